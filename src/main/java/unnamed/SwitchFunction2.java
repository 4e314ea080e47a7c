/*
 * Groups many one-argument Guava Functions in one class, and the mode chosen at construction
 * decides which conversion apply performs on its argument. The branches cover media extractors,
 * tracks, cues, labels and analytics collectors, as well as Guava ranges, collections, tables and
 * a millisecond Duration. Mode 13 builds a nested instance with mode 19 to map each track group.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.text.Cue;
import androidx.media3.common.text.CueGroup;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.extractor.mp4.Mp4Extractor;
import com.google.android.exoplayer2.util.Clock;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.Lists;
import com.google.common.collect.Multimaps;
import com.google.common.collect.Ordering;
import com.google.common.collect.Range;
import com.google.common.collect.Table;
import com.google.common.collect.Tables;
import com.google.common.collect.TreeBasedTable;
import com.google.common.net.MediaType;
import com.google.common.util.concurrent.ClosingFuture;

import java.time.Duration;
import java.util.Collection;
import java.util.Map;

public final class SwitchFunction2 implements Function {
    public final int mode;

    // Always selects the track pass-through function (mode 8)
    public SwitchFunction2(FragmentedMp4Extractor extractor) {
        this.mode = 8;
    }

    public SwitchFunction2(int i) {
        this.mode = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                return ((Bundleable) obj).toBundle();
            case 1:
                // Returns the simple class name of the object that a() gives, not the name of the
                // extractor's own class.
                return ((Extractor) obj).a().getClass().getSimpleName();
            case 2:
                return ClosingFuture.Combiner.a((ClosingFuture) obj);
            case 3:
                Cue cue = (Cue) obj;
                Ordering ordering = CueGroup.b;
                return cue.r;
            case 4:
                return new DefaultAnalyticsCollector((Clock) obj);
            case 5:
                return new androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector((androidx.media3.common.util.Clock) obj);
            case 6:
                // Each call returns a fresh iterator from the Iterable.
                return ((Iterable) obj).iterator();
            case 7:
                Label label = (Label) obj;
                int i = Format.R;
                // The two label fields are joined with a colon and a space, so values "x" and "y"
                // give "x: y".
                return label.a + ": " + label.b;
            case 8:
                // A pass-through cast: a Track comes back as it is, and any other non-null type
                // fails with ClassCastException.
                return (Track) obj;
            case 9:
                return ((Range) obj).upperBound();
            case 10:
                return ((Range) obj).lowerBound();
            case 11:
                return MediaType.a((String) obj);
            case 12:
                // Duplicates are kept as counts, so a collection of a, a, b gives a multiset with
                // a twice and b once.
                return ImmutableMultiset.copyOf((Collection) obj);
            case 13:
                // Lists.transform is a lazy view, so copyOf applies mode 19 to each group once and
                // keeps the results in a fixed list.
                return ImmutableList.copyOf(Lists.transform(((MediaPeriod) obj).getTrackGroups().b, new SwitchFunction2(19)));
            case 14:
                return Mp4Extractor.a((com.google.android.exoplayer2.extractor.mp4.Track) obj);
            case 15:
                androidx.media3.extractor.mp4.Track track = (androidx.media3.extractor.mp4.Track) obj;
                int i2 = androidx.media3.extractor.mp4.Mp4Extractor.G;
                // Like mode 8, the track comes back unchanged after the cast.
                return track;
            case 16:
                return Multimaps.unmodifiableValueCollection((Collection) obj);
            case 17:
                // The Long is unboxed first, so null throws; 1500 becomes a Duration of 1.5
                // seconds.
                return Duration.ofMillis(((Long) obj).longValue());
            case 18:
                // The cell's row and column keys swap while the value stays, so row r and column c
                // become row c and column r.
                return Tables.transposeCell((Table.Cell) obj);
            case 19:
                TrackGroup trackGroup = (TrackGroup) obj;
                TrackGroupArray trackGroupArray = TrackGroupArray.EMPTY;
                return trackGroup.c;
            default:
                // Every mode from 20 upward reaches this branch.
                return TreeBasedTable.a((Map) obj);
        }
    }
}
