/*
 * Placeholder row whose clickable area asks the listener to open search, and a null listener makes
 * the tap do nothing. Holders are built only through createViewHolder, which inflates the layout
 * against the parent without attaching it.
 */
package au.com.alnelin.features.location

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.databinding.ListItemLocationFavouriteEmptyBinding

class ViewHolderFavouriteEmpty private constructor(private val binding: ListItemLocationFavouriteEmptyBinding) :
        RecyclerView.ViewHolder(binding.root) {

    fun setListener(listener: LocationListClickListener?) {
        binding.clickableView.setOnClickListener {
            listener?.onSearchClicked()
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderFavouriteEmpty {
            val binding = ListItemLocationFavouriteEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderFavouriteEmpty(binding)
        }
    }
}
