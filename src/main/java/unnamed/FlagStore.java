package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** Flags the app sets once and keeps (such as "first_open"), in its own shared preferences. */
public final class FlagStore {
    private FlagStore() {
    }

    public static boolean isSet(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void markSet(Context context, String key) {
        prefs(context).edit().putBoolean(key, true).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("flags", Context.MODE_PRIVATE);
    }
}
