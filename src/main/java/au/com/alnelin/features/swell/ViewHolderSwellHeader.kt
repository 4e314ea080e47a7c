/*
 * Binds a list row that shows two styled text blocks built from a graph, one in the min text view
 * and one in the max text view. bindGraph first resets both views to a no-data string and sets
 * their line spacing. Then, when a graph is given, it builds each block with SimpleSpanBuilder
 * from a label, the formatted value, the graph's unit, an approx label and a formatted time.
 * Tablets and other devices differ only in what follows the unit. The companion's create inflates
 * the row layout and wraps its binding in a new holder.
 */
package au.com.alnelin.features.swell

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.model.Graph
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.databinding.ListItemSwellHeaderBinding
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder
import android.view.LayoutInflater

/**
 * To show the min & max row.
 *
 */
class ViewHolderSwellHeader(val binding: ListItemSwellHeaderBinding) : RecyclerView.ViewHolder(binding.root) {


    /**
     * Sizes and colours are read from resources once per holder, so every bind reuses them.
     * labelTextSize serves both the label and the unit, valueTextSize the number, and
     * approxTextSize the approx label and the time.
     */
    private val labelTextSize = itemView.resources.getDimensionPixelSize(R.dimen.text_size_13)
    private val valueTextSize = itemView.resources.getDimensionPixelSize(R.dimen.text_size_20)
    private val approxTextSize = itemView.resources.getDimensionPixelSize(R.dimen.text_size_12)
    private val primaryTextColor = itemView.resources.getColor(R.color.text_primary_color, null)
    private val heroSecondaryTextColor =
        itemView.resources.getColor(R.color.text_hero_secondary_color, null)
    private val heroUnitColor = itemView.resources.getColor(R.color.hero_unit_color, null)
    private val secondaryTextColor = itemView.resources.getColor(R.color.text_secondary_color, null)
    private val boldTypeface = Typeface.DEFAULT_BOLD

    /**
     * Both views are reset before anything else, so a recycled holder never keeps a previous row's
     * text. With a null graph, or a null min or max point, the matching view keeps the no-data
     * string.
     */
    fun bindGraph(context: Context, graph: Graph?) {
        val binding = binding
        binding.textViewSwellMin.setText(R.string.observational_no_data)
        binding.textViewSwellMax.setText(R.string.observational_no_data)

        // This is read from the passed context's resources on every bind, so the unit placement
        // below follows the current configuration.
        val isTabletMode = context.resources.getBoolean(R.bool.isTablet)

        // The float is treated as dp by applyDimension below. For example, 4 at a density of 2.0
        // becomes 8 px of extra spacing per line, with a multiplier of 1.0 so there is no scaling.
        val typedValue = TypedValue()
        itemView.resources.getValue(R.dimen.text_line_spacing, typedValue, true)
        val lineSpacing = typedValue.float

        // Font padding is switched off on both views, so line gaps come only from the extra
        // spacing set here.
        binding.textViewSwellMin.includeFontPadding = false
        binding.textViewSwellMin.setLineSpacing(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                lineSpacing,
                itemView.resources.displayMetrics
            ), 1.0f
        )

