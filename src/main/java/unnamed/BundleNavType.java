/*
 * Maps one navigation argument kind, chosen by typeId, onto Bundle storage and string parsing.
 * Codes 0 to 3 select boolean, float, integer and long, and any other code selects string.
 * getName, getValue, parseValue and putValue all switch on the same code, so one instance reads,
 * parses and writes a single kind. getValue checks whether a stored entry of that kind is really
 * present, and parseValue turns route text into the same boxed type.
 */
package unnamed;

import android.os.Bundle;

public final class BundleNavType extends NavTypeBase {
    public final int typeId;

    public BundleNavType(int i, boolean z) {
        super(z);
        this.typeId = i;
    }

    @Override
    public final Object getValue(String str, Bundle bundle) {
        Object obj;
        switch (this.typeId) {
            case 0:
                bundle.getClass();
                // An absent key, or one the helper reports as null, yields null instead of the
                // false default.
                if (!bundle.containsKey(str) || BundleUtils.isNullValue(str, bundle)) {
                    obj = null;
                } else {
                    boolean z = bundle.getBoolean(str, false);
                    obj = Boolean.valueOf(z);
                    // getBoolean falls back to its default when the entry is not a boolean. So
                    // false under default false and true under default true means the key holds
                    // another type. A stored false returns false both times and passes.
                    if (!z && bundle.getBoolean(str, true)) {
                        IntUtils.throwMissingValue(str);
                        throw null;
                    }
                }
                return obj;
            case 1:
                bundle.getClass();
                float f = bundle.getFloat(str, Float.MIN_VALUE);
                // Two sentinel reads tell a stored value from the defaults. A stored
                // Float.MIN_VALUE comes back again on the second read, while a missing or
                // non-float entry returns MAX_VALUE and fails. Unlike the boolean and string
                // cases, an absent key throws here instead of giving null.
                if (f == Float.MIN_VALUE && bundle.getFloat(str, Float.MAX_VALUE) == Float.MAX_VALUE) {
                    IntUtils.throwMissingValue(str);
                    throw null;
                }
                return Float.valueOf(f);
            case 2:
                bundle.getClass();
                return BundleUtils.getIntegerValue(str, bundle);
            case 3:
                bundle.getClass();
                long j = bundle.getLong(str, Long.MIN_VALUE);
                // Same two-default check as the float case, using the long extremes.
                if (j == Long.MIN_VALUE && bundle.getLong(str, Long.MAX_VALUE) == Long.MAX_VALUE) {
                    IntUtils.throwMissingValue(str);
                    throw null;
                }
                return Long.valueOf(j);
            default:
                bundle.getClass();
                if (!bundle.containsKey(str) || BundleUtils.isNullValue(str, bundle)) {
                    obj = null;
                } else {
                    String string = bundle.getString(str);
                    // getString returns null for a non-string entry, so a present but mistyped key
                    // is reported as a missing value.
                    if (string == null) {
                        IntUtils.throwMissingValue(str);
                        throw null;
                    }
                    obj = string;
                }
                return obj;
        }
    }

    @Override
    public final String getName() {
        switch (this.typeId) {
            case 0:
                return "boolean";
            case 1:
                return "float";
            case 2:
                return "integer";
            case 3:
                return "long";
            default:
                return "string";
        }
    }

    @Override
    public final Object parseValue(String str) {
        String substring;
        long parseLong;
        String substring2;
        int parseInt;
        boolean z = true;
        Boolean bool = null;
        switch (this.typeId) {
            case 0:
                // Only exact lowercase true or false parse; any other text logs a warning and
                // returns null instead of throwing.
                if (!str.equals("true")) {
                    if (str.equals("false")) {
                        z = false;
                    } else {
                        Logger3.warn("A boolean NavType only accepts \"true\" or \"false\" values.");
                        return bool;
                    }
                }
                bool = Boolean.valueOf(z);
                return bool;
            case 1:
                return Float.valueOf(Float.parseFloat(str));
            case 2:
                // When the prefix check passes, the first two characters are dropped and the rest
                // is read as base 16, so an input like "0x1A" becomes "1A" and 26. Otherwise
                // decimal parsing throws NumberFormatException on bad text.
                if (TextUtils.startsWith(str, "", false)) {
                    String substring3 = str.substring(2);
                    CommonUtils.checkRadix(16);
                    parseInt = Integer.parseInt(substring3, 16);
                } else {
                    parseInt = Integer.parseInt(str);
                }
                return Integer.valueOf(parseInt);
            case 3:
                if (TextUtils.endsWith(str, "", false)) {
                    substring = str.substring(0, str.length() - 1);
                } else {
                    substring = str;
                }
                // The suffix trim goes into substring, but this prefix test reads the original
                // str. An input passing both checks, such as "0x10L", becomes "0x10", then "10",
                // and parses to 16.
                if (TextUtils.startsWith(str, "", false)) {
                    String substring4 = substring.substring(2);
                    CommonUtils.checkRadix(16);
                    parseLong = Long.parseLong(substring4, 16);
                } else {
                    parseLong = Long.parseLong(substring);
                }
                return Long.valueOf(parseLong);
            default:
                // The literal text null maps to a null string rather than to those four
                // characters.
                if (!str.equals("null")) {
                    substring2 = str;
                } else {
                    substring2 = null;
                }
                return substring2;
        }
    }

    @Override
    public final void putValue(Bundle bundle, String str, Object obj) {
        switch (this.typeId) {
            case 0:
                ((Boolean) obj).booleanValue();
                // This line runs after obj was unboxed, so a null or mistyped value has already
                // thrown. This call then rejects a null key before the bundle is written.
                str.getClass();
                bundle.putBoolean(str, ((Boolean) obj).booleanValue());
                return;
            case 1:
                ((Number) obj).floatValue();
                str.getClass();
                bundle.putFloat(str, ((Number) obj).floatValue());
                return;
            case 2:
                ((Number) obj).intValue();
                str.getClass();
                bundle.putInt(str, ((Number) obj).intValue());
                return;
            case 3:
                ((Number) obj).longValue();
                str.getClass();
                bundle.putLong(str, ((Number) obj).longValue());
                return;
            default:
                String str2 = (String) obj;
                str.getClass();
                // A null string is still written, so the key exists afterwards even though it
                // holds no text.
                if (str2 != null) {
                    bundle.putString(str, str2);
                    return;
                } else {
                    bundle.putString(str, null);
                    return;
                }
        }
    }
}
