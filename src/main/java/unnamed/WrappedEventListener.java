/*
 * Carries a target object and two ints into three listener interfaces. As a window-insets listener
 * it ignores the mode and passes them, together with the view and the insets, to SearchView.l,
 * with target as margin layout params. As a ListenerSet event, mode 0 hands them to
 * DefaultAnalyticsCollector.J for an ExoPlayer 2 listener. Any other mode calls s on a Media3
 * analytics listener. In both event cases target is the event time, so the type target must have
 * depends on which interface and mode are used.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.material.search.SearchView;

public final class WrappedEventListener implements ListenerSet.Event, androidx.media3.common.util.ListenerSet.Event, OnApplyWindowInsetsListener {

    public final int mode;
    public final Object target;
    public final int firstIndex;
    public final int secondIndex;

    public WrappedEventListener(int firstIndex, int secondIndex, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.firstIndex = firstIndex;
        this.secondIndex = secondIndex;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        // If target is not a ViewGroup.MarginLayoutParams, this cast throws ClassCastException.
        return SearchView.l((ViewGroup.MarginLayoutParams) this.target, this.firstIndex, this.secondIndex, view, windowInsets);
    }

    @Override
    public final void invoke(Object arg) {
        switch (this.mode) {
            case 0:
                // Here the listener is passed as the last argument to a static helper. The other
                // branch instead calls s on the listener itself.
                DefaultAnalyticsCollector.J((AnalyticsListener.EventTime) this.target, this.firstIndex, this.secondIndex, (AnalyticsListener) arg);
                return;
            default:
                ((androidx.media3.exoplayer.analytics.AnalyticsListener) arg).s((androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime) this.target, this.firstIndex, this.secondIndex);
                return;
        }
    }
}
