/*
 * Inflates one country row and binds its name, flag and radio state. A tap on the row's touch area
 * reports the row's name to the listener only when its radio is unchecked, so tapping the current
 * country does nothing.
 */
package au.com.alnelin.features.settings.country

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import au.com.alnelin.databinding.RecyclerItemChangeCountryBinding

class ViewHolderChangeCountry private constructor(private val binding: RecyclerItemChangeCountryBinding) :
    RecyclerView.ViewHolder(binding.root) {

    interface onClickListener {
        fun onCountryChanged(country: String?)
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderChangeCountry {
            val inflater = LayoutInflater.from(parent.context)
            val binding = RecyclerItemChangeCountryBinding.inflate(inflater, parent, false)
            return ViewHolderChangeCountry(binding)
        }
    }

    /**
     * Set on each bind and read when a click happens, so a recycled holder reports the name it was
     * bound with most recently.
     */
    private var mCountryName: String? = null

    fun setData(sel: Boolean, countryName: String, countryFlagResId: Int) {
        mCountryName = countryName
        binding.imageViewCountryIcon.setImageResource(countryFlagResId)
        binding.textViewName.text = mCountryName
        binding.radioBtn.isChecked = sel
    }

    fun setListener(listener: onClickListener) {
        // Replaces any click listener set by an earlier bind of this holder.
        binding.touchAreaView.setOnClickListener {
            if (!binding.radioBtn.isChecked) {
                listener.onCountryChanged(mCountryName)
            }
        }
    }
}
