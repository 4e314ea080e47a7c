/*
 * Placeholder row whose clickable area asks the listener to add a graph configuration, with no
 * effect when the listener is null. Holders come only from createViewHolder, which inflates the
 * layout using the parent's layout params but leaves attaching to RecyclerView.
 */
package au.com.alnelin.features.location

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.databinding.ListItemGraphConfigurationEmptyBinding

class ViewHolderGraphConfigurationEmpty private constructor(private val binding: ListItemGraphConfigurationEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun setListener(listener: LocationListClickListener?) {
        binding.clickableView.setOnClickListener {
            listener?.onAddGraphConfigurationClicked()
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderGraphConfigurationEmpty {
            val binding = ListItemGraphConfigurationEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderGraphConfigurationEmpty(binding)
        }
    }
}
