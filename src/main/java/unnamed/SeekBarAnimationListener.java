/*
 * Listener for a ValueAnimator tied to a PlayPauseSeekBar. On each frame it reads the animated
 * value as an Integer and queries the bar's current progress. Both kind values run the same steps.
 */
package unnamed;

import android.animation.ValueAnimator;

import au.com.alnelin.common.widget.PlayPauseSeekBar;
import au.com.alnelin.features.mapping.MappingFragmentBase;

public final class SeekBarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final PlayPauseSeekBar seekBar;

    public SeekBarAnimationListener(PlayPauseSeekBar seekBar, int kind) {
        this.kind = kind;
        this.seekBar = seekBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                valueAnimator.getClass();
                // A null animated value throws at the next check. A non-Integer value, such as one
                // from a float animator, throws ClassCastException at the cast.
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                Integer progress = (Integer) animatedValue;
                this.seekBar.getCurrentProgress();
                return;
            default:
                valueAnimator.getClass();
                Object animatedValue2 = valueAnimator.getAnimatedValue();
                animatedValue2.getClass();
                Integer progress2 = (Integer) animatedValue2;
                this.seekBar.getCurrentProgress();
                return;
        }
    }
}
