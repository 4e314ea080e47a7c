/*
 * Holds one warning list row: the bound layout's root becomes the RecyclerView item view.
 */
package au.com.alnelin.features.warning

import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.databinding.ListItemWarningBinding

class ViewHolderWarningsItem constructor(val binding: ListItemWarningBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val defaultValue: Int = 0
    }
}
