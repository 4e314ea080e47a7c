/*
 * Hosts the wind screen. On first creation it adds the tablet or mobile wind fragment under
 * WindFragment.FRAGMENT_TAG and passes along any sub-screen extra as an argument. On resume it
 * refreshes the warning count from WarningListSync. When a graph is picked, it looks up the "Wind"
 * record off the main thread and hands the outcome to WindGraphLauncher callbacks.
 */
package au.com.alnelin.features.wind

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import au.com.alnelin.R
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.timers.WarningListSync
import au.com.alnelin.features.wind.tablet.WindFragmentTablet
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import unnamed.RxLambdaAdapter
import unnamed.WindGraphLauncher

@AndroidEntryPoint
class WindActivity : Hilt_WindActivity(), WindFragment.IWeather {

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    @Inject
    lateinit var warningListSync: WarningListSync

    override val selectedItemId: Int = 1002

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment itself, so the fragment is
        // added only when there is no saved state.
        if (savedInstanceState == null) {
            // Add the fragment on initial activity setup
            var fragment = supportFragmentManager.findFragmentByTag(WindFragment.FRAGMENT_TAG)

            if (fragment == null) {
                val subScreen = intent.getStringExtra("extra_sub_screen")

                fragment =
                    if (resources.getBoolean(R.bool.isTablet)) WindFragmentTablet()
                    else WindFragmentMobile()
                // The sub-screen extra is copied into the new fragment's arguments, where
                // WindFragment.onCreate reads it back.
                subScreen?.let {
                    val args = Bundle()
                    args.putString("extra_sub_screen", it)
                    fragment.arguments = args
                }
            }
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            fragmentTransaction.replace(R.id.master_fragment_placeholder, fragment,
                WindFragment.FRAGMENT_TAG)
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            fragmentTransaction.commit()
        }
    }

    public override fun onResume() {
        super.onResume()
        setWarningCount(warningListSync.retryCount)
    }

    override fun onGraphsClosed() {

    }

    override fun onGraphItemSelected(isNewGraph: Int, graphType: String) {
        // The lookup runs on the io scheduler and delivers on the main thread; an empty result
        // reaches only the no-op completion action.
        val maybe = databaseRepository.findByKey("Wind")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val observer = MaybeCallbackObserver<Any>(
            RxLambdaAdapter(
                WindGraphLauncher(this, graphType,
                    isNewGraph, 0),
                18),
            RxLambdaAdapter(
                WindGraphLauncher(this, graphType,
                    isNewGraph, 1),
                19), Action {})
        maybe.subscribe(observer)
        // The observer is added to disposeBag so it can be disposed along with the bag's other
        // subscriptions.
        disposeBag.disposables.add(observer)
    }
}
