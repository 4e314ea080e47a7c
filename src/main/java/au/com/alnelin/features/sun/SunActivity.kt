/*
 * Hosts the sun screen. On first creation it places a tablet or phone sun fragment into the master
 * placeholder and forwards any requested sub screen. On each resume it refreshes the warning count
 * from the injected warning sync's retryCount.
 */
package au.com.alnelin.features.sun

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import au.com.alnelin.R
import au.com.alnelin.common.timers.WarningListSync
import au.com.alnelin.features.sun.tablet.SunFragmentTablet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SunActivity : Hilt_SunActivity() {

    @Inject lateinit var warningListSync: WarningListSync

    override val selectedItemId: Int = 1006

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the existing fragment, so a fragment is
        // placed here only when there is no saved state.
        if (savedInstanceState == null) {
            var sunFragment: Fragment? = supportFragmentManager.findFragmentByTag("SunFragment")
            if (sunFragment == null) {
                val extra = intent.getStringExtra("extra_sub_screen")
                sunFragment = if (resources.getBoolean(R.bool.isTablet)) {
                    SunFragmentTablet()
                } else {
                    SunFragmentMobile()
                }
                // The sub screen is passed on only when the intent names one; otherwise the
                // fragment gets no arguments.
                if (extra != null) {
                    val args = Bundle()
                    args.putString("extra_sub_screen", extra)
                    sunFragment.arguments = args
                }
            }
            val transaction = supportFragmentManager.beginTransaction()
            // The "SunFragment" tag is the one the lookup above searches for.
            transaction.replace(R.id.master_fragment_placeholder, sunFragment, "SunFragment")
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            transaction.commit()
        }
    }

    override fun onResume() {
        super.onResume()
        setWarningCount(warningListSync.retryCount)
    }

    companion object {
        const val DEFAULT_TAB: Int = 0
    }
}
