/*
 * Emits a Logs event carrying the given text to eventsFlow collectors.
 */
package au.com.alnelin.features.settings.settings

internal suspend fun SettingsViewModel.emitLogs(logText: String) {
    _eventsFlow.emit(
        SettingsEvents.Logs(logText),
    )
}
