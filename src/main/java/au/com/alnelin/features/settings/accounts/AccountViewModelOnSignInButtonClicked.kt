/*
 * Adds a suspend sign-in click handler to AccountViewModel for callers in this module.
 */
package au.com.alnelin.features.settings.accounts

internal suspend fun AccountViewModel.onSignInButtonClicked() {
}
