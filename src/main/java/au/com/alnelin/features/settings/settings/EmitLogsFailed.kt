/*
 * Emits a LogsFailed event on eventsFlow; it carries no error details.
 */
package au.com.alnelin.features.settings.settings

internal suspend fun SettingsViewModel.emitLogsFailed(error: Throwable) {
    _eventsFlow.emit(
        SettingsEvents.LogsFailed(),
    )
}
