package au.com.alnelin.uilibrary

/**
 * Closed set of screen states, so a when over it needs no else branch.
 */
sealed class ViewStates {
    object Loading : ViewStates()
    /** [retry], where given, asks again for what failed. */
    data class Failed @JvmOverloads constructor(val throwable: Throwable, val retry: (() -> Unit)? = null) : ViewStates()
    object Success : ViewStates()
    object Start : ViewStates()
    /** The screen is done and closes. */
    object Finish : ViewStates()

    companion object {
        /** The screen shows its content: the account screen's name for Success. */
        val Normal: ViewStates get() = Success

        /** A failure the screen offers to retry. */
        fun error(retry: () -> Unit, throwable: Throwable): ViewStates = Failed(throwable, retry)
    }
}
