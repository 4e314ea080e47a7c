/*
 * Formats the UV reading into a widget text view. applyUvText picks two text sizes from the
 * current layoutId, writes the UV number in the larger size and an optional localized scale label
 * in the smaller one, then sets the result on the given RemoteViews. layoutId must be set before
 * the call, because it alone drives the size choice.
 */
package au.com.alnelin.features.widget.uv

import android.content.Context
import android.text.style.AbsoluteSizeSpan
import android.widget.RemoteViews
import au.com.alnelin.R
import au.com.alnelin.common.extensions.capitalizeWords
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import com.alnelin.api.models.Location
import com.alnelin.api.models.weather.forecast.ForecastDay

class UvWidgetViewHelperImpl : UvWidgetViewHelper {

    /** Preset to -1 by the component's factory. */
    @JvmField var widgetId = -1
    /**
     * The value 0 matches no UV layout, so applyUvText falls back to font_widget_9 and
     * font_widget_11.
     */
    var layoutId = 0
    var location: Location? = null
    var forecastDay: ForecastDay<*>? = null

    fun applyUvText(
        uv: Double,
        uvScale: String?,
        viewId: Int,
        context: Context,
        remoteViews: RemoteViews
    ) {
        val stringBuilder = SimpleSpanBuilder()

        // The 5x1 and 5x2 layouts reuse the 4x1 and 4x2 sizes, and the landscape layouts use
        // generic widget font sizes.
        val uvUnitSize = when (layoutId) {
            R.layout.widget_uv_2x1 -> R.dimen.widget_uv_unit_text_size_2x1
            R.layout.widget_uv_2x1_land -> R.dimen.font_widget_9
            R.layout.widget_uv_2x2 -> R.dimen.widget_uv_unit_text_size_2x2
            R.layout.widget_uv_2x2_land -> R.dimen.font_widget_10
            R.layout.widget_uv_3x2 -> R.dimen.widget_uv_unit_text_size_3x2
            R.layout.widget_uv_4x1 -> R.dimen.widget_uv_unit_text_size_4x1
            R.layout.widget_uv_4x2 -> R.dimen.widget_uv_unit_text_size_4x2
            R.layout.widget_uv_5x1 -> R.dimen.widget_uv_unit_text_size_4x1
            R.layout.widget_uv_5x2 -> R.dimen.widget_uv_unit_text_size_4x2
            else -> R.dimen.font_widget_9
        }

        val uvAmountSizes = when (layoutId) {
            R.layout.widget_uv_2x1 -> R.dimen.widget_uv_amount_text_size_2x1
            R.layout.widget_uv_2x1_land -> R.dimen.font_widget_11
            R.layout.widget_uv_2x2 -> R.dimen.widget_uv_amount_text_size_2x2
            R.layout.widget_uv_2x2_land -> R.dimen.font_widget_13
            R.layout.widget_uv_3x2 -> R.dimen.widget_uv_amount_text_size_3x2
            R.layout.widget_uv_4x1 -> R.dimen.widget_uv_amount_text_size_4x1
            R.layout.widget_uv_4x2 -> R.dimen.widget_uv_amount_text_size_4x2
            R.layout.widget_uv_5x1 -> R.dimen.widget_uv_amount_text_size_4x1
            R.layout.widget_uv_5x2 -> R.dimen.widget_uv_amount_text_size_4x2
            else -> R.dimen.font_widget_11
        }

        // getDimensionPixelSize converts each dimension to whole pixels, which is the unit
        // AbsoluteSizeSpan takes.
        val uvUnitTextSize = context.resources.getDimensionPixelSize(uvUnitSize)
        val uvAmountTextSize = context.resources.getDimensionPixelSize(uvAmountSizes)

        // Double.toString keeps a decimal, so a UV of 7 renders as "7.0".
        stringBuilder.append(uv.toString(), AbsoluteSizeSpan(uvAmountTextSize))

        // With a scale of high, the label is looked up by the resource name uv_high_scale, with
        // the raw scale also passed in, and then capitalized. A null scale leaves only the number.
        uvScale?.let {
            stringBuilder.append(
                " ${
                    ResourceUtils.getStringByName(
                        context,
                        "uv_${it}_scale",
                        it
                    ).capitalizeWords()
                }", AbsoluteSizeSpan(uvUnitTextSize)
            )
        }

        remoteViews.setTextViewText(viewId, stringBuilder.build())
    }
}
