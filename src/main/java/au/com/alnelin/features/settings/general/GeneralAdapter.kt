/*
 * Feeds a fixed four-row settings list. Each position picks what the shared ViewHolderGeneral
 * shows and which callback it wires to mListener. Two toggle states live here and reach rows 0 and
 * 1 only through setData.
 */
package au.com.alnelin.features.settings.general

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GeneralAdapter(private val mListener: GeneralListClickListener) :
    RecyclerView.Adapter<ViewHolderGeneral>() {
    private var isLocationAlertEnable = false
    private var isLocationChangePromptEnabled = false

    /**
     * Fixed row count; positions 0 to 3 map to location alert, location prompt, dark mode and tab
     * order.
     */
    private val totalItemSize = 4

    interface GeneralListClickListener : ViewHolderGeneral.onClickListener

    override fun onBindViewHolder(holder: ViewHolderGeneral, position: Int) {
        when (position) {
            0 -> {
                holder.setLocationAlertChangedListener(mListener)
                holder.setData(isLocationAlertEnable)
            }
            1 -> {
                holder.setData(isLocationChangePromptEnabled)
                holder.setLocationPromptChangeListener(mListener)
            }
            2 -> {
                holder.showDarkModeOption()
                holder.setDarkModeChangedListener(mListener)
            }
            3 -> {
                holder.showTabOrderMenu()
                holder.setTabOrderChangeListener(mListener)
            }
            else -> {
                holder.showTabOrderMenu()
                holder.setTabOrderChangeListener(mListener)
            }
        }
    }

    override fun getItemCount(): Int {
        return totalItemSize
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGeneral {
        return ViewHolderGeneral.createViewHolder(parent)
    }

    /**
     * notifyDataSetChanged rebinds all four rows, so both toggles show the new values.
     */
    fun setData(isLocationAlertEnable: Boolean, isLocationChangePromptEnabled: Boolean) {
        this.isLocationAlertEnable = isLocationAlertEnable
        this.isLocationChangePromptEnabled = isLocationChangePromptEnabled
        notifyDataSetChanged()
    }

}
