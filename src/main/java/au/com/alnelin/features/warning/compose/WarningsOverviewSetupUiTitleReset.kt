/*
 * Resets the shared view model heading to the default "Warnings" title.
 */
package au.com.alnelin.features.warning.compose

class WarningsOverviewSetupUiTitleReset(private val activity: WarningsOverviewActivity) {

    suspend fun invoke() {
        activity.viewModel.headingState.value = "Warnings"
    }
}
