/*
 * Splash screen fragment that builds its view binding by hand and shows a progress bar and three
 * buttons. It hands navigation to its host through the ISplash listener. The presenter reports
 * whether a real account is logged in, and that decides whether the secondary button is shown.
 * hideRunnable picks between the retry state and the content state from the current location, and
 * cancelPendingHide and onStop remove it from the main-thread handler. On start, the notification
 * and location permission states are sent to the presenter's tracking.
 */
package au.com.alnelin.features.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import au.com.alnelin.R
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.dialogs.NoNetworkDialog
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.databinding.FragmentSplashBinding
import au.com.alnelin.uilibrary.tools.hasFullLocationPermission
import au.com.alnelin.uilibrary.tools.hasNotificationPermission
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.SplashClickListener

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SplashFragment.ISplash>(), SplashView,
    NoNetworkDialog.INoNetworkDialog {
    @Inject
    lateinit var presenter: SplashPresenter

    @Inject
    lateinit var locationProvider: LocationProvider

    @Inject
    lateinit var preferenceService : PreferenceService

    lateinit var binding: FragmentSplashBinding
    val handler: Handler = Handler(Looper.getMainLooper())
    private val tag = "SplashFragment"
    /**
     * Runs on the main looper through handler. Without a location, the screen stays in its loading
     * layout and asks the host to offer a retry. With a location, it shows content and lets
     * onLocationReceived choose between staying and going home.
     */
    val hideRunnable: Runnable = Runnable {
        // With no location, the callback is optional; if it is null, the notification is
        // skipped.
        if (locationProvider.currentLocation == null) {
            showLoading()
            listener?.showRetry()
        } else {
            showContent()
            // An unset "FirstTimeThrough" preference is treated as true.
            onLocationReceived(preferenceService.getBoolean("FirstTimeThrough", true))
        }
    }


    companion object


    /**
     * Callbacks the host supplies as listener; this fragment calls only showRetry and
     * navigateToHome.
     */
    interface ISplash {
        fun showSplashContent()
        fun showRetry()
        fun onFirstTimeThroughCompleted()
        fun navigateToHome()
        fun showError()
    }

    fun cancelPendingHide() {
        handler.removeCallbacks(
            hideRunnable
        )
    }


    /**
     * Hides the spinner and shows the buttons but leaves the primary button disabled; showContent
     * differs only in enabling it.
     */
    fun showLoading() {
        binding!!.run {
            progress.visibility = View.GONE
            tertiaryButton.visibility = View.VISIBLE
            primaryButton.visibility = View.VISIBLE
            primaryButton.setEnabled(false)
            if (!presenter.hasLoggedInAccount()) {
                this.secondaryButton.visibility = View.VISIBLE
            }
        }
    }

    fun showContent() {
        binding!!.run {
            progress.visibility = View.GONE
            tertiaryButton.visibility = View.VISIBLE
            primaryButton.visibility = View.VISIBLE
            primaryButton.setEnabled(true)
            if (!presenter.hasLoggedInAccount()) {
                this.secondaryButton.visibility = View.VISIBLE
            }
        }
    }

   /**
    * A true flag keeps the user on the splash with the buttons enabled, and false sends the host
    * straight home. With FirstTimeThrough unset, hideRunnable passes true, so the user stays on
    * the splash.
    */
   fun onLocationReceived(showContent: Boolean) {
       Timber.tag(tag)
       Timber.d("Location received")
        if (showContent) {
            Timber.tag(tag)
            Timber.d("Location received : First time user")
            showContent()
        } else {
            listener?.navigateToHome()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Each required child is looked up in turn, and id always holds the last id tried, so a
        // failed lookup reports exactly that view. For example, if splash_progress is absent, the
        // exception names splash_progress and the search button is never looked up.
        val root: View = inflater.inflate(R.layout.fragment_splash, container, false)
        var id = R.id.splash_current_location_btn
        val splashCurrentLocationBtn = ViewBindings.findChildViewById<AppCompatButton>(root, id)
        if (splashCurrentLocationBtn != null) {
            id = R.id.splash_login_button
            val splashLoginButton = ViewBindings.findChildViewById<AppCompatButton>(root, id)
            if (splashLoginButton != null) {
                id = R.id.splash_progress
                val splashProgress = ViewBindings.findChildViewById<ProgressBar>(root, id)
                if (splashProgress != null) {
                    id = R.id.splash_search_btn
                    val splashSearchBtn = ViewBindings.findChildViewById<AppCompatButton>(root, id)
                    if (splashSearchBtn != null) {
                        var viewBinding = FragmentSplashBinding(
                            root as ConstraintLayout, splashCurrentLocationBtn,
                            splashLoginButton, splashProgress, splashSearchBtn
                        )
                        binding = viewBinding
                        return viewBinding.getRoot()
                    }
                }
            }
        }
         val missingId = root.getResources().getResourceName(id)
        throw NullPointerException("Missing required view with ID: $missingId")
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        billingClient.disconnect()
        // showLoading and showContent only ever make the secondary button visible, so a logged-in
        // account has it hidden here.
        if (presenter.hasLoggedInAccount()) {
            binding!!.secondaryButton.setVisibility(View.GONE)
        }
        // Permission states are recorded as "true" or "false"; when the presenter has no tracking,
        // both calls are skipped.
        val notificationsGranted = hasNotificationPermission(requireContext())
        presenter.tracking?.setUserProperty("notificationsPermission", notificationsGranted.toString())
        val locationEnabled =
            hasFullLocationPermission(requireContext())
        presenter.tracking?.setUserProperty("locationsPermission", locationEnabled.toString())
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(hideRunnable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view set here is released through detachView in onDestroyView.
        presenter.view = this
        // Each button gets its own SplashClickListener, built from this fragment and a fixed
        // integer: 0 for the tertiary, 1 for the primary and 2 for the secondary button.
        binding!!.tertiaryButton.let { button ->
            val clickListener = SplashClickListener(this,0)
            button.setOnClickListener(clickListener)
        }
        binding!!.primaryButton.let { button ->
            val clickListener = SplashClickListener(this,1)
            button.setOnClickListener(clickListener)
        }
        binding!!.secondaryButton.let { button ->
            val clickListener = SplashClickListener(this,2)
            button.setOnClickListener(clickListener)
        }
    }

    /**
     * Left empty: the splash loads nothing through this path.
     */
    override fun loadData(forceReload: Boolean, showLoadingView: Boolean) {}
}
