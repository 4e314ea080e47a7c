/*
 * A spinner that reports each programmatic selection to a held listener, even when the position
 * does not change. The listener property and setOnItemSelectedEvenIfUnchangedListener write the
 * same field.
 */
package au.com.alnelin.common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatSpinner

class SpinnerPlus : AppCompatSpinner {
    private var itemSelectedListener: OnItemSelectedListener? = null //retains the listener set from outside

    var listener: OnItemSelectedListener?
        get() = itemSelectedListener
        set(value) {
            itemSelectedListener = value
        }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setOnItemSelectedEvenIfUnchangedListener(listener: OnItemSelectedListener?) {
        itemSelectedListener = listener
    }

    override fun setSelection(position: Int) {
        super.setSelection(position)
        if (itemSelectedListener != null) {
            // Called straight after the base selection, with an id of 0 rather than the adapter's
            // item id.
            itemSelectedListener!!.onItemSelected(this, this.selectedView, position, 0)
        }
    }
}
