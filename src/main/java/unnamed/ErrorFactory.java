/*
 * Unrelated static helpers. They cover 1-based int codes that reject 0, string and StringBuilder
 * concatenation, a one-entry map builder, fixed setter sequences on a Composer, and names for
 * codes 1 to 9. Several methods use `throw null`, which raises NullPointerException at run time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ErrorFactory {
    /**
     * Holds 1 through 48 in order, as the source for firstValues.
     */
    public static final int[] DEFAULT_FONT_SIZE = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19,
            20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46,
            47, 48};

    /**
     * Code 0 is rejected; any other code becomes zero-based, so 3 returns 2.
     */
    public static int toOrdinal(final int n) {
        if (n == 0) {
            throw null;
        }
        return n - 1;
    }

    /**
     * Returns the first n entries: firstValues(3) is {1, 2, 3}. n above 48 makes arraycopy throw
     * IndexOutOfBoundsException, and a negative n fails when the array is created.
     */
    public static int[] firstValues(final int n) {
        final int[] copy = new int[n];
        System.arraycopy(DEFAULT_FONT_SIZE, 0, copy, 0, n);
        return copy;
    }

    /**
     * Both codes must be nonzero before the plain difference is returned.
     */
    public static int subtract(final int n, final int n2) {
        if (n == 0 || n2 == 0) {
            throw null;
        }
        return n - n2;
    }

    /**
     * Only the first argument is checked for 0.
     */
    public static boolean isEqual(final int n, final int n2) {
        if (n == 0) {
            throw null;
        }
        return n == n2;
    }

    /**
     * Example: (5 - 2) * 2 + 1 = 7.
     */
    public static float scaleOffset(final float n, final float n2, final float n3, final float n4) {
        return (n - n2) * n3 + n4;
    }

    /**
     * Sets the level before the enabled flag, then returns a fresh ErrorResult with code 10.
     */
    public static ErrorResult isEnabled(final Composer composer, final int level, final boolean enabled) {
        composer.setLevel(level);
        composer.setEnabled(enabled);
        return new ErrorResult(10);
    }

    public static ErrorResult checkNotNull(final String s) {
        Checks.validate(s);
        return new ErrorResult(7);
    }

    /**
     * getClass() here only forces a NullPointerException for null. The exception is returned, not
     * thrown, so the caller must throw it.
     */
    public static ClassCastException getClass(final Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * n counts from the end: 1 gives the last element. 0 or a value above the size throws
     * IndexOutOfBoundsException.
     */
    public static Object getFromEnd(final int n, final ArrayList list) {
        return list.get(list.size() - n);
    }

    public static String join(final String s, final String s2) {
        return new StringBuilder(s).append(s2).toString();
    }

    public static String concat(final String s, final String s2, final String s3) {
        return s + s2 + s3;
    }

    public static String paragraphStyle(final String s, final String s2, final String message, final String s3,
            final String s4) {
        return new StringBuilder(s).append(s2).append(message).append(s3).append(s4).toString();
    }

    /**
     * These helpers append to the caller's builder, so it stays changed, and they return its whole
     * contents, not just the new part.
     */
    public static String appendFloat(final StringBuilder sb, final float v, final char c) {
        sb.append(v);
        sb.append(c);
        return sb.toString();
    }

    public static String appendStrings(final StringBuilder sb, final String str, final String str2) {
        sb.append(str);
        sb.append(str2);
        return sb.toString();
    }

    public static String copyRange(final StringBuilder sb, final boolean b, final String str) {
        sb.append(b);
        sb.append(str);
        return sb.toString();
    }

    public static StringBuilder builderOf(final String s, final String s2, final String s3) {
        return new StringBuilder(s).append(s2).append(s3);
    }

    public static StringBuilder toString(final String s, final String s2, final String s3, final String s4,
            final String s5) {
        return new StringBuilder(s).append(s2).append(s3).append(s4).append(s5);
    }

    /**
     * Returns a mutable HashMap holding the single key/value pair.
     */
    public static HashMap singletonMap(final Class key, final ProtobufTagAnnotation value) {
        final HashMap hashMap = new HashMap<>();
        hashMap.put(key, value);
        return hashMap;
    }

    public static Map unmodifiableCopy(final HashMap m) {
        // Copying first means later changes to m do not show through the returned read-only view.
        return Collections.unmodifiableMap(new HashMap<>(m));
    }

    public static void requireAllValid(final int n, final int n2, final int n3, final int n4, final int n5) {
        EventTags.requireValid(n);
        EventTags.requireValid(n2);
        EventTags.requireValid(n3);
        EventTags.requireValid(n4);
        EventTags.requireValid(n5);
    }

    public static void setSlotAndApply(final int slot, final Composer composer, final int i,
            final NodeSetter nodeSetter) {
        composer.setSlot(slot);
        composer.apply(nodeSetter, i);
    }

    public static void failWithCode(final int secondArg, final String firstArg, final String thirdArg) {
        // The message is firstArg followed by the decimal secondArg, passed to Errors.fail after
        // thirdArg.
        Errors.fail(thirdArg, new StringBuilder(firstArg).append(secondArg).toString());
    }

    public static void onFailEffect(final LayerHandle layerHandle, final long currentOffset) {
        layerHandle.layer().reset();
        layerHandle.seekTo(currentOffset);
    }

    /**
     * Returns quietly for null and calls Failures.fail for any non-null argument.
     */
    public static void checkArgument(final Object o) {
        if (o == null) {
            return;
        }
        Failures.fail();
    }

    /**
     * Only null-checks each of the three strings, in order; nothing else happens.
     */
    public static void failWithArgument(final String str, final String str2, final String s) {
        str.getClass();
        str2.getClass();
        s.getClass();
    }

    /**
     * Appends the four strings to the list in argument order.
     */
    public static void addListener(final ArrayList list, final String element, final String element2,
            final String element3, final String s) {
        list.add(element);
        list.add(element2);
        list.add(element3);
        list.add(s);
    }

    public static void failWithMessage(final String str, final String str2, final String s) {
        Errors.fail(s, new StringBuilder(str).append(str2).toString());
    }

    /**
     * Maps codes 1 to 9, so 2 gives "LEFT". Any other code throws NullPointerException.
     */
    public static String getName(final int n) {
        switch (n) {
            case 1: {
                return "NONE";
            }
            case 2: {
                return "LEFT";
            }
            case 3: {
                return "TOP";
            }
            case 4: {
                return "RIGHT";
            }
            case 5: {
                return "BOTTOM";
            }
            case 6: {
                return "BASELINE";
            }
            case 7: {
                return "CENTER";
            }
            case 8: {
                return "CENTER_X";
            }
            case 9: {
                return "CENTER_Y";
            }
            default: {
                throw null;
            }
        }
    }
}
