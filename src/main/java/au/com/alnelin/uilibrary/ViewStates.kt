package au.com.alnelin.uilibrary

/**
 * Closed set of screen states, so a when over it needs no else branch.
 */
sealed class ViewStates {
    object Loading : ViewStates()
    data class Failed(val throwable: Throwable) : ViewStates()
    object Success : ViewStates()
    object Start : ViewStates()
    /** The screen is done and closes. */
    object Finish : ViewStates()
}
