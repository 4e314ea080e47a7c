package au.com.alnelin.features.uv

import android.content.Context
import android.graphics.Typeface
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.databinding.ListItemUvHeaderBinding
import au.com.alnelin.uilibrary.widgets.CustomTypefaceSpan
import au.com.alnelin.uilibrary.widgets.SimpleSpanBuilder

import com.alnelin.api.models.weather.forecast.UVForecastDay
import com.alnelin.api.models.weather.forecast.entries.UVForecastDayEntry

import kotlin.math.abs

class ViewHolderUvHeader(val binding: ListItemUvHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    private val boldTypeface = Typeface.DEFAULT_BOLD
    private val currentIndexTextSize = itemView.resources.getDimensionPixelSize(R.dimen.text_size_13)
    private val heroTextSize = itemView.resources.getDimensionPixelSize(R.dimen.text_size_20)
    private val scaleTextSize = itemView.resources.getDimensionPixelSize(R.dimen.text_size_12)

    private val primaryColor = itemView.resources.getColor(R.color.text_primary_color, null)
    private val heroSecondaryColor = itemView.resources.getColor(R.color.text_hero_secondary_color, null)
    private val secondaryColor = itemView.resources.getColor(R.color.text_secondary_color, null)

    fun bind(context: Context, uvForecastDay: UVForecastDay?) {
        if (null == uvForecastDay) return
        val isTablet = context.resources.getBoolean(R.bool.isTablet)

        val now = System.currentTimeMillis()
        val entries = listOf(*uvForecastDay.entries)
        val startDateTime = FormatUtils.parseDateMillis(entries[entries.size - 1].dateTime)
        val endDateTime = FormatUtils.parseDateMillis(entries[0].dateTime)
        val isNOW = ((now <= startDateTime) && (endDateTime <= now)).not()
        val currentIndex = if (isNOW) {
            UVForecastDayEntry().apply {
                index = DEFAULT_INDEX.toDouble()
                scale = "low"
            }
        } else {
            var closestEntry: UVForecastDayEntry? = null
            for (entry in entries) {
                val entryTime = FormatUtils.parseDateMillis(entry.dateTime)
                if (entryTime <= now && (closestEntry == null || FormatUtils.parseDateMillis(closestEntry.dateTime) <= entryTime)) {
                    closestEntry = entry
                    continue
                }
                // First entry after now: keep whichever of the two is nearer to now
                if (closestEntry != null) {
                    val closestDiff = abs(now - FormatUtils.parseDateMillis(closestEntry.dateTime))
                    if (abs(FormatUtils.parseDateMillis(entry.dateTime) - now) >= closestDiff) break
                }
                closestEntry = entry
                break
            }
            closestEntry
        } ?: entries[DEFAULT_INDEX]
        val mentries = entries.maxByOrNull { it.index }

        // Create current index spannable
        val currentSpanBuilder = SimpleSpanBuilder()
        currentSpanBuilder.appendWithNewLine(
            itemView.resources.getString(R.string.uv_current_index),
            ForegroundColorSpan(primaryColor),
            AbsoluteSizeSpan(currentIndexTextSize),
            CustomTypefaceSpan(boldTypeface)
        )
        if(isTablet) {
            currentSpanBuilder.appendWithSpace("${currentIndex?.index}", ForegroundColorSpan(heroSecondaryColor), AbsoluteSizeSpan(heroTextSize), CustomTypefaceSpan(boldTypeface))
        } else {
            currentSpanBuilder.appendWithNewLine("${currentIndex?.index}", ForegroundColorSpan(heroSecondaryColor), AbsoluteSizeSpan(heroTextSize), CustomTypefaceSpan(boldTypeface))
        }
        currentSpanBuilder.append(
            with(currentIndex?.scale) {
                ResourceUtils.getStringByName(context, "uv_$${this}", this)
            },
            ForegroundColorSpan(secondaryColor),
            AbsoluteSizeSpan(scaleTextSize)
        )
        currentIndex?.scale?.let { scale ->
            currentSpanBuilder.append(
                ResourceUtils.getStringByName(context, "uv_${scale}_scale", scale),
                ForegroundColorSpan(heroSecondaryColor),
                AbsoluteSizeSpan(scaleTextSize)
            )
        }

        val currentMaxSpanBuilder = SimpleSpanBuilder()
        currentMaxSpanBuilder.appendWithNewLine(
            itemView.resources.getString(R.string.uv_max_index),
            ForegroundColorSpan(primaryColor),
            AbsoluteSizeSpan(currentIndexTextSize),
            CustomTypefaceSpan(boldTypeface)
        )
        if(isTablet) {
            currentMaxSpanBuilder.appendWithSpace("${mentries?.index}", ForegroundColorSpan(heroSecondaryColor), AbsoluteSizeSpan(heroTextSize), CustomTypefaceSpan(boldTypeface))
        } else {
            currentMaxSpanBuilder.appendWithNewLine("${mentries?.index}", ForegroundColorSpan(heroSecondaryColor), AbsoluteSizeSpan(heroTextSize), CustomTypefaceSpan(boldTypeface))
        }
        currentMaxSpanBuilder.append(
            with(mentries?.scale) {
                ResourceUtils.getStringByName(context, "uv_$${this}", this)
            },
            ForegroundColorSpan(secondaryColor),
            AbsoluteSizeSpan(scaleTextSize)
        )
        mentries?.scale?.let { scale ->
            currentMaxSpanBuilder.append(
                ResourceUtils.getStringByName(context, "uv_${scale}_scale", scale),
                ForegroundColorSpan(heroSecondaryColor),
                AbsoluteSizeSpan(scaleTextSize)
            )
        }

        binding.textViewUvCurrentIndex.text = currentSpanBuilder.build()
        binding.imageViewUvCurrentIndex.setImageResource(ResourceUtils.getDrawableId(context, "ic_hero_uv_$$", currentIndex?.scale))
        binding.textViewUvMaxIndex.text = currentMaxSpanBuilder.build()
        binding.imageViewUvMaxIndex.setImageResource(ResourceUtils.getDrawableId(context, "ic_hero_uv_$$", mentries?.scale))
    }

    companion object {

        const val DEFAULT_INDEX = 0

        fun create(viewGroup: ViewGroup): ViewHolderUvHeader {
            val binding = ListItemUvHeaderBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
            return ViewHolderUvHeader(binding)
        }
    }
}
