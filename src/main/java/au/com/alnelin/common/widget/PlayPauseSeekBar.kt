package au.com.alnelin.common.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The map timeline: progress counts 100 per frame, so max is maxLimit * 100. isUserSeeking is true
 * while the user drags the thumb.
 */
class PlayPauseSeekBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatSeekBar(context, attrs) {

    var maxLimit: Int = 0
        set(value) {
            field = value
            max = value * 100
        }

    var isUserSeeking = false

    /**
     * The number of frames on the timeline and their time labels, when known.
     */
    var frameCount = 0
        private set
    var frameLabels: List<String>? = null
        private set

    init {
        super.setOnSeekBarChangeListener(object : OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) { isUserSeeking = true }
            override fun onStopTrackingTouch(seekBar: SeekBar) { isUserSeeking = false }
        })
    }

    fun getCurrentProgress(): Int = progress / 100

    fun setFrameCount(count: Int, labels: List<String>?) {
        frameCount = count
        frameLabels = labels
        invalidate()
    }

    companion object {
        @JvmField
        val playStateSet = intArrayOf(android.R.attr.state_checked)
    }
}
