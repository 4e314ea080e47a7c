/*
 * Hosts the moon screen. On a fresh start it picks the tablet or phone moon fragment from the
 * isTablet resource, passes any sub-screen extra on as a fragment argument, and places the
 * fragment in the master placeholder under the tag MoonFragment. On each resume it shows the
 * injected sync's retry count as the warning count.
 */
package au.com.alnelin.features.moon

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import au.com.alnelin.R
import au.com.alnelin.common.timers.WarningListSync
import au.com.alnelin.features.moon.tablet.MoonFragmentTablet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MoonActivity : Hilt_MoonActivity() {

    @Inject
    lateinit var warningListSync: WarningListSync

    override val selectedItemId: Int = 1005

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs only on a fresh start. After recreation the fragment manager restores the existing
        // fragment, so a new one is not created.
        if (savedInstanceState == null) {
            var fragment = supportFragmentManager.findFragmentByTag("MoonFragment")
            if (fragment == null) {
                val subScreen = intent.getStringExtra("extra_sub_screen")
                fragment = if (resources.getBoolean(R.bool.isTablet)) MoonFragmentTablet() else MoonFragmentMobile()

                if (subScreen != null) {
                    val args = Bundle()
                    args.putString("extra_sub_screen", subScreen)
                    fragment.arguments = args
                }
            }

            supportFragmentManager.beginTransaction().replace(R.id.master_fragment_placeholder, fragment, "MoonFragment").apply {
                setTransition(FragmentTransaction.TRANSIT_NONE)
                commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setWarningCount(warningListSync.retryCount)
    }

    companion object {
        const val defaultFlags = 0
    }
}
