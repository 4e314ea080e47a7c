/*
 * Placeholder fragment that inflates an empty layout inside the swell or tides screens and has no
 * Compose view. A reload request is handed to whichever of those two activities hosts it. When its
 * arguments hold 1 under "empty_fragment_on_error", it watches internet connectivity from view
 * creation onward. Once a connection is reported, it finishes the host activity and relaunches
 * that activity's component as a new task. The connectivity subscription is registered through
 * addDisposable.
 */
package au.com.alnelin.features.no_tides_or_swell

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView

import au.com.alnelin.R
import au.com.alnelin.features.swell.SwellActivity
import au.com.alnelin.features.tides.TidesActivity

import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.github.pwittchen.reactivenetwork.library.rx2.internet.observing.InternetObservingSettings

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@AndroidEntryPoint
class EmptyFragment : Hilt_EmptyFragment<Any>() {
    override val composeView: ComposeView?
        get() = null

    override fun loadData(refresh: Boolean, showSpinner: Boolean) {
        // The refresh flag is ignored, and hosts other than these two activities get no reload.
        if (activity is SwellActivity) {
            (activity as? SwellActivity)?.loadForecast(showSpinner)
        } else if (activity is TidesActivity) {
            (activity as TidesActivity?)?.loadTidesScreen(showSpinner)
        }
    }

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_empty, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The null check comes first because requireArguments throws when no arguments were set.
        if (arguments != null && requireArguments().getInt("empty_fragment_on_error") == 1) {
            InternetObservingSettings.builder().build().let {
                ReactiveNetwork.observeInternetConnectivity(it)
            }.subscribeOn(
                Schedulers.io()
            ).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe({
                // Each emission is a connectivity flag, and only true restarts the screen. Errors
                // are swallowed by the empty handler.
                if (it) {
                    (activity as AppCompatActivity).finish()
                    (activity as AppCompatActivity).startActivity(
                        Intent.makeRestartActivityTask(
                            (activity as AppCompatActivity).intent?.component
                        )
                    )
                }
            }, {}).let { addDisposable(it) }
        }
    }
}
