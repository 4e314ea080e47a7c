/*
 * Placeholder fragment that only inflates a loading layout. It has no Compose view, and its
 * loadData does nothing.
 */
package au.com.alnelin.features.no_tides_or_swell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import au.com.alnelin.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoadingFragment : Hilt_LoadingFragment<Any>() {
    override val composeView: ComposeView?
        get() = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_loading, container, false)

    }

    override fun loadData(refresh: Boolean, showSpinner: Boolean) {
        // Nothing to do
    }

    companion object {
        /**
         * Sets an empty Bundle, so arguments is present rather than null.
         */
        fun newInstance() : LoadingFragment {
            return LoadingFragment().apply {
                arguments = Bundle()
            }
        }

    }
}
