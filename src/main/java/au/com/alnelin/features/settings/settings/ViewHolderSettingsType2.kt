/*
 * Binds a settings row with an icon, a title and an optional subtitle, lays out the text according
 * to whether a subtitle exists, and greys out rows that are not clickable. setData must run before
 * setListener, because setListener attaches a handler only when the mClickEnable flag stored by
 * setData is true. Taps report the position stored by setData through the listener interface
 * declared in ViewHolderSettingsType1.
 */
package au.com.alnelin.features.settings.settings

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.R
import au.com.alnelin.databinding.RecyclerItemSettingsType2Binding

class ViewHolderSettingsType2(private val binding: RecyclerItemSettingsType2Binding) :
    RecyclerView.ViewHolder(binding.root) {

    private var mPosition = 0
    /**
     * Set by setData; it decides both the text colors and whether setListener attaches a click
     * handler.
     */
    private var mClickEnable = false

    fun setData(
        @DrawableRes iconId: Int,
        @StringRes titleId: Int,
        subTitle: String?,
        clickEnable: Boolean,
        position: Int
    ) {
        mClickEnable = clickEnable
        binding.textViewTitle.text = itemView.resources.getString(titleId)
        if (subTitle != null) {
            binding.textViewSubTitle.text = subTitle
            // With a subtitle the guideline sits at half height: the title is biased fully down to
            // sit just above it, and the subtitle is biased 0.2 to sit near the top of the lower
            // half.
            binding.guideline4.setGuidelinePercent(0.5f)
            (binding.textViewTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                verticalBias = 1f
                // Reassigning layoutParams requests a layout pass so the changed bias takes
                // effect.
                binding.textViewTitle.layoutParams = this
            }
            (binding.textViewSubTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                verticalBias = 0.2f
                binding.textViewSubTitle.layoutParams = this
            }
        } else {
            // Without a subtitle the guideline moves to the bottom and the title is centred at
            // bias 0.5; the subtitle's text and bias stay as they were.
            binding.guideline4.setGuidelinePercent(1f)
            (binding.textViewTitle.layoutParams as ConstraintLayout.LayoutParams).apply {
                verticalBias = 0.5f
                binding.textViewTitle.layoutParams = this
            }
        }
        mPosition = position

        val drawable = ResourcesCompat.getDrawable(itemView.resources, iconId, null)
        // Non-clickable rows draw both texts in hero_sub_header_color, and clickable ones draw
        // them in text_primary_color.
        if (!mClickEnable) {
            binding.textViewTitle.setTextColor(
                itemView.resources.getColor(
                    R.color.hero_sub_header_color,
                    null
                )
            )
            binding.textViewSubTitle.setTextColor(
                itemView.resources.getColor(
                    R.color.hero_sub_header_color,
                    null
                )
            )
        } else {
            binding.textViewTitle.setTextColor(
                itemView.resources.getColor(
                    R.color.text_primary_color,
                    null
                )
            )
            binding.textViewSubTitle.setTextColor(
                itemView.resources.getColor(
                    R.color.text_primary_color,
                    null
                )
            )
        }
        binding.imageViewIcon.setImageDrawable(drawable)
        // A disabled item view does not fire its click handler, even one attached during an
        // earlier bind.
        itemView.isEnabled = mClickEnable
    }

    fun setListener(listener: ViewHolderSettingsType1.onClickListener?) {
        if (mClickEnable && listener != null) itemView.setOnClickListener { listener.onMenuItemClick(mPosition) }
    }

    fun setLayoutBackgroundColor(@ColorRes colorId: Int) =
        binding.uiLayoutSettingElement.setBackgroundColor(
            itemView.context.getColor(colorId)
        )

    interface onClickListener

    /**
     * Changes only the subtitle color, so it must be called after setData, which would otherwise
     * overwrite it.
     */
    fun setSecondaryColor() {
        binding.textViewSubTitle.setTextColor(
            itemView.resources.getColor(
                R.color.hero_sub_header_color,
                null
            )
        )
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderSettingsType2 {
            val binding = RecyclerItemSettingsType2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return ViewHolderSettingsType2(binding)
        }
    }
}
