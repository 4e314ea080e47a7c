/*
 * Builds, once at construction, a moon overlay's items: a formatted percentage-full string
 * followed by a MoonDrawable bounded to its intrinsic size. getItems hands back that same list on
 * each call. Construction throws if phaseCode or hemisphere is null.
 */
package au.com.alnelin.common.graphs.renderers

import android.content.Context
import android.graphics.drawable.Drawable
import au.com.alnelin.R
import au.com.alnelin.common.drawable.MoonDrawable
import com.alnelin.api.models.weather.graphs.OverlayData

class OverlayRendererMoonPhases(context: Context, overlayData: OverlayData) : OverlayRenderer {
    private val items: ArrayList<Any> = ArrayList()

    init {
        val percentageFull = overlayData.percentageFull
        val phaseCode = overlayData.phaseCode
        val hemisphere = overlayData.hemisphere

        val drawable: Drawable = MoonDrawable(context, R.drawable.ic_moon_phase_full_100_original_xsmall, percentageFull, phaseCode!!, hemisphere!!)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

        items.add(context.getString(R.string.moon_percent_full, percentageFull))
        items.add(drawable)
    }

    override fun getItems(): ArrayList<Any>? {
        return items
    }
}
