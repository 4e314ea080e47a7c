/*
 * Hosts the UV screen and acts as its fragment's IWeather host. On first creation it installs a
 * tablet or mobile fragment, chosen by the isTablet resource, in the master placeholder. Any
 * sub-screen extra from the launching intent is passed to that fragment as its argument. When a
 * graph item is selected, it looks up a stored "UV" graph configuration on the IO scheduler and
 * handles the result on the main thread. onResume pushes the warning retry count to the UI.
 */
package au.com.alnelin.features.uv

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import au.com.alnelin.R
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.features.graphs.GraphsActivity
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.timers.WarningListSync
import au.com.alnelin.features.uv.UvFragment.Companion.SCREEN_EXTRA
import au.com.alnelin.features.uv.tablet.UvFragmentTablet
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

@AndroidEntryPoint
class UvActivity : Hilt_UvActivity(), UvFragment.IWeather {
    @Inject
    lateinit var warningListSync: WarningListSync
    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    /**
     * Fixed value reported through selectedItemId.
     */
    private val requestCode = 1007

    /**
     * Nothing to do here when graphs close.
     */
    override fun onGraphsClosed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        var uvFragment: Fragment?

        if (savedInstanceState == null) {
            // Runs only when there is no saved state, because on recreation the fragment manager
            // restores the fragment itself. A fragment already registered under the tag is reused.
            uvFragment = supportFragmentManager.findFragmentByTag(UVFRAGMENT_TAG)

            if (uvFragment == null) {
                val subScreen = intent.getStringExtra(SCREEN_EXTRA)
                val isTablet = resources.getBoolean(R.bool.isTablet)

                // The resource value picks the subclass, so tablet layouts get UvFragmentTablet
                // and all other devices get UvFragmentMobile.
                uvFragment = when {
                    isTablet -> UvFragmentTablet()
                    else -> UvFragmentMobile()
                }

                // Only a non-null extra becomes an argument, and UvFragment.onCreate reads it back
                // under the same key.
                subScreen?.apply {
                    val bundle = Bundle()
                    bundle.putString(SCREEN_EXTRA, this)
                    uvFragment!!.arguments = bundle
                }
            }

            // Replacing with UVFRAGMENT_TAG lets the tag lookup above find this fragment later.
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.master_fragment_placeholder, uvFragment!!, UVFRAGMENT_TAG)
                .setTransition(FragmentTransaction.TRANSIT_NONE)
                .commit()
        }
    }

    override fun onResume() {
        super.onResume()
        setWarningCount(warningListSync.retryCount)
    }

    override val selectedItemId: Int get() = requestCode

    override fun onGraphItemSelected(forecastDays: Int, tabName: String) {
        val maybe = databaseRepository.findByKey("UV")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // The third argument handles an empty result, so nothing opens when no configuration is
        // stored.
        val observer = MaybeCallbackObserver<Any?>(
            // A stored configuration opens the graphs with it; a load error opens the graphs screen.
            { screenNavigator.openGraphsWithConfiguration(this, it as GraphConfiguration) },
            { startActivity(GraphsActivity.newIntent(this, forecastDays, tabName)) }, Action {}
        )
        maybe.subscribe(observer)
        // The observer is itself a Disposable, so adding it to disposeBag lets the pending lookup
        // be cancelled with the rest.
        disposeBag.add(observer)
    }

    companion object {
        private const val UVFRAGMENT_TAG = "UvFragment"
    }
}
