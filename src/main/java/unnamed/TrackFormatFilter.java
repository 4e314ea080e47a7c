/*
 * A predicate that casts each candidate to a Format and returns what the static
 * DefaultTrackSelector.a reports for it together with the stored selector. An input that is not a
 * Format throws ClassCastException.
 */
package unnamed;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.base.Predicate;

public final class TrackFormatFilter implements Predicate {
    public final DefaultTrackSelector trackSelector;

    public TrackFormatFilter(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
    }

    @Override
    public final boolean apply(Object format) {
        return DefaultTrackSelector.a(this.trackSelector, (Format) format);
    }
}
