/*
 * Keeps a single app-wide record of user attributes as one JSON object in private shared
 * preferences, and sends two boolean flags to Braze only once. initAttributeLogging must run
 * before any read or write of the log, or the lateinit preferences throw. logAttribute writes only
 * while loggingEnabled is true, and trackOnce briefly forces it on so each flag's key is recorded
 * whatever that setting is. setBrazeInstance sets isInitialized, and trackOnce needs that before
 * it does anything.
 */
package com.au.alnelin.braze

import android.content.Context
import android.content.SharedPreferences
import com.braze.Braze
import com.braze.BrazeUser
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date

object BrazeAnalytics {
    var isInitialized = false
        private set
    @JvmField
    var loggingEnabled = false
    lateinit var sharedPreferences: SharedPreferences
    private var braze: Braze? = null
    @JvmField
    var brazeUser: BrazeUser? = null

    fun setBrazeInstance(braze: Braze) {
        this.braze = braze
        isInitialized = true
    }

    fun initAttributeLogging(context: Context) {
        sharedPreferences = context.getSharedPreferences("braze_attribute_logs", Context.MODE_PRIVATE)
    }

    fun startAttributeLogging() {
        loggingEnabled = true
    }

    /**
     * Parses the whole stored map on each call and returns a new object, so edits to it are lost
     * unless they are written back. A missing preference gives an empty object.
     */
    fun getAttributeLogs(): JSONObject {
        return JSONObject(
            sharedPreferences.getString("attribute_logs", "{}") ?: "{}"
        )
    }

    @JvmStatic
    fun getAttributeValue(key: String): String? {
        // Gives null only when the key has no entry. An entry without "value" gives the empty
        // string from optString.
        return getAttributeLogs().optJSONObject(key)?.optString("value")
    }

    @JvmStatic
    fun hasAttribute(key: String): Boolean {
        return getAttributeLogs().has(key)
    }

    fun logAttribute(key: String, value: String) {
        if (!loggingEnabled) return

        val logs = getAttributeLogs()
        val currentTime = System.currentTimeMillis()

        val logEntry = JSONObject().apply {
            put("value", value)
            put("timestamp", SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .format(Date(currentTime)))
        }

        // Replaces any earlier entry for the same key, so only the latest value and timestamp are
        // kept.
        logs.put(key, logEntry)

        sharedPreferences.edit()
            .putString("attribute_logs", logs.toString())
            .apply()
    }

    fun trackHasEnabledFollowMe(value: Boolean) = trackOnce("has_enabled_follow_me", value)

    fun trackHasAddedFavouriteLocations(value: Boolean) = trackOnce("has_added_favourite_locations", value)

    /**
     * Sends a user attribute once: after the first time it is in the attribute logs and nothing is
     * sent again.
     */
    private fun trackOnce(key: String, value: Boolean) {
        // The local log, not Braze, decides "once": after the key is stored, later calls do
        // nothing, even with a different value.
        if (isInitialized && !hasAttribute(key)) {
            val wasLoggingEnabled = loggingEnabled
            // Forced on so that logAttribute does not return early. The next lines then restore
            // the caller's setting.
            loggingEnabled = true
            logAttribute(key, value.toString())
            loggingEnabled = wasLoggingEnabled
            // Runs after the key is logged, so when brazeUser is null nothing is sent and later
            // calls still see the key as done.
            brazeUser?.setCustomUserAttribute(key, value)
        }
    }
}
