/*
 * Holds one row of the general settings list, a label with a switch, and is set up for its row
 * type by calling one of its show or set methods. On switch rows, a tap anywhere on the row flips
 * the switch. The switch's checked-change listener then reports the new value to the
 * onClickListener, so both routes reach the callback the same way. Rows for dark mode and tab
 * order hide the switch and report plain clicks instead.
 */
package au.com.alnelin.features.settings.general

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.databinding.RecyclerItemSettingsGeneralBinding

class ViewHolderGeneral(private val binding: RecyclerItemSettingsGeneralBinding) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun createViewHolder(parent: ViewGroup): ViewHolderGeneral {
            val binding = RecyclerItemSettingsGeneralBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolderGeneral(binding)
        }
    }

    interface onClickListener {
        fun onLocationAlertCheckedChanged(isChecked: Boolean)
        fun onTabOrderClick()

        fun onLocationChangePromptSettingChanged(isChecked: Boolean)

        fun onDarkModeSelected()

    }

    /**
     * Setting isChecked fires any checked-change listener already attached whenever the value
     * changes, so calling this after a set…Listener method reports the value as if the user had
     * changed it.
     */
    fun setData(mSwitch: Boolean) {
        binding.switchWidget.isChecked = mSwitch
    }

    fun showDarkModeOption() {
        binding.switchWidget.visibility = View.GONE
        binding.textViewName.setText(R.string.pref_dark_theme_label)
        itemView.isClickable = true
    }

    fun showTabOrderMenu() {
        //set initial value
        binding.switchWidget.visibility = View.GONE
        binding.textViewName.setText(R.string.text_menu_tab_order)
        itemView.isClickable = true
    }

    fun setLocationPromptChangeListener(listener: onClickListener) {
        binding.textViewName.setText(R.string.text_menu_location_change_prompt)

        itemView.isClickable = true
        itemView.setOnClickListener {
            //click to make the switch in sync
            binding.switchWidget.isChecked = !binding.switchWidget.isChecked
        }

        binding.switchWidget.setOnCheckedChangeListener { _, isChecked ->
            listener.onLocationChangePromptSettingChanged(isChecked)
        }
    }

    fun setLocationAlertChangedListener(listener: onClickListener) {
        itemView.isClickable = true
        itemView.setOnClickListener {
            //click to make the switch in sync
            binding.switchWidget.isChecked = !binding.switchWidget.isChecked
        }

        binding.switchWidget.setOnCheckedChangeListener { _, isChecked ->
            listener.onLocationAlertCheckedChanged(isChecked)
        }
    }

    fun setTabOrderChangeListener(listener: onClickListener) {
        // setOnClickListener makes the row clickable even though isClickable is not set here.
        itemView.setOnClickListener {
            listener.onTabOrderClick()
        }
    }

    fun setDarkModeChangedListener(listener: onClickListener) {
        itemView.isClickable = true
        itemView.setOnClickListener {
            listener.onDarkModeSelected()
        }
    }

}
