/*
 * Keeps the timeline seek bar looping. When a run ends and playback was neither stopped nor
 * interrupted by the user dragging, onAnimationEnd starts a fresh animator from zero after a 500
 * ms delay. It attaches the fragment's shared listener again, so the cycle repeats.
 */
package au.com.alnelin.features.mapping

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator

import au.com.alnelin.common.widget.PlayPauseSeekBar

import unnamed.SeekBarAnimationListener

class SeekBarAnimatorListener(val fragment: MappingFragmentBase) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        val seekBar: PlayPauseSeekBar = fragment.binding.playPauseSeekBar

        // stopSeekBarAnimation sets isSeekBarStopped before it cancels, so a run cancelled there
        // ends here without restarting.
        if (!this@SeekBarAnimatorListener.fragment.isSeekBarStopped && !seekBar.isUserSeeking) {
            if (this@SeekBarAnimatorListener.fragment.seekBarAnimator != null) {
                this@SeekBarAnimatorListener.fragment.seekBarAnimator!!.cancel()
            }
            this@SeekBarAnimatorListener.fragment.seekBarAnimator =
                ObjectAnimator.ofInt(seekBar, "progress", 0, seekBar.max)
            this@SeekBarAnimatorListener.fragment.seekBarAnimator!!.setStartDelay(500L)
            // A full pass from zero takes 600 ms per step of maxLimit; for example, maxLimit 10
            // gives 6000 ms.
            this@SeekBarAnimatorListener.fragment.seekBarAnimator!!.setDuration(600L * seekBar.maxLimit)
            this@SeekBarAnimatorListener.fragment.seekBarAnimator!!.setInterpolator(LinearInterpolator())
            this@SeekBarAnimatorListener.fragment.seekBarAnimator!!.addUpdateListener(SeekBarAnimationListener(seekBar, 1))
            this@SeekBarAnimatorListener.fragment.seekBarAnimator!!.addListener(fragment.seekBarAnimationListener.value)
            this@SeekBarAnimatorListener.fragment.seekBarAnimator!!.start()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
