/*
 * Guava predicate over audio Formats that uses a DefaultTrackSelector's state and parameters. A
 * format passes at once when parameters.D is false or the selector's j is TRUE, or when its G is
 * -1 or at most 2. Otherwise it passes if its o names one of four listed audio MIME types and the
 * first spatializer test allows it. On API 32 and above it can also pass if the selector's h meets
 * every check in the final block.
 */
package unnamed;

import android.os.Build;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.util.SpatializerWrapper;

import com.google.common.base.Predicate;
import com.google.common.collect.Ordering;

public final class SpatialAudioFormatPredicate implements Predicate {
    public final DefaultTrackSelector trackSelector;
    public final DefaultTrackSelector.Parameters parameters;

    public SpatialAudioFormatPredicate(DefaultTrackSelector defaultTrackSelector, DefaultTrackSelector.Parameters parameters) {
        this.trackSelector = defaultTrackSelector;
        this.parameters = parameters;
    }

    @Override // com.google.common.base.Predicate
    public final boolean apply(Object obj) {
        SpatializerWrapper spatializerWrapper;
        Boolean selectorFlag;
        Format format = (Format) obj;
        Ordering ordering = DefaultTrackSelector.k;
        DefaultTrackSelector defaultTrackSelector = this.trackSelector;
        // A null j counts as false, so only a stored TRUE ends the check here.
        if (!this.parameters.D || ((selectorFlag = defaultTrackSelector.j) != null && selectorFlag.booleanValue())) {
            return true;
        }
        int i = format.G;
        if (i == -1 || i <= 2) {
            return true;
        }
        String str = format.o;
        boolean z = false;
        if (str != null) {
            // 65535 stays in c when the MIME type is none of the four, and that value matches no
            // case in the second switch.
            char c = 65535;
            switch (str) {
                case "audio/eac3-joc":
                    c = 0;
                    break;
                case "audio/ac3":
                    c = 1;
                    break;
                case "audio/ac4":
                    c = 2;
                    break;
                case "audio/eac3":
                    c = 3;
                    break;
                default:
                    break;
            }
            switch (c) {
                case 0:
                case 1:
                case 2:
                case 3:
                    // These formats pass unless a spatializer reports support on API 32+
                    if (Build.VERSION.SDK_INT < 32 || (spatializerWrapper = defaultTrackSelector.h) == null || !spatializerWrapper.b) {
                        z = true;
                        break;
                    }
                    break;
            }
        }
        // This test runs even after the switch, so a format rejected there can still pass: a G of
        // 6 with an o of audio/ac3 on API 33, with h present and its b true, fails the switch and
        // passes only if c(), d() and a(i, format) also hold.
        if (Build.VERSION.SDK_INT >= 32) {
            SpatializerWrapper currentSpatializer = defaultTrackSelector.h;
            if (currentSpatializer != null && currentSpatializer.b && currentSpatializer.c() && defaultTrackSelector.h.d() && defaultTrackSelector.h.a(defaultTrackSelector.i, format)) {
                z = true;
            }
        }
        return z;
    }
}
