package au.com.alnelin.features.moon

import android.view.ViewGroup
import au.com.alnelin.R
import au.com.alnelin.databinding.ListItemMoonBinding
import android.view.LayoutInflater

/**
 * The first row of the tablet moon list: a moon row drawn in its own first-row layout.
 */
class ViewHolderMoonItemFirst(binding: ListItemMoonBinding) : ViewHolderMoonItem(binding) {

    companion object {
        const val ZERO = 0

        fun create(parent: ViewGroup): ViewHolderMoonItemFirst = ViewHolderMoonItemFirst(
            ListItemMoonBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_item_moon_first, parent, false))
        )
    }
}
