package au.com.alnelin.uilibrary.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup

/**
 * Radio group drawn as segments: each visible button gets a background that fades from clear to
 * light grey when checked and back as the check moves. The listener set from outside is told after.
 */
class SegmentedGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RadioGroup(context, attrs) {

    @JvmField
    var drawableMap = HashMap<Int, TransitionDrawable>()
    @JvmField
    var lastCheckedId = 0
    @JvmField
    var onCheckedChangeListener: OnCheckedChangeListener? = null
    private var checkedTextColor = Color.WHITE
    private var uncheckedTextColor = Color.BLACK

    init {
        super.setOnCheckedChangeListener { group, checkedId ->
            drawableMap[checkedId]?.reverseTransition(200)
            if (lastCheckedId != 0) drawableMap[lastCheckedId]?.reverseTransition(200)
            lastCheckedId = checkedId
            onCheckedChangeListener?.onCheckedChanged(group, checkedId)
        }
    }

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        updateBackground()
    }

    fun setTextColor(checked: Int, unchecked: Int) {
        checkedTextColor = checked
        uncheckedTextColor = unchecked
        updateBackground()
    }

    /** Lays the segments out again, e.g. after a button was hidden. */
    fun reset() {
        updateBackground()
    }

    private fun updateBackground() {
        drawableMap.clear()
        lastCheckedId = checkedRadioButtonId.coerceAtLeast(0)
        for (i in 0 until childCount) {
            val button = getChildAt(i) as? RadioButton ?: continue
            if (button.visibility == View.GONE) continue
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf())
            button.setTextColor(ColorStateList(states, intArrayOf(checkedTextColor, uncheckedTextColor)))
            val layers = arrayOf<Drawable>(ColorDrawable(Color.TRANSPARENT), ColorDrawable(Color.LTGRAY))
            val drawable = TransitionDrawable(layers)
            if (button.isChecked) drawable.startTransition(0)
            button.background = drawable
            drawableMap[button.id] = drawable
        }
    }
}
