package au.com.alnelin.features.uv

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CheckBox
import android.widget.FrameLayout
import au.com.alnelin.AppTest
import au.com.alnelin.R
import au.com.alnelin.common.graphs.GenericGraph
import com.alnelin.api.models.weather.forecast.Forecast
import com.alnelin.api.models.weather.forecast.ForecastDay
import com.alnelin.api.models.weather.forecast.UVForecastDay
import com.alnelin.api.models.weather.forecast.entries.UVForecastDayEntry
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The UV screen shows the chosen location's UV forecast. */
class UvActivityTest : AppTest() {
    @Test
    fun uvShowsTheLocationsForecast() {
        pickLocation("Syd", "Sydney")
        val uv = open(UvActivity::class.java)
        assertTrue(texts(uv).toString(), waitFor { texts(uv).contains("Sydney") && texts(uv).contains("Reset graphs") })
    }

    @Test
    fun theHeaderShowsTheUvIndexOfTheCurrentHour() {
        pickLocation("Syd", "Sydney")
        val uv = open(UvActivity::class.java)
        // Entries three hours before now, now and three hours after, as the forecast gives them.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val now = System.currentTimeMillis()
        val day = UVForecastDay().apply {
            entries = arrayOf(-3 to 2.0, 0 to 7.0, 3 to 11.0).map { (hours, uvIndex) ->
                UVForecastDayEntry().apply { dateTime = format.format(Date(now + hours * 3_600_000L)); index = uvIndex; scale = "high" }
            }.toTypedArray()
        }
        val header = ViewHolderUvHeader.create(FrameLayout(uv))
        header.bind(uv, day)
        val current = header.binding.textViewUvCurrentIndex.text.toString()
        assertTrue(current, "7.0" in current)
    }

    @Test
    fun tappingADayRowExpandsIt() {
        pickLocation("Syd", "Sydney")
        val uv = open(UvActivity::class.java)
        val list = uv.supportFragmentManager.fragments.filterIsInstance<UvFragment>().first().recyclerView!!
        // The user scrolls down to the days after today and taps one.
        val rows = { (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<ViewHolderUvItem>() }
        assertTrue(waitFor { list.scrollToPosition(list.adapter!!.itemCount - 2); rows().isNotEmpty() })
        val row = rows().first()
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) row.binding.scrollView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, action, 10f, 10f, 0))
        waitFor(1)
        assertTrue(row.binding.expansionLayout.isExpanded)
    }

    @Test
    fun untickingTheForecastHidesTheUvGraph() {
        pickLocation("Syd", "Sydney")
        val uv = open(UvActivity::class.java)
        val presenter = uv.supportFragmentManager.fragments.filterIsInstance<UvFragment>().first().presenter
        assertTrue(waitFor { presenter.weather != null })
        val weather = presenter.weather!!
        val holder = ViewHolderUVGraphs.createViewHolder(FrameLayout(uv))
        @Suppress("UNCHECKED_CAST")
        holder.setData(weather.forecastGraphs.uvForecastGraph, weather.forecasts.sunrisesunsetForecast as Forecast<ForecastDay<*>>)
        val graph = holder.itemView.findViewById<GenericGraph>(R.id.weatherGraph)!!
        assertTrue(waitFor { graph.hasData() })
        holder.itemView.findViewById<CheckBox>(R.id.checkBoxForecast)!!.performClick()
        waitFor(1)
        assertFalse(graph.hasData())
    }
}
