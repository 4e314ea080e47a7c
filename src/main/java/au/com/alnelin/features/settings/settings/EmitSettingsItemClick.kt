/*
 * Forwards an item index unchanged to the shared settings item click flow.
 */
package au.com.alnelin.features.settings.settings

internal suspend fun SettingsViewModel.emitSettingsItemClick(index: Int) {
    settingsItemClickedChannel.emit(index)
}
