/*
 * Events reporting the outcome of a log request to the settings screen.
 */
package au.com.alnelin.features.settings.settings

sealed class SettingsEvents {
    class Logs(val content: String) : SettingsEvents()
    /**
     * LogsFailed is a plain class, so two instances never compare equal.
     */
    class LogsFailed : SettingsEvents()
}
