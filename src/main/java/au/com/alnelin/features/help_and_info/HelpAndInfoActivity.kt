/*
 * Hosts a HelpAndInfoFragment built from the launching intent's extras: HTML content, an optional
 * template name and a map flag. The activity injects itself through the app component and picks a
 * dark template variant in night mode. It adds the fragment only on first creation, and the
 * fragment's page callbacks land in empty handlers.
 */
package au.com.alnelin.features.help_and_info

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import au.com.alnelin.R
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.AbstractActivity

class HelpAndInfoActivity : AbstractActivity(), HelpAndInfoFragment.IHelpAndInfo {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        AlneLinApplication.getInstance().component.inject(this)


        // html may be null, and in that case the fragment loads nothing into its WebView.
        val html = intent.getStringExtra("html")
        var templateName = intent.getStringExtra("templateName")
        // The map is shown by default when the extra is absent.
        val showMap = intent.getBooleanExtra("showMap", true)

        if (templateName != null && this.resources.getBoolean(R.bool.is_in_night_mode))
            // For example, a template named "info.html" becomes "dark_info.html" when the
            // night-mode boolean resource is true.
            templateName = "dark_$templateName"

        // On recreation the fragment manager restores the existing fragment, so it is only added
        // when there is no saved state.
        if (savedInstanceState == null) {
            // Replace existing fragments
            val fragment = HelpAndInfoFragment.newInstance(html, templateName, showMap)
            val fm = supportFragmentManager
            val ft = fm.beginTransaction()
            ft.replace(R.id.master_fragment_placeholder, fragment, "HelpAndInfoFragment")
            ft.setTransition(FragmentTransaction.TRANSIT_NONE)
            ft.commit()
        }


    }

    /**
     * Both page callbacks are intentionally empty, so page events need no action in this activity.
     */
    override fun onPageFinished() {

    }


    override fun onPageStarted() {

    }
}