        binding.textViewSwellMax.includeFontPadding = false
        binding.textViewSwellMax.setLineSpacing(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                lineSpacing,
                itemView.resources.displayMetrics
            ), 1.0f
        )

        if (graph != null) {
            // Premium accounts pass 2 to the graph's group queries and others pass 1. The same
            // count feeds both the min query and the max query.
            val groupCount = if (SubscriptionStatus.isPremiumAccount()) 2 else 1

            val minValue = graph.getGroupMinValue(groupCount)
            val maxValue = graph.getGroupMaxValue(groupCount)
            // The block is built in a fixed order: bold label, bold value, unit, approx label,
            // then time. The append variant chosen for each piece decides whether a space or a
            // line break follows it.
            if (minValue != null) {
                // The point's y is the number shown and its x is the time, formatted later in the
                // default zone.
                val yMin = FormatUtils.formatDecimal(minValue.y)
                val time = minValue.x

                val spanBuilderMin = SimpleSpanBuilder()
                spanBuilderMin.appendWithNewLine(
                    context.getString(R.string.text_swell_min_today), ForegroundColorSpan(
                        primaryTextColor
                    ), AbsoluteSizeSpan(labelTextSize), CustomTypefaceSpan(boldTypeface)
                )
                spanBuilderMin.appendWithSpace(
                    yMin, ForegroundColorSpan(
                        heroSecondaryTextColor
                    ), AbsoluteSizeSpan(valueTextSize), CustomTypefaceSpan(boldTypeface)
                )
                // On tablets the unit uses the space variant, so the approx label and time stay on
                // the value's line. Other devices use the new-line variant, which puts them on a
                // line of their own.
                if (isTabletMode) {
                    spanBuilderMin.appendWithSpace(
                        graph.unit,
                        ForegroundColorSpan(heroUnitColor),
                        AbsoluteSizeSpan(labelTextSize)
                    )
                } else {
                    spanBuilderMin.appendWithNewLine(
                        graph.unit,
                        ForegroundColorSpan(heroUnitColor),
                        AbsoluteSizeSpan(labelTextSize)
                    )
                }
                spanBuilderMin.appendWithSpace(
                    context.getString(R.string.text_approx),
                    ForegroundColorSpan(secondaryTextColor),
                    AbsoluteSizeSpan(approxTextSize)
                )
                // FormatUtils is passed as the first argument to its own formatDateInDefaultZone,
                // with the point's x as the time.
                spanBuilderMin.append(
                    FormatUtils.formatDateInDefaultZone(FormatUtils, time),
                    ForegroundColorSpan(heroSecondaryTextColor),
                    AbsoluteSizeSpan(approxTextSize)
                )

                // The text is assigned only after the whole block is built, replacing the no-data
                // string set at the top.
                binding.textViewSwellMin.text = spanBuilderMin.build()
            }

            // The max block is built the same way with its own label and point. Each point is
            // null-checked on its own, so one block can show while the other stays at no-data.
            if (maxValue != null) {
                val yMax = FormatUtils.formatDecimal(maxValue.y)
                val time = maxValue.x

                val spanBuilderMax = SimpleSpanBuilder()
                spanBuilderMax.appendWithNewLine(
                    context.getString(R.string.text_swell_max_today), ForegroundColorSpan(
                        primaryTextColor
                    ), AbsoluteSizeSpan(labelTextSize), CustomTypefaceSpan(boldTypeface)
                )
                spanBuilderMax.appendWithSpace(
                    yMax, ForegroundColorSpan(
                        heroSecondaryTextColor
                    ), AbsoluteSizeSpan(valueTextSize), CustomTypefaceSpan(boldTypeface)
                )
                if (isTabletMode) {
                    spanBuilderMax.appendWithSpace(
                        graph.unit,
                        ForegroundColorSpan(heroUnitColor),
                        AbsoluteSizeSpan(labelTextSize)
                    )
                } else {
                    spanBuilderMax.appendWithNewLine(
                        graph.unit,
                        ForegroundColorSpan(heroUnitColor),
                        AbsoluteSizeSpan(labelTextSize)
                    )
                }
                spanBuilderMax.appendWithSpace(
                    context.getString(R.string.text_approx),
                    ForegroundColorSpan(secondaryTextColor),
                    AbsoluteSizeSpan(approxTextSize)
                )
                spanBuilderMax.append(
                    FormatUtils.formatDateInDefaultZone(FormatUtils, time),
                    ForegroundColorSpan(heroSecondaryTextColor),
                    AbsoluteSizeSpan(approxTextSize)
                )

                binding.textViewSwellMax.text = spanBuilderMax.build()
            }
        }
    }

    companion object {
        const val ZERO = 0
        /**
         * The view is inflated with attachToRoot false so the RecyclerView can attach the row
         * itself. The generated binding is then bound to that view.
         */
        fun create(parent: ViewGroup): ViewHolderSwellHeader {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.list_item_swell_header, parent, false)
            val binding = ListItemSwellHeaderBinding.bind(view)
            return ViewHolderSwellHeader(binding)
        }
    }
}
