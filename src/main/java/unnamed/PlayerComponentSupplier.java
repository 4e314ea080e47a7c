/*
 * Supplies media playback parts built from the stored context, with the mode picking which part
 * each get() returns. Most modes build a new object on each call, and modes 2 to 6 and 8 delegate
 * to ExoPlayer.Builder statics. Any mode above 9 returns one bandwidth meter shared across all
 * callers.
 */
package unnamed;

import android.content.Context;

import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.SystemClock;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.exoplayer.DefaultRenderersFactory;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.google.common.base.Supplier;

import java.util.HashMap;

public final class PlayerComponentSupplier implements Supplier
{
    public final int mode;
    public final Context context;

    public PlayerComponentSupplier(Context context, int i) {
        this.mode = i;
        this.context = context;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        int i = this.mode;
        Context context = this.context;
        switch (i) {
            case 0:
                return AudioManagerCompat.b(context);
            case 1:
                return new DefaultRenderersFactory(context);
            case 2:
                // Modes 2 to 6 and 8 delegate to static ExoPlayer.Builder helpers. This class
                // returns their results without inspecting them.
                return com.google.android.exoplayer2.ExoPlayer.Builder.b(context);
            case 3:
                return com.google.android.exoplayer2.ExoPlayer.Builder.m(context);
            case 4:
                return com.google.android.exoplayer2.ExoPlayer.Builder.i(context);
            case 5:
                return com.google.android.exoplayer2.ExoPlayer.Builder.p(context);
            case 6:
                return com.google.android.exoplayer2.ExoPlayer.Builder.k(context);
            case 7:
                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                DefaultDataSource.Factory dataSourceFactory = new DefaultDataSource.Factory(context);
                // The media source factory reads through a data source built from the context and
                // uses the default extractors.
                return new DefaultMediaSourceFactory(dataSourceFactory, extractorsFactory);
            case 8:
                return com.google.android.exoplayer2.ExoPlayer.Builder.j(context);
            case 9:
                AdaptiveTrackSelection.Factory trackSelectionFactory = new AdaptiveTrackSelection.Factory();
                DefaultTrackSelector.Parameters parameters = DefaultTrackSelector.Parameters.I;
                // A fresh adaptive selection factory is paired with the preset parameters, so each
                // call returns an independent selector.
                return new DefaultTrackSelector(parameters, trackSelectionFactory, context);
            default:
                // Shared bandwidth meter, created once on first use
                DefaultBandwidthMeter singleton;
                // The null check and the assignment both happen under the class lock, so two
                // threads calling at once still create only one meter. Later calls skip the
                // builder and return the stored meter, even when given a different context.
                synchronized (DefaultBandwidthMeter.class) {
                    if (DefaultBandwidthMeter.v == null) {
                        // The builder is used only for its default fields, which are copied one by
                        // one into the meter constructor.
                        DefaultBandwidthMeter.Builder builder = new DefaultBandwidthMeter.Builder(context);
                        Context builderContext = builder.a;
                        HashMap initialBitrates = builder.b;
                        int windowMaxWeight = builder.c;
                        SystemClock clock = builder.d;
                        boolean resetOnNetworkChange = builder.e;
                        DefaultBandwidthMeter.v = new DefaultBandwidthMeter(builderContext, initialBitrates, windowMaxWeight, clock, resetOnNetworkChange);
                    }
                    singleton = DefaultBandwidthMeter.v;
                }
                return singleton;
        }
    }
}
