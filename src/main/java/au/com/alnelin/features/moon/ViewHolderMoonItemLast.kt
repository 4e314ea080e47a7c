package au.com.alnelin.features.moon

import android.view.ViewGroup
import au.com.alnelin.R
import au.com.alnelin.common.viewholders.ViewHolderMarkerInterface
import au.com.alnelin.databinding.ListItemMoonBinding
import android.view.LayoutInflater

/**
 * The last row of the tablet moon list: a moon row drawn in its own last-row layout.
 */
class ViewHolderMoonItemLast(binding: ListItemMoonBinding) : ViewHolderMoonItem(binding), ViewHolderMarkerInterface {

    companion object {
        const val ZERO = 0

        fun create(parent: ViewGroup): ViewHolderMoonItemLast = ViewHolderMoonItemLast(
            ListItemMoonBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_item_moon_last, parent, false))
        )
    }
}
