/*
 * Closed set of screen states: loading, success, or a failure that carries its throwable.
 */
package au.com.alnelin.customweatheralert

sealed class ViewStates {
    object Loading : ViewStates()
    object Success : ViewStates()
    data class Failed(val throwable: Throwable) : ViewStates()
}
