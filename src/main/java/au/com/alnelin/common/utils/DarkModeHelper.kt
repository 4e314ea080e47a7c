/*
 * Reads the dark-theme choice from the app's private preference file, which is named after the
 * package, and turns it into an AppCompat night-mode constant.
 */
package au.com.alnelin.common.utils

import android.content.Context
import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES

class DarkModeHelper constructor(context: Context) {
    private val prefs: SharedPreferences
    private val editor: SharedPreferences.Editor

    init {
        prefs = context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)
        editor = prefs.edit()
    }

    // Maps the stored preference value to a night mode, -1 when unknown
    val darkThemeMode: Int
        get() {
            val modeNumber =
                prefs.getString("pref_dark_theme", "2")
            // The stored string is parsed as an integer, so a non-numeric value throws
            // NumberFormatException. The default "2" gives -1, as does every value other than 0 or
            // 1.
            return when (if (modeNumber != null) Integer.parseInt(modeNumber) else null) {
                0 -> MODE_NIGHT_YES
                1 -> MODE_NIGHT_NO
                else -> -1
            }
        }

    companion object
}
