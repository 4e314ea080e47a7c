/*
 * Reads the page options from the launching intent, shows the title in the action bar and switches
 * the template to its dark variant in night mode. On first creation only, it builds an
 * HtmlFragment from those options plus the stored country index and adds it to the master
 * placeholder.
 */
package au.com.alnelin.features.html

import android.os.Bundle
import androidx.fragment.app.FragmentTransaction
import au.com.alnelin.R
import au.com.alnelin.common.base.AbstractActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HtmlActivity : Hilt_HtmlActivity(), IHtml {

    companion object {

        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val html = intent.getStringExtra("html")
        val url = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        var templateName = intent.getStringExtra("templateName")
        val allowJavascript = intent.getBooleanExtra("allowJavascript", true)
        val launchLinksExternally = intent.getBooleanExtra("launchLinksExternally", false)
        val showLocation = intent.getBooleanExtra("showLocation", false)
        val showAdverts = intent.getBooleanExtra("showAdvert", false)

        supportActionBar?.title = title

        // In night mode the asset name gets a prefix, so "page.html" becomes "dark_page.html"; a
        // null name stays null, and the fragment then loads the HTML without a template.
        templateName = if (templateName != null && resources.getBoolean(R.bool.is_in_night_mode)) {
            "dark_" + templateName
        } else {
            templateName;
        }

        // Only on first creation: after a configuration change the fragment manager restores the
        // existing fragment, and adding here again would stack a second copy over it.
        if (savedInstanceState == null) {
            // not restoring

            val fragment =
                HtmlFragment.newInstance(
                    url, html, templateName, allowJavascript,
                    launchLinksExternally, showLocation, showAdverts,
                    preferenceService.getInt(0, "selectedCountry")
                )
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.master_fragment_placeholder, fragment, "HtmlFragment")
            transaction.setTransition(FragmentTransaction.TRANSIT_NONE)
            transaction.commit()
        }
    }
}
