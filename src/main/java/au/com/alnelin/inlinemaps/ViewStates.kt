package au.com.alnelin.inlinemaps

/**
 * [ViewStates] represent the outputs of the ViewModels. They can be observed for actions the view can take.
 */
sealed class ViewStates {
    object Loading : ViewStates()
    object Success : ViewStates()
    /**
     * Keeps the failure cause for observers to act on.
     */
    data class Failed(val throwable: Throwable) : ViewStates()
}
