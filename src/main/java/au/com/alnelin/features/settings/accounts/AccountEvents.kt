/*
 * One-shot actions the account screen can receive; the view model emits them through its events
 * flow, separately from its persistent state.
 */
package au.com.alnelin.features.settings.accounts

sealed class AccountEvents {
    object None : AccountEvents()
    object ShowSubscriptionLooseWarningDialogEvent : AccountEvents()
    object SignInAccountEvent : AccountEvents()
    class LogoutAccountEvent : AccountEvents()
    class ErrorEvent : AccountEvents()
    class DeleteAccountEvent : AccountEvents()
    object CreateAccountEvent : AccountEvents()
    object ShowDeleteAccountDialogEvent : AccountEvents()
}
