/*
 * Wraps a layout that holds no per-item data: the binding is handed to the superclass as its root
 * view and not kept. The factory inflates it against the parent without attaching it, leaving that
 * to RecyclerView.
 */
package au.com.alnelin.features.settings.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.databinding.RecyclerItemSettingsSecDividerBinding

class ViewHolderSettingsTypeSectionDivider(binding: RecyclerItemSettingsSecDividerBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderSettingsTypeSectionDivider {
            val binding = RecyclerItemSettingsSecDividerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

            return ViewHolderSettingsTypeSectionDivider(binding)
        }
    }
}
