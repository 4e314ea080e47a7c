package unnamed

import au.com.alnelin.inlinemaps.R
import au.com.alnelin.inlinemaps.ui.InlineMapsFragment
import au.com.alnelin.inlinemaps.ui.OverlayUiModel
import au.com.alnelin.uilibrary.ViewStates
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class InlineMapsObserver(val fragment: InlineMapsFragment, val eventType: Int) : Function1<Any?, Unit> {
    override fun invoke(p: Any?): Unit {
        val mapsFragment = fragment
        when (eventType) {
            0 -> {
                // Only Loading and Failed act here; null and other states leave the progress
                // indicator as it is.
                val viewState = p as ViewStates?
                if (viewState == ViewStates.Loading) {
                    mapsFragment.setProgressVisible(true)
                } else if (viewState is ViewStates.Failed) {
                    mapsFragment.setProgressVisible(false)
                    val throwable = viewState.throwable
                    val string = when {
                        // An unreachable host or a timeout shows the no-connection text; every
                        // other error gets the generic message.
                        throwable is UnknownHostException || throwable is SocketTimeoutException ->
                            mapsFragment.resources.getString(R.string.no_internet_connection)
                        else -> mapsFragment.resources.getString(R.string.unknown_error)
                    }
                    mapsFragment.showLabelText(string)
                }
            }
            else -> {
                val p1 = p as OverlayUiModel
                mapsFragment.updateOverlay(p1)
            }
        }
    }
}
