/*
 * Computes how many bytes one map entry takes when encoded as a small message, with the key in
 * field 1 and the value in field 2. The constructor stores the key and value field types in a
 * FieldDescriptor, and computeEncodedSize reads them back from the descriptor it is given. For
 * each side, the tag size is added to a payload size chosen by the FieldType ordinal. Fixed-width
 * kinds cost 4 or 8 bytes, varint kinds depend on the value, and length-delimited kinds add a
 * varint length prefix.
 */
package unnamed;

public final class MapEntrySizer {
    public final FieldDescriptor descriptor;

    public MapEntrySizer(final FieldType fieldType, final FieldType fieldType2, final EncodingInfo encodingInfo) {
        this.descriptor = new FieldDescriptor(29, fieldType, fieldType2, encodingInfo);
    }

    public static int computeEncodedSize(final FieldDescriptor fieldDescriptor, final Object o, final Object o2) {
        final FieldType fieldType = (FieldType) fieldDescriptor.keyType;
        int base = WireUtils.BASE;
        // Starts at 1 because the boolean value case only null-checks and keeps this initial size.
        int valueSize = 1;
        int keyTagSize = WireSizes.tagSize(1);
        final FieldType group = FieldType.GROUP;
        // A GROUP is framed by both a start and an end tag, so its tag cost counts twice.
        if (fieldType == group) {
            keyTagSize *= 2;
        }
        int keySize;
        int size;
        int lengthSize;
        switch (fieldType.ordinal()) {
            case 0: {
                ((Double) o).getClass();
                keySize = 8;
                break;
            }
            case 1: {
                ((Float) o).getClass();
                keySize = 4;
                break;
            }
            case 2:
                keySize = WireSizes.varintSize64((Long) o);
                break;
            case 3:
                keySize = WireSizes.varintSize64((Long) o);
                break;
            case 4:
                // The int is sign-extended to long, so a negative value is sized as a 64-bit
                // varint.
                keySize = WireSizes.varintSize64(((Integer) o).intValue());
                break;
            case 5: {
                ((Long) o).getClass();
                keySize = 8;
                break;
            }
            case 6: {
                ((Integer) o).getClass();
                keySize = 4;
                break;
            }
            case 7: {
                ((Boolean) o).getClass();
                keySize = 1;
                break;
            }
            case 8:
                // A ByteStringList is sized as its byte count plus a varint length prefix; a plain
                // String is sized by WireSizes.utf8Size.
                if (o instanceof ByteStringList) {
                    size = ((ByteStringList) o).size();
                    lengthSize = WireSizes.varintSize32(size);
                    keySize = size + lengthSize;
                    break;
                }
                keySize = WireSizes.utf8Size((String) o);
                break;
            case 9:
                // Ordinal 9 uses the nested size alone with no prefix, while ordinal 10 adds a
                // varint prefix for the length.
                keySize = ((MessageSizer) o).computeSize(null);
                break;
            case 10:
                size = ((MessageSizer) o).computeSize(null);
                lengthSize = WireSizes.varintSize32(size);
                keySize = size + lengthSize;
                break;
            case 11:
                if (o instanceof ByteStringList) {
                    size = ((ByteStringList) o).size();
                    lengthSize = WireSizes.varintSize32(size);
                    keySize = size + lengthSize;
                    break;
                }
                size = ((byte[]) o).length;
                lengthSize = WireSizes.varintSize32(size);
                keySize = size + lengthSize;
                break;
            case 12:
                keySize = WireSizes.varintSize32((Integer) o);
                break;
            case 13:
                keySize = WireSizes.varintSize64(((Integer) o).intValue());
                break;
            case 14: {
                ((Integer) o).getClass();
                keySize = 4;
                break;
            }
            case 15: {
                ((Long) o).getClass();
                keySize = 8;
                break;
            }
            case 16: {
                final int intValue = (Integer) o;
                // Zigzag mapping keeps small negatives short: -1 becomes (-1) ^ (-2) = 1, and 1
                // becomes 0 ^ 2 = 2, each one varint byte.
                keySize = WireSizes.varintSize32(intValue >> 31 ^ intValue << 1);
                break;
            }
            case 17: {
                final long longValue = (Long) o;
                keySize = WireSizes.varintSize64(longValue >> 63 ^ longValue << 1);
                break;
            }
            default:
                // An ordinal outside 0 to 17 reports through IntCounter.fail and sizes the entry
                // as 0.
                IntCounter.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        final int keyTotal = keySize + keyTagSize;
        final FieldType fieldType2 = (FieldType) fieldDescriptor.valueType;
        // The value side mirrors the key switch but sizes o2 with field number 2's tag.
        int valueTagSize = WireSizes.tagSize(2);
        if (fieldType2 == group) {
            valueTagSize *= 2;
        }
        int size2;
        int lengthSize2;
        switch (fieldType2.ordinal()) {
            case 0: {
                ((Double) o2).getClass();
                valueSize = 8;
                break;
            }
            case 1: {
                ((Float) o2).getClass();
                valueSize = 4;
                break;
            }
            case 2:
                valueSize = WireSizes.varintSize64((Long) o2);
                break;
            case 3:
                valueSize = WireSizes.varintSize64((Long) o2);
                break;
            case 4:
                valueSize = WireSizes.varintSize64(((Integer) o2).intValue());
                break;
            case 5: {
                ((Long) o2).getClass();
                valueSize = 8;
                break;
            }
            case 6: {
                ((Integer) o2).getClass();
                valueSize = 4;
                break;
            }
            case 7: {
                ((Boolean) o2).getClass();
                // A boolean value keeps the size of 1 set at the start.
                break;
            }
            case 8:
                if (o2 instanceof ByteStringList) {
                    size2 = ((ByteStringList) o2).size();
                    lengthSize2 = WireSizes.varintSize32(size2);
                    valueSize = lengthSize2 + size2;
                    break;
                }
                valueSize = WireSizes.utf8Size((String) o2);
                break;
            case 9:
                valueSize = ((MessageSizer) o2).computeSize(null);
                break;
            case 10:
                size2 = ((MessageSizer) o2).computeSize(null);
                lengthSize2 = WireSizes.varintSize32(size2);
                valueSize = lengthSize2 + size2;
                break;
            case 11:
                if (o2 instanceof ByteStringList) {
                    size2 = ((ByteStringList) o2).size();
                    lengthSize2 = WireSizes.varintSize32(size2);
                    valueSize = lengthSize2 + size2;
                    break;
                }
                size2 = ((byte[]) o2).length;
                lengthSize2 = WireSizes.varintSize32(size2);
                valueSize = lengthSize2 + size2;
                break;
            case 12:
                valueSize = WireSizes.varintSize32((Integer) o2);
                break;
            case 13:
                valueSize = WireSizes.varintSize64(((Integer) o2).intValue());
                break;
            case 14: {
                ((Integer) o2).getClass();
                valueSize = 4;
                break;
            }
            case 15: {
                ((Long) o2).getClass();
                valueSize = 8;
                break;
            }
            case 16: {
                final int intValue = (Integer) o2;
                valueSize = WireSizes.varintSize32(intValue >> 31 ^ intValue << 1);
                break;
            }
            case 17: {
                final long longValue = (Long) o2;
                valueSize = WireSizes.varintSize64(longValue >> 63 ^ longValue << 1);
                break;
            }
            default:
                IntCounter.fail("There is no way to get here, but the compiler thinks otherwise.");
                return 0;
        }
        // If tagSize gives 1 for fields 1 and 2, a fixed 4-byte key and a boolean value total (4 +
        // 1) + (1 + 1) = 7 bytes.
        return valueSize + valueTagSize + keyTotal;
    }
}
