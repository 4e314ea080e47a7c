package au.com.alnelin.help_and_info

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.features.tides.TidesActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The info button of a screen opens help and info: the API's text about the place in the HTML template from the assets. */
class HelpAndInfoActivityTest : AppTest() {
    private fun webViews(view: View): List<WebView> =
        if (view is WebView) listOf(view) else if (view is ViewGroup) (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) } else emptyList()

    @Test
    fun infoButtonShowsTheScreensHelpInTheTemplate() {
        pickLocation("Syd", "Sydney")
        val tides = open(TidesActivity::class.java)
        waitFor { texts(tides).contains("Sydney") }
        val list = tides.findViewById<RecyclerView>(R.id.recyclerView)!!
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor(1)
        shadowOf(app).clearNextStartedActivities()
        list.findViewHolderForAdapterPosition(list.adapter!!.itemCount - 1)!!.itemView.findViewById<View>(R.id.info_button)!!.performClick()
        // The screen opens once the API has answered with the text.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val help = followStarted() as HelpAndInfoActivity
        val page = { webViews(help.window.decorView).firstNotNullOfOrNull { shadowOf(it).lastLoadDataWithBaseURL?.data } }
        assertTrue(page().toString(), waitFor { page()?.contains("Tide times and heights for Sydney") == true })
        assertTrue(page(), page()!!.contains("<html lang=\"en-AU\">"))
    }
}
