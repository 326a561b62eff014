package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Marks the app keeps across starts: [values], read from and written back to [preferences] under
 * "PersistedSetValues".
 */
class PersistedValues(context: Context) {
    @JvmField
    val preferences: SharedPreferences = context.getSharedPreferences("persisted_values", Context.MODE_PRIVATE)

    @JvmField
    val values: MutableSet<String> = HashSet(preferences.getStringSet("PersistedSetValues", emptySet()) ?: emptySet())
}
