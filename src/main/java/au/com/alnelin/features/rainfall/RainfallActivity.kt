/*
 * Hosts the rainfall screen. On a fresh start it places a tablet or phone rainfall fragment in the
 * master placeholder under the tag "RainfallFragment" and passes along any sub-screen extra. On
 * each resume it refreshes the warning count. When the fragment reports a graph tap, it looks up
 * the stored "Rainfall" entry off the main thread and then opens the graphs screen.
 */
package au.com.alnelin.features.rainfall

import android.os.Bundle
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.features.graphs.GraphsActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import au.com.alnelin.R
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.timers.WarningListSync
import au.com.alnelin.features.rainfall.tablet.RainfallFragmentTablet

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

@AndroidEntryPoint
class RainfallActivity : Hilt_RainfallActivity(), RainfallFragment.IWeather {



    companion object {

        const val DEFAULT_FLAG = 0
    }



    @Inject lateinit var warningListSync: WarningListSync

    @Inject lateinit var databaseRepository: IDatabaseRepository

    val loadingState = MutableStateFlow<Boolean>(true)

    override val selectedItemId = 1001

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a recreation the fragment manager restores the existing fragment itself, so
        // replacing it again would discard that restored instance.
        if (savedInstanceState == null) {
            var fragment: Fragment? = supportFragmentManager.findFragmentByTag("RainfallFragment")
            if (fragment == null) {
                fragment = if (resources.getBoolean(R.bool.isTablet)) {
                    RainfallFragmentTablet()
                } else {
                    RainfallFragmentMobile()
                }
                // The extra is copied only onto a newly built fragment; a fragment found by tag
                // keeps the arguments it already had.
                val subScreen = intent.getStringExtra("extra_sub_screen")
                if (subScreen != null) {
                    val args = Bundle().apply { putString("extra_sub_screen", subScreen) }
                    fragment.arguments = args
                }
            }
            val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
            transaction.replace(R.id.master_fragment_placeholder, fragment, "RainfallFragment")
            // Zero matches FragmentTransaction.TRANSIT_NONE, so the swap plays no transition
            // animation.
            transaction.setTransition(DEFAULT_FLAG)
            transaction.commit()
        }
    }

    override fun onResume() {
        super.onResume()
        setWarningCount(warningListSync.retryCount)

    }

    /** The graphs screen: the stored configuration when there is one, otherwise the chosen graph. */
    private fun openScreen(streamId: Int, graphType: String, configuration: Any?) {
        // Only a GraphConfiguration opens the stored setup; null (from the error path) or any
        // other type falls back to the stream id and graph type.
        if (configuration is GraphConfiguration) {
            screenNavigator.openGraphsWithConfiguration(this, configuration)
        } else {
            startActivity(GraphsActivity.newIntent(this, streamId, graphType))
        }
    }

    override fun onGraphsClosed() {

    }

    override fun onGraphItemSelected(streamId: Int, graphType: String) {
        // The lookup runs on the IO scheduler and its result is delivered on the main thread, so
        // openScreen can start an activity. A failed lookup still opens the screen, with no
        // configuration.
        disposeBag.disposables.add(
            databaseRepository.findByKey("Rainfall")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { channel  ->
                        openScreen(streamId, graphType, channel)
                    },
                    { _ ->
                        openScreen(streamId, graphType, null)
                    }
                ))

    }


}
