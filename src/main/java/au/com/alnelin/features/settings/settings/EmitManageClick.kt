/*
 * Emits INDEX_MANAGE_SUBSCRIPTION, 21, on the settings item click flow.
 */
package au.com.alnelin.features.settings.settings

internal suspend fun SettingsViewModel.emitManageClick() {
    settingsItemClickedChannel.emit(SettingsViewModel.INDEX_MANAGE_SUBSCRIPTION)
}
