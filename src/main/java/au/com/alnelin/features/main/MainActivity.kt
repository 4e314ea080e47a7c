package au.com.alnelin.features.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import au.com.alnelin.R
import au.com.alnelin.common.dialogs.ChangeLocationRequestDialog
import au.com.alnelin.features.ScreenNavigator
import au.com.alnelin.features.splash.SplashActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber
import unnamed.DynamicLinkListener

/**
 * The launcher. A dynamic link, or else the launch intent's own URI, that names a country and a
 * location switches to that location (asking first when another one is current) and opens the
 * linked screen. Anything else hands over to SplashActivity, which picks the start screen.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), MainView {

    @Inject
    lateinit var presenter: MainPresenter

    @Inject
    lateinit var screenNavigator: ScreenNavigator

    @JvmField
    var params: Params? = null

    class Params(
        @JvmField val country: String?,
        @JvmField val locationId: String?,
        @JvmField val screen: String?,
        @JvmField val uri: Uri,
    )

    companion object {
        const val DEFAULT_FLAGS = 0

        // The link lookup gets this long before the normal start goes ahead without it.
        private const val LINK_TIMEOUT_SECONDS = 5L

        @JvmStatic
        fun createRootIntent(context: Context): Intent =
            Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

        /**
         * Reads the country, location id and screen from the link's query, for example
         * ?country=au&locationId=5&screen=rainfall. A link that is no hierarchical URI gives null.
         */
        @JvmStatic
        fun parseDynamicLink(activity: MainActivity, uri: Uri): Params? {
            if (uri.isOpaque) return null
            return Params(uri.getQueryParameter("country"), uri.getQueryParameter("locationId"), uri.getQueryParameter("screen"), uri)
        }

        /**
         * Called once params holds a country and a location id. An id that is no number is handled
         * like a link without one.
         */
        @JvmStatic
        fun handleLocationParams(activity: MainActivity) {
            val params = activity.params ?: return
            val locationId = params.locationId?.toIntOrNull() ?: return activity.presenter.handleMissingLinkParams()
            activity.presenter.loadLinkedLocation(params.country!!, locationId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.view = this
        // The timer is disposed by whichever link callback answers first.
        val timeout = Completable.timer(LINK_TIMEOUT_SECONDS, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe { navigateToNextScreen() }
        val handler = DynamicLinkHandler(this, timeout, intent)
        val listener = DynamicLinkListener(this, timeout)
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener { handler.invoke(it) }
            .addOnFailureListener(listener)
            .addOnCanceledListener(listener)
    }

    /** Hands the launch intent's extras (shortcut, widget) to SplashActivity. */
    fun navigateToNextScreen() {
        if (isFinishing) return
        startActivity(Intent(this, SplashActivity::class.java).apply { intent.extras?.let { putExtras(it) } })
        finish()
    }

    override fun showLocationName(name: String) {
        ChangeLocationRequestDialog().apply {
            mainActivity = this@MainActivity
            arguments = Bundle().apply { putString("message", this@MainActivity.getString(R.string.change_location_dialog_message, name)) }
        }.show(supportFragmentManager, "change_location_dialog")
    }

    override fun onLocationUpdated() {
        if (isFinishing) return
        screenNavigator.openDeepLink(this, params?.screen ?: "weather", params?.uri)
        finish()
    }

    override fun onError(throwable: Throwable) {
        Timber.tag("MainActivity").w(throwable)
        navigateToNextScreen()
    }
}
