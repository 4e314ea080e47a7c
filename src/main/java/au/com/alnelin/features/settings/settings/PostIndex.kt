/*
 * Extension on SettingsViewModel whose every call throws NullPointerException.
 */
package au.com.alnelin.features.settings.settings

internal suspend fun SettingsViewModel.postIndex() {
    throw NullPointerException()
}
