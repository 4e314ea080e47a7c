/*
 * Binds a list of WeatherInfoData into rows that each show a title and a summary text, with every
 * row using the same layout.
 */
package au.com.alnelin.customweatheralert.ui.step2.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.customweatheralert.databinding.ListItemWeatherInfoBinding

/**
 * The list is fixed at construction, so showing different content means building a new adapter.
 */
class WeatherInfoAdapter(private val items: List<WeatherInfoData>): RecyclerView.Adapter<WeatherInfoViewHolder>() {

    override fun getItemCount() = items.size
    override fun onBindViewHolder(holder: WeatherInfoViewHolder, position: Int) {
        val item = items[position]
        holder.binding.titleTextView.text = item.title
        holder.binding.valueTextView.text = item.summary
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeatherInfoViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to parent itself.
        val binding: ListItemWeatherInfoBinding =
            ListItemWeatherInfoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return WeatherInfoViewHolder(binding)
    }

}
