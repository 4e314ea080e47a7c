/*
 * Publishes an error into the view model's error flow for the screen.
 */
package au.com.alnelin.features.camera

internal suspend fun showError(
    error: Throwable,
    viewModel: CameraViewModel
) {
    viewModel.errorFlow.value = error
}
