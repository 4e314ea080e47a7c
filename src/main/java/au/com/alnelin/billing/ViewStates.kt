/*
 * States a view can show: loading, success, or failure with an optional cause.
 */
package au.com.alnelin.billing

sealed class ViewStates {
    data class Loading(var loading: Boolean = true): ViewStates()
    data class Success(val success: Boolean = true): ViewStates()
    data class Failed(val throwable: Throwable? = null): ViewStates()
}
