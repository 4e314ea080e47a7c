/*
 * Keeps one inflated row binding so the adapter can set its two text views.
 */
package au.com.alnelin.customweatheralert.ui.step2.adapter

import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.customweatheralert.databinding.ListItemWeatherInfoBinding

class WeatherInfoViewHolder (val binding: ListItemWeatherInfoBinding): RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * Zero matches RecyclerView's default view type, which WeatherInfoAdapter does not
         * override.
         */
        const val defaultViewType = 0
    }
}
