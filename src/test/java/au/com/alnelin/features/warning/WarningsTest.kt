package au.com.alnelin.features.warning

import android.content.Intent
import android.webkit.WebView
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.features.html.HtmlActivity
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** Jobs 36 and 37: the warnings of the location and its areas (Sydney's region has one at the stand-in), and one warning read in full. */
class WarningsTest : AppTest() {

    @Test
    fun overviewListsTheWarningsAndAreasOfTheLocationAndOpensATappedOne() {
        pickLocation("Syd", "Sydney")
        val overview = open(WarningsOverviewActivity::class.java)
        val warning = "Severe Thunderstorm Warning for Sydney Metropolitan"
        assertTrue(texts(overview).toString(), waitFor { texts(overview).containsAll(listOf("WARNINGS AFFECTING SYDNEY", warning, "Sydney", "1 Active Warnings")) })
        clickText(overview, warning)
        // The detail is headed by the warning's type.
        assertTrue(texts(overview).toString(), waitFor { texts(overview).contains("Severe Thunderstorm Warning") })
    }

    @Test
    fun anAreaOfTheOverviewListsItsWarningsAndBackKeepsTheOverviewsOwn() {
        pickLocation("Syd", "Sydney")
        val overview = open(WarningsOverviewActivity::class.java)
        val warning = "Severe Thunderstorm Warning for Sydney Metropolitan"
        assertTrue(texts(overview).toString(), waitFor { texts(overview).containsAll(listOf(warning, "1 Active Warnings")) })
        clickText(overview, "1 Active Warnings")
        assertTrue(texts(overview).toString(), waitFor { texts(overview).let { !it.contains("WARNINGS AFFECTING SYDNEY") && it.contains(warning) } })
        overview.onBackPressedDispatcher.onBackPressed()
        assertTrue(texts(overview).toString(), waitFor { texts(overview).containsAll(listOf("WARNINGS AFFECTING SYDNEY", warning)) })
    }

    @Test
    fun backOnTheOverviewLeavesTheScreen() {
        pickLocation("Syd", "Sydney")
        val overview = open(WarningsOverviewActivity::class.java)
        assertTrue(texts(overview).toString(), waitFor { texts(overview).contains("WARNINGS AFFECTING SYDNEY") })
        overview.onBackPressedDispatcher.onBackPressed()
        assertTrue(waitFor(2) { overview.isFinishing })
    }

    @Test
    fun oneWarningIsReadByItsCodeAndAsAPage() {
        pickLocation("Syd", "Sydney")
        // A warning link names its code: the overview fetches that warning and shows its detail.
        val overview = open(WarningsOverviewActivity::class.java, Intent().putExtra("code", "IDV21035"))
        assertTrue(texts(overview).toString(), waitFor { texts(overview).contains("Fire Weather Warning") })

        // The list screen opens a tapped warning as a page.
        val list = open(WarningsActivity::class.java)
        waitFor { texts(list).contains("Severe Thunderstorm Warning for Sydney Metropolitan") }
        clickText(list, "Severe Thunderstorm Warning for Sydney Metropolitan")
        val page = followStarted() as HtmlActivity
        assertEquals("Severe Thunderstorm Warning for Sydney Metropolitan", page.supportActionBar?.title)
        val web = page.findViewById<WebView>(R.id.webview)
        assertTrue(waitFor { shadowOf(web).lastLoadDataWithBaseURL?.data.orEmpty().contains("damaging winds") })
    }
}
