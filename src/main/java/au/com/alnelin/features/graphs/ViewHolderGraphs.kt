package au.com.alnelin.features.graphs

import android.widget.RadioGroup
import androidx.recyclerview.widget.RecyclerView
import au.com.alnelin.R
import au.com.alnelin.common.listeners.GraphScrollListener

// No item view is supplied, so construction always fails and the handlers below are never reached
open class ViewHolderGraphs protected constructor() : RecyclerView.ViewHolder(null!!), RadioGroup.OnCheckedChangeListener, GraphScrollListener {

    /**
     * Only 1, 3 or 5 are ever assigned; 0 means no day button has been handled yet.
     */
    private var selectedDays = 0

    override fun onScrollStart() {
        throw NullPointerException()
    }

    override fun onScrollEnd() {

    }

    /**
     * Acts only when the checked button differs from the stored day count; ids other than the
     * three day buttons are ignored.
     */
    override fun onCheckedChanged(radioGroup: RadioGroup, id: Int) {
        when (id) {
            R.id.button_day_1 -> if (selectedDays != 1) {
                selectedDays = 1
                throw NullPointerException()
            }
            R.id.button_day_3 -> if (selectedDays != 3) {
                selectedDays = 3
                throw NullPointerException()
            }
            R.id.button_day_5 -> if (selectedDays != 5) {
                selectedDays = 5
                throw NullPointerException()
            }
        }
    }

    override fun onScrollChanged() {
        throw NullPointerException()
    }
}
