/*
 * Hosts the weather screen: on creation it clears measurement preferences on the first launch,
 * then, unless state is being restored, adds a tablet or mobile weather fragment under the tag
 * "WeatherFragment" and passes on any sub-screen extra. The fragment calls back through IWeather.
 * A graph selection looks up the stored "Weather" entry on an IO thread and hands the result to
 * the fragment found by that tag on the main thread. Window focus is copied into
 * activityVisibility, and resume refreshes the warning count. createIntent turns a URI's
 * "subscreen" query parameter into the extra that onCreate reads.
 */
package au.com.alnelin.features.weather

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import au.com.alnelin.R
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.timers.WarningListSync
import au.com.alnelin.features.weather.tablet.WeatherFragmentTablet
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class WeatherActivity: Hilt_WeatherActivity(), WeatherFragment.IWeather {

    @Inject
    lateinit var warningListSync: WarningListSync

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    /**
     * Copies window focus in onWindowFocusChanged; it starts true so the screen counts as visible
     * before the first focus event.
     */
    val activityVisibility = MutableStateFlow(true)

    override val selectedItemId = 1000

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // getPreferences returns preferences private to this activity, so the first-launch flag
        // belongs to this screen rather than the whole app.
        val preferences = getPreferences(Context.MODE_PRIVATE)
        // A missing key reads as true, so a fresh install takes the first-launch path.
        val isFirstLaunch = preferences.getBoolean("first_time_app_launched", true)
        if (isFirstLaunch) {
            preferences.edit().putBoolean("first_time_app_launched", false).apply()
        }
        // resetMeasurementPreferences runs only on the first onCreate that finds the flag unset; the flag is
        // already written as false, so later launches skip it.
        if (isFirstLaunch) {
            databaseRepository.resetMeasurementPreferences()
        }

        // On a restore the fragment manager re-creates the fragment itself, so adding one here as
        // well would put a second copy in the placeholder.
        if (savedInstanceState == null) {
            // A fragment already attached under this tag is reused rather than built again.
            var f = supportFragmentManager.findFragmentByTag("WeatherFragment")
            if (f == null) {
                val subScreen = intent.getStringExtra("extra_sub_screen")
                val isTablet = resources.getBoolean(R.bool.isTablet)
                f = if (isTablet) WeatherFragmentTablet() else WeatherFragmentMobile()
                if (subScreen != null) {
                    val args = Bundle()
                    args.putString("extra_sub_screen", subScreen)
                    f.arguments = args
                }
            }
            supportFragmentManager.beginTransaction().apply {
                // The "WeatherFragment" tag is what every lookup in onGraphItemSelected depends
                // on.
                replace(R.id.master_fragment_placeholder, f, "WeatherFragment")
                setTransition(FragmentTransaction.TRANSIT_NONE)
                commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // warningListSync's retryCount is pushed as the warning count each time the screen
        // resumes.
        setWarningCount(warningListSync.retryCount)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        activityVisibility.value = hasFocus
    }

    override fun onGraphItemSelected(itemId: Int, label: String) {

        // subscribeOn(io) keeps the database lookup off the main thread, and observeOn(main)
        // delivers each callback where the fragment can be touched.
        val maybe = databaseRepository.findByKey("Weather")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())

        // Both outcomes hand the selected graph on to the weather fragment, with the stored entry when there is one
        val observer = MaybeCallbackObserver<Any?>(
            Consumer { result ->
                val fragment = supportFragmentManager.findFragmentByTag("WeatherFragment")
                (fragment as? WeatherFragment)?.openGraph(itemId, label, result)
            },
            Consumer<Throwable> {
                // A failed lookup still opens the graph, passing null as the empty case does.
                val fragment = supportFragmentManager.findFragmentByTag("WeatherFragment")
                (fragment as? WeatherFragment)?.openGraph(itemId, label, null)
            },
            Action {
                // No stored entry: the graph opens without stored data.
                val fragment = supportFragmentManager.findFragmentByTag("WeatherFragment")
                (fragment as? WeatherFragment)?.openGraph(itemId, label, null)
            })
        maybe.subscribe(observer)

        // The observer is itself the Disposable, so adding it to disposeBag lets a pending lookup
        // be cancelled.
        disposeBag.add(observer)

    }

    override fun onGraphsClosed() {}

    companion object {

        /**
         * Example: a URI carrying ?subscreen=abc gives an intent with extra_sub_screen "abc". A
         * null URI, or one without that parameter, gives a bare intent, and onCreate then leaves
         * the fragment without arguments.
         */
        fun createIntent(context: Context, data: Uri?): Intent {

            val intent = Intent(context, WeatherActivity::class.java)

            data?.let { uri ->
                val subScreen = uri.getQueryParameter("subscreen")
                subScreen?.let { intent.putExtra("extra_sub_screen", it) }
            }

            return intent
        }
    }
}
