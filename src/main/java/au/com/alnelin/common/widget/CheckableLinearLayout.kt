/*
 * LinearLayout that keeps its own checked flag. Changing the flag refreshes the drawable state,
 * which then includes the checked state so selectors can react, and notifies an optional listener.
 */
package au.com.alnelin.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.LinearLayout

class CheckableLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs), Checkable {

    private var checked = false
    private var checkedChangeListener: OnCheckedChangeListener? = null

    interface OnCheckedChangeListener {
        fun onCheckedChanged()
    }

    companion object {
        val checkedStateSet = intArrayOf(android.R.attr.state_checked)
    }

    final override fun isChecked() = checked

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // The extra slot leaves room to merge the checked state into the array without overflowing
        // it.
        val newDrawableState = super.onCreateDrawableState(extraSpace + 1)

        if (isChecked) {
            mergeDrawableStates(newDrawableState, checkedStateSet)
        }
                return newDrawableState
    }

    override fun setChecked(checked: Boolean) {
        // Setting the same value again neither refreshes drawables nor calls the listener.
        if (checked != this.checked) {
            this.checked = checked
            refreshDrawableState()
            checkedChangeListener?.onCheckedChanged()
        }
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    final override fun toggle() {
        this.isChecked = !this.checked
    }
}
