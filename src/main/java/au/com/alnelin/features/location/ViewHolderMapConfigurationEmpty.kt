/*
 * Holds the empty-state row of the map configuration list, whose clickable area asks the listener
 * to add a map configuration.
 */
package au.com.alnelin.features.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.databinding.ListItemMapConfigurationEmptyBinding

class ViewHolderMapConfigurationEmpty private constructor(
    private val binding: ListItemMapConfigurationEmptyBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun createViewHolder(
            parent: ViewGroup,
        ): ViewHolderMapConfigurationEmpty {
            return ViewHolderMapConfigurationEmpty(
                ListItemMapConfigurationEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Each call replaces the previous click listener, and a null listener leaves taps doing
     * nothing.
     */
    fun setListener(listener: LocationListClickListener?) {
        binding.clickableView.setOnClickListener {
            listener?.onAddMapConfigurationClicked()
        }
    }
}
