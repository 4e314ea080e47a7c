/*
 * Binds one RecyclerView row to an icon drawable and a title string resource, and reports the
 * row's stored position to a listener on tap. The click lambda reads mPosition at tap time, so a
 * later setData on a recycled holder changes the reported position without rebinding the listener.
 */
package au.com.alnelin.features.settings.settings

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.databinding.RecyclerItemSettingsType1Binding

class ViewHolderSettingsType1(private val binding: RecyclerItemSettingsType1Binding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Position last given to setData; zero until then.
     */
    private var mPosition = 0

    fun setData(@DrawableRes iconId: Int, @StringRes titleId: Int, position: Int) {
        binding.imageViewIcon.setImageResource(iconId)
        binding.textViewName.text = itemView.resources.getString(titleId)
        mPosition = position
    }

    fun setListener(listener: onClickListener?) {
        // A null listener returns early, leaving any click handler set earlier in place.
        if (listener == null) return
        itemView.setOnClickListener { listener.onMenuItemClick(mPosition) }
    }

    fun setLayoutBackgroundColor(@ColorRes colorId: Int) =
        binding.uiLayoutSettingElement.setBackgroundColor(
            itemView.context.getColor(colorId)
        )

    fun showDivider() {
        binding.uiViewDivider.visibility = View.VISIBLE
    }

    fun hideDivider() {
        // INVISIBLE rather than GONE keeps the divider's space, so the row height is the same
        // whether it is shown or hidden.
        binding.uiViewDivider.visibility = View.INVISIBLE
    }

    interface onClickListener {
        fun onMenuItemClick(position: Int)
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderSettingsType1 {
            val binding = RecyclerItemSettingsType1Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolderSettingsType1(binding)
        }
    }
}
