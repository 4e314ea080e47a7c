package au.com.alnelin.features.no_tides_or_swell

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.databinding.ListItemMarineLocationBinding

class ViewHolderMarineLocationItem(val binding: ListItemMarineLocationBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * The only view type; the holder's view is the item binding's root.
         */
        const val viewType = 0
    }
}
