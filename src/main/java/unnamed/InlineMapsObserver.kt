/*
 * Observes InlineMapsFragment data, with eventType 0 handling view states and any other value
 * passing an OverlayUiModel straight to updateOverlay. Loading shows progress, while Failed hides
 * it and shows a message picked by the error type.
 */
package unnamed

import au.com.alnelin.inlinemaps.R
import au.com.alnelin.inlinemaps.ui.InlineMapsFragment
import au.com.alnelin.inlinemaps.ui.OverlayUiModel
import au.com.alnelin.uilibrary.ViewStates
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class InlineMapsObserver(val fragment: InlineMapsFragment, val eventType: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?): Unit {
        when (eventType) {
            0 -> {
                val viewState = p as ViewStates?
                if (viewState == ViewStates.Loading) {
                    fragment.setProgressVisible(true)
                } else if (viewState is ViewStates.Failed) {
                    fragment.setProgressVisible(false)
                    val throwable = viewState.throwable
                    val string = when {
                        // DNS failures and socket timeouts count as a missing connection, so an
                        // UnknownHostException gives no_internet_connection. Every other
                        // throwable, including null, gives unknown_error.
                        throwable is UnknownHostException || throwable is SocketTimeoutException ->
                            fragment.resources.getString(R.string.no_internet_connection)
                        else -> fragment.resources.getString(R.string.unknown_error)
                    }
                    fragment.showLabelText(string)
                }
            }
            else -> {
                val overlay = p as OverlayUiModel
                fragment.updateOverlay(overlay)
            }
        }
    }
}
