/*
 * Holds the binding for one map legend key row, with no behaviour beyond the RecyclerView holder
 * and a TYPE constant of 0.
 */
package au.com.alnelin.features.mapping

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.databinding.RecyclerItemMapKeyBinding

class ViewHolderMapLegendKey(val binding: RecyclerItemMapKeyBinding) :
    RecyclerView.ViewHolder(binding.root) {
    companion object {
        const val TYPE = 0
    }
}
