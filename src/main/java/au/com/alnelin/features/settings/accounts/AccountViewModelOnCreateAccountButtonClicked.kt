/*
 * Extension that sends CreateAccountEvent to the view model's event collectors.
 */
package au.com.alnelin.features.settings.accounts

internal suspend fun AccountViewModel.onCreateAccountButtonClicked() {
        // emit event here
        mutableEvents.emit(AccountEvents.CreateAccountEvent)
}
