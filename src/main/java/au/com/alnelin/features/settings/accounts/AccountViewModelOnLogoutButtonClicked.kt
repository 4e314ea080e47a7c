/*
 * Extension whose logout click sends the subscription-loss warning dialog event.
 */
package au.com.alnelin.features.settings.accounts

internal suspend fun AccountViewModel.onLogoutButtonClicked() {
        // emit event here
        mutableEvents.emit(AccountEvents.ShowSubscriptionLooseWarningDialogEvent)
}
