/*
 * Holds a real-time observation row's binding with text sizes and colours read once from
 * resources. It hides the cloud cover and delta groups when the saved country code is not AU. A
 * nested StationData pairs an optional name with an ObservationalStation, and a companion helper
 * joins words into an English list.
 */
package au.com.alnelin.features.weather.tablet

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.databinding.RecyclerItemWeatherExpandedRealTimeBinding

import com.alnelin.api.models.weather.observational.ObservationalStation

class ViewHolderWeatherRealTime(
    val binding: RecyclerItemWeatherExpandedRealTimeBinding
) : RecyclerView.ViewHolder(binding.root) {

    val smallTextSize: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_size_12)
    val mediumTextSize: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_size_16)
    val largeTextSize: Int = itemView.resources.getDimensionPixelSize(R.dimen.text_size_20)

    private val primaryTextColor: Int =
        itemView.resources.getColor(R.color.text_primary_color, null)
    val secondaryTextColor: Int =
        itemView.resources.getColor(R.color.text_secondary_color, null)
    val heroTextColor: Int =
        itemView.resources.getColor(R.color.hero_text_primary_color, null)
    val accentTextColor: Int =
        itemView.resources.getColor(R.color.text_secondary_color, null)

    class StationData(var name: String?, var station: ObservationalStation)

    init {
        // A missing country code becomes empty, so it also fails the AU test below; the test
        // ignores case, so "au" passes.
        val countryCode: String = DataFacade.instance.defaults.countryCode ?: ""
        if (!countryCode.equals("AU", true)) {
            binding.cloudCoverGroup.visibility = View.GONE
            binding.deltaGroup.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
        // Helper function to join a list of strings with "and"
        fun joinWithAnd(list: ArrayList<String>): String {
            // For ["a", "b", "c"] this gives "a, b and c", with no comma before "and"; an empty
            // list gives an empty string.
            return when (list.size) {
                0 -> ""
                1 -> list[0]
                2 -> "${list[0]} and ${list[1]}"
                else -> list.dropLast(1).joinToString(", ") + " and " + list.last()
            }
        }
    }
}
