/*
 * Emits index 0 on the settings item click flow for learn-more taps.
 */
package au.com.alnelin.features.settings.settings

internal suspend fun SettingsViewModel.emitLearnMoreClick() {
    settingsItemClickedChannel.emit(0)
}
