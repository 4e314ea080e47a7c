/*
 * Extension that asks the screen to show the delete-account confirmation dialog.
 */
package au.com.alnelin.features.settings.accounts

internal suspend fun AccountViewModel.onDeleteAccountButtonClicked() {
        // emit event here
        mutableEvents.emit(AccountEvents.ShowDeleteAccountDialogEvent)
}
