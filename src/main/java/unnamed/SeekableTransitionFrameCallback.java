/*
 * Frame callback for a SeekableTransitionState, with two modes. Mode 0 only records the given
 * frame time in field m. Any other mode measures the time since m, scales it, advances every
 * queued seeking animation and then the current one, and prunes the queue. A mode 0 call is what
 * sets m, so without one the first elapsed value is measured from whatever m already held.
 */
package unnamed;

import androidx.collection.ObjectList;
import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.animation.core.Transition;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

public final class SeekableTransitionFrameCallback implements Function1 {
    public final int mode;
    public final SeekableTransitionState transitionState;

    public SeekableTransitionFrameCallback(SeekableTransitionState transitionState, int mode) {
        this.mode = mode;
        this.transitionState = transitionState;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0: {
                SeekableTransitionState state = this.transitionState;
                long frameTime = (Long)arg;
                state.m = frameTime;
                return Unit.INSTANCE;
            }
        }
        SeekableTransitionState state = this.transitionState;
        long frameTime = (Long)arg;
        // m is overwritten straight away, so each call measures only its own interval since the
        // previous frame.
        long elapsed = frameTime - state.m;
        state.m = frameTime;
        // The interval is divided by q and rounded to the nearest long. For example, 16,000,000
        // with q 2.0 gives 8,000,000, and with q 0.5 it gives 32,000,000.
        long scaledElapsed = MathKt.roundToLong((double)elapsed / state.q);
        ObjectList animations = state.n;
        if (animations.e()) {
            Object[] items = animations.a;
            int size = animations.b;
            int removed = 0;
            for (int index = 0; index < size; ++index) {
                SeekableTransitionState.SeekingAnimationState animation = (SeekableTransitionState.SeekingAnimationState)items[index];
                SeekableTransitionState.m(animation, scaledElapsed);
                animation.c = true;
            }
            // Called after every queued animation has been advanced but before the queue is
            // pruned.
            Transition transition = state.e;
            if (transition != null) {
                transition.q();
            }
            // Compact the list, dropping every animation flagged as finished, then clear the freed slots
            int count = animations.b;
            Object[] content = animations.a;
            IntProgression range = RangesKt.i(0, count);
            int current = range.a;
            int last = range.b;
            if (current <= last) {
                while (true) {
                    // Each entry moves down by the number of flagged entries found before it, so
                    // the entries that remain keep their original order.
                    content[current - removed] = content[current];
                    if (((SeekableTransitionState.SeekingAnimationState)content[current]).c) {
                        removed++;
                    }
                    if (current == last) {
                        break;
                    }
                    current++;
                }
            }
            ArraysKt.v(count - removed, count, null, content);
            // The size drops by the number removed; for example, 5 entries with 2 flagged leave 3.
            animations.b -= removed;
        }
        SeekableTransitionState.SeekingAnimationState currentAnimation = state.o;
        if (currentAnimation != null) {
            currentAnimation.g = state.f;
            SeekableTransitionState.m(currentAnimation, scaledElapsed);
            state.p(currentAnimation.d);
            // Compared for exact equality with 1.0f. Once it matches, o is cleared so later frames
            // no longer advance this animation.
            if (currentAnimation.d == 1.0f) {
                state.o = null;
            }
            state.o();
        }
        return Unit.INSTANCE;
    }
}
