/*
 * Binds one tab-order row, an icon and a name, and gives the row a light gray background on
 * onItemSelected that onItemClear removes.
 */
package au.com.alnelin.features.settings.general

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.common.widget.recycler.helper.ItemTouchHelperViewHolder
import au.com.alnelin.databinding.RecyclerItemMenuBinding

class ViewHolderTabOrder(private val binding: RecyclerItemMenuBinding): RecyclerView.ViewHolder(binding.root),
    ItemTouchHelperViewHolder {

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderTabOrder {
            val binding = RecyclerItemMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderTabOrder(binding)
        }
    }

    fun setData(iconId: Int, name: String) {
        binding.imageViewMenu.setImageResource(iconId)
        binding.textViewMenuName.text = name
    }

    override fun onItemSelected() {
        itemView.setBackgroundColor(Color.LTGRAY)
    }

    override fun onItemClear() {
        // A color of 0 is fully transparent, so this clears the highlight rather than restoring
        // any background the layout set.
        itemView.setBackgroundColor(0)
    }

}
