package au.com.alnelin.features.graphs

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionInfo
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.billing.subscription.SubscriptionActivity
import au.com.alnelin.common.graphs.GenericGraph
import au.com.alnelin.features.favourites.FavoritesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId
import kotlin.math.abs

/** Jobs 34 and 35: the graphs of the location (the stand-in's forecast graphs for Sydney), and saving a set of them. */
class GraphsActivityTest : AppTest() {

    private fun graphsOfSydney(): GraphsActivity {
        pickLocation("Syd", "Sydney")
        val graphs = open(GraphsActivity::class.java)
        val list = graphs.findViewById<RecyclerView>(R.id.recyclerView)!!
        waitFor { (list.adapter?.itemCount ?: 0) > 1 }
        // The stand-in's temperature forecast graph is the first plot under the location.
        assertTrue(texts(graphs).toString(), texts(graphs).containsAll(listOf("Sydney", "Temperature")))
        return graphs
    }

    /** A finger drags the graph to the left by [dx] pixels and lifts. */
    private fun drag(graph: View, dx: Float) {
        val t = SystemClock.uptimeMillis()
        val y = graph.height / 2f
        fun touch(action: Int, at: Long, x: Float) = graph.dispatchTouchEvent(MotionEvent.obtain(t, at, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, t, 300f)
        for (i in 1..4) touch(MotionEvent.ACTION_MOVE, t + i * 20, 300f - dx * i / 4)
        touch(MotionEvent.ACTION_UP, t + 100, 300f - dx)
        waitFor(1)
    }

    @Test
    fun freeUserScrollsTheGraphsToTheSubscriptionBlock() {
        val graphs = graphsOfSydney()
        // The points the graph draws: the stand-in's 15:00 temperature today is Sydney's maximum for the day (its weekly
        // pattern), drawn at 15:00 Sydney time.
        val plot = graphs.findViewById<GenericGraph>(R.id.weather_graph)!!
        val points = mutableListOf<Pair<Float, Float>>()
        plot.draw(object : Canvas(Bitmap.createBitmap(plot.width, plot.height, Bitmap.Config.ARGB_8888)) {
            override fun drawCircle(cx: Float, cy: Float, radius: Float, paint: Paint) { points += cx to cy }
        })
        val today = LocalDate.now(ZoneId.of("Australia/Sydney"))
        val x = plot.getXPosition(today.atTime(15, 0).atZone(ZoneId.of("Australia/Sydney")).toEpochSecond() * 1000)
        val y = plot.getYPosition("c", listOf(26f, 24f, 22f, 25f, 28f, 23f, 21f)[Math.floorMod(today.toEpochDay(), 7L).toInt()])
        assertTrue("$x,$y in $points", points.any { abs(it.first - x) < 1 && abs(it.second - y) < 1 })
        val graph = graphs.findViewById<View>(R.id.view_graph)!!
        val block = graphs.findViewById<View>(R.id.subscriptionBlock)!!
        drag(graph, 50f)
        assertFalse("the block shows inside the free range", block.isShown)
        // Further on, the free range ends on the subscription block.
        for (i in 1..40) if (!block.isShown) drag(graph, 200f)
        assertTrue(block.isShown)
        clickText(graphs, "Learn more")
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun savedGraphSetShowsInFavouritesAndAPremiumUserMakesItAScreensDefault() {
        val graphs = graphsOfSydney()
        graphs.findViewById<View>(R.id.graph_plot_button)!!.performClick()
        waitFor(1)
        val fragment = graphs.supportFragmentManager.fragments.filterIsInstance<GraphsFragment>().first()
        val save = fragment.saveGraphsDialog!!.binding
        save.inputTextField.editText!!.setText("Beach days")
        save.includeLocationCheckBox.performClick()
        // A free user is offered the subscription for the default screen.
        save.defaultGraphLayout.performClick()
        assertEquals(SubscriptionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Only test code makes a user premium: the account's subscription as the backend reports it.
        SubscriptionStatus.backendInfo = SubscriptionInfo().apply { isPremiumAccount = true }
        try {
            save.defaultGraphLayout.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1)
            assertEquals("Rainfall", save.selectedScreenForSpinnerTextView.text.toString())
            save.saveButton.performClick()
            assertTrue(waitFor { app.preferenceService.getStringOrDefault(DefaultGraphs.defaultGraphsKey("Rainfall"), null) == "Rainfall" })
        } finally {
            SubscriptionStatus.backendInfo = null
        }
        val favourites = open(FavoritesActivity::class.java)
        assertTrue(texts(favourites).toString(), waitFor { texts(favourites).contains("Beach days") && texts(favourites).any { it.startsWith("Sydney : ") } })
    }
}
