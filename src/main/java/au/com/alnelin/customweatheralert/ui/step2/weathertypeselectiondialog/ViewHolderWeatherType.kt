/*
 * Binds one weather-type row. It shows the row's title and icon and colours the title by whether
 * the type can be picked. Only enabled rows pass taps to the dialog, along with the type's id and
 * code.
 */
package au.com.alnelin.customweatheralert.ui.step2.weathertypeselectiondialog

import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.customweatheralert.R
import au.com.alnelin.customweatheralert.databinding.RecyclerItemWeatherTypeBinding

class ViewHolderWeatherType(val binding: RecyclerItemWeatherTypeBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultValue = 0
    }

    fun bind(id: Int, code: String, title: String, enabled: Boolean, iconResource: Int, dialog: WeatherTypeSelectionDialog?) {
        binding.weatherTypeNameTextView.text = title
        binding.weatherTypeIcon.setImageResource(iconResource)
        if (enabled) {
            itemView.setOnClickListener { dialog?.onWeatherTypeSelected(id, code) }
            binding.weatherTypeNameTextView.setTextColor(itemView.context.resources.getColor(R.color.primary_text_color))
        } else {
            binding.weatherTypeNameTextView.setTextColor(itemView.context.resources.getColor(R.color.disable_color))
        }
        // This runs after setOnClickListener, which itself marks the view clickable, so a disabled
        // row still ends up not clickable.
        itemView.isClickable = enabled
    }
}
