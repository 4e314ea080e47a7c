package au.com.alnelin.common.preferences

import android.content.Context
import android.content.SharedPreferences
import au.com.alnelin.common.content.PreferenceService

/**
 * PreferenceService over the app's default shared preferences (the file DarkModeHelper reads).
 * Doubles are kept as their raw long bits; the single float is the voice alert volume.
 */
class SharedPreferenceService(context: Context) : PreferenceService {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    override fun clear() = prefs.edit().clear().apply()

    override fun putInt(value: Int, key: String) = prefs.edit().putInt(key, value).apply()

    override fun getBoolean(key: String, defaultValue: Boolean) = prefs.getBoolean(key, defaultValue)

    override fun getString(key: String) = prefs.getString(key, null) ?: ""

    override fun getDouble(key: String) = java.lang.Double.longBitsToDouble(prefs.getLong(key, 0L))

    override fun putLong(value: Long, key: String) = prefs.edit().putLong(key, value).apply()

    override fun putDouble(key: String, value: Double) =
        prefs.edit().putLong(key, java.lang.Double.doubleToRawLongBits(value)).apply()

    override fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    override fun remove(key: String) = prefs.edit().remove(key).apply()

    override fun adjustFloat(value: Float) = prefs.getFloat(VOICE_VOLUME, value)

    override fun contains(key: String) = prefs.contains(key)

    override fun getLong(default: Long, key: String) = prefs.getLong(key, default)

    override fun getStringOrDefault(key: String, defValue: String?) = prefs.getString(key, null) ?: defValue

    override fun putFloat(value: Float) = prefs.edit().putFloat(VOICE_VOLUME, value).apply()

    override fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    override fun getInt(defValue: Int, key: String) = prefs.getInt(key, defValue)

    private companion object {
        const val VOICE_VOLUME = "voice_alert_volume_level"
    }
}
