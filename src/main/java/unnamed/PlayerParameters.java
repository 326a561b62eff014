/*
 * Holds a set of player settings in final fields, taken one by one from a PlayerParametersBuilder:
 * nine ints, three flags, eight FrozenList values, a ParameterOptions, a FrozenMap and a
 * FrozenSet. toBuilder goes the other way, so a changed instance is made by editing a builder and
 * passing it back to the constructor. equals compares every field; hashCode folds in all of them
 * except options.
 */
package unnamed;

public class PlayerParameters {
    public final int firstInt;
    public final int secondInt;
    public final int thirdInt;
    public final int fourthInt;
    public final int fifthInt;
    public final int sixthInt;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final FrozenList firstList;
    public final FrozenList secondList;
    public final FrozenList thirdList;
    public final FrozenList fourthList;
    public final int seventhInt;
    public final FrozenList fifthList;
    public final int eighthInt;
    public final FrozenList sixthList;
    public final ParameterOptions options;
    public final FrozenList seventhList;
    public final boolean thirdFlag;
    public final FrozenList eighthList;
    public final int ninthInt;
    public final FrozenMap entryMap;
    public final FrozenSet valueSet;

    static {
        PlayerParametersBuilder builder = new PlayerParametersBuilder();
        new PlayerParameters(builder);
        FieldKeys.key(1);
        FieldKeys.key(2);
        FieldKeys.key(3);
        FieldKeys.key(4);
        Helpers.keys(5, 6, 7, 8, 9);
        Helpers.keys(10, 11, 12, 13, 14);
        Helpers.keys(15, 16, 17, 18, 19);
        Helpers.keys(20, 21, 22, 23, 24);
        Helpers.keys(25, 26, 27, 28, 29);
        Helpers.keys(30, 31, 32, 33, 34);
        FieldKeys.key(35);
        FieldKeys.key(36);
        FieldKeys.key(37);
        FieldKeys.key(38);
    }

    /**
     * Lists and options are taken from the builder as they are; only entryMap and valueSet go
     * through copyOf.
     */
    public PlayerParameters(PlayerParametersBuilder parametersBuilder) {
        this.firstInt = parametersBuilder.firstInt;
        this.secondInt = parametersBuilder.secondInt;
        this.thirdInt = parametersBuilder.thirdInt;
        this.fourthInt = parametersBuilder.fourthInt;
        this.fifthInt = parametersBuilder.fifthInt;
        this.sixthInt = parametersBuilder.sixthInt;
        this.firstFlag = parametersBuilder.firstFlag;
        this.secondFlag = parametersBuilder.secondFlag;
        this.firstList = parametersBuilder.firstList;
        this.secondList = parametersBuilder.secondList;
        this.thirdList = parametersBuilder.thirdList;
        this.fourthList = parametersBuilder.fourthList;
        this.seventhInt = parametersBuilder.seventhInt;
        this.fifthList = parametersBuilder.fifthList;
        this.eighthInt = parametersBuilder.eighthInt;
        this.sixthList = parametersBuilder.sixthList;
        this.options = parametersBuilder.options;
        this.seventhList = parametersBuilder.seventhList;
        this.thirdFlag = parametersBuilder.thirdFlag;
        this.eighthList = parametersBuilder.eighthList;
        this.ninthInt = parametersBuilder.ninthInt;
        this.entryMap = FrozenMap.copyOf(parametersBuilder.entryMap);
        this.valueSet = FrozenSet.copyOf(parametersBuilder.valueSet);
    }

    public PlayerParametersBuilder toBuilder() {
        // Starts from a builder made with 0 and then overwrites it with this instance's values
        // through copyFrom.
        PlayerParametersBuilder builder = new PlayerParametersBuilder(0);
        builder.copyFrom(this);
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Comparing getClass means a subclass instance never equals a plain PlayerParameters,
            // even with identical fields.
            if (o != null && getClass() == o.getClass()) {
                PlayerParameters other = (PlayerParameters) o;
                if (firstInt == other.firstInt && secondInt == other.secondInt && thirdInt == other.thirdInt
                        && fourthInt == other.fourthInt && secondFlag == other.secondFlag && fifthInt == other.fifthInt
                        && sixthInt == other.sixthInt && firstFlag == other.firstFlag
                        && firstList.equals(other.firstList) && secondList.equals(other.secondList)
                        && thirdList.equals(other.thirdList) && fourthList.equals(other.fourthList)
                        && seventhInt == other.seventhInt && fifthList.equals(other.fifthList)
                        && eighthInt == other.eighthInt && sixthList.equals(other.sixthList)
                        && options.equals(other.options) && eighthList.equals(other.eighthList)
                        && seventhList.equals(other.seventhList) && thirdFlag == other.thirdFlag
                        && ninthInt == other.ninthInt) {
                    // The map and set are checked last, only after every scalar, list and options
                    // field has matched.
                    if (MapUtil.mapsEqual(other.entryMap, this.entryMap) && valueSet.equals(other.valueSet)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multipliers are powers of 31 (961 is 31 squared, 29791 is 31 cubed, 28629151 is 31 to
        // the fifth), so each field's contribution depends on its position; int overflow wraps
        // silently. options takes no part, which still keeps equal instances hashing alike because
        // hashCode reads only fields that equals also compares.
        int i = ((((((((firstInt + 31) * 31 + secondInt) * 31 + thirdInt) * 31 + fourthInt) * 28629151
                + (secondFlag ? 1 : 0)) * 31 + fifthInt) * 31 + sixthInt) * 31 + (firstFlag ? 1 : 0)) * 31;
        int i1 = (firstList.hashCode() + i) * 31;
        int i2 = (secondList.hashCode() + i1) * 31;
        int i3 = (thirdList.hashCode() + i2) * 961;
        int i4 = ((fourthList.hashCode() + i3) * 961 + seventhInt) * 31;
        int i5 = ((fifthList.hashCode() + i4) * 31 + eighthInt) * 31;
        int i6 = (sixthList.hashCode() + i5) * 31;
        // The 29791 added here is the same for every instance, so it shifts all hashes alike and
        // does not change which instances collide.
        int i7 = ((seventhList.hashCode() + (i6 + 29791) * 961) * 961 + (thirdFlag ? 1 : 0)) * 31;
        int i8 = ((eighthList.hashCode() + i7) * 31 + ninthInt) * 28629151;
        int i9 = (entryMap.hashCode() + i8) * 31;
        return valueSet.hashCode() + i9;
    }
}
