/*
 * Callback registered on a child media source. Whenever the child reports a Timeline, it passes
 * that Timeline, the child and the stored token on to the owning composite source's V method.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class CompositeSourceCaller implements MediaSource.MediaSourceCaller {
    public final CompositeMediaSource compositeSource;
    /**
     * Tells the composite which child is reporting; the same object is passed back on every
     * timeline callback.
     */
    public final Object token;

    public CompositeSourceCaller(CompositeMediaSource compositeMediaSource, Object obj) {
        this.compositeSource = compositeMediaSource;
        this.token = obj;
    }

    @Override // androidx.media3.exoplayer.source.MediaSource.MediaSourceCaller
    public final void i(BaseMediaSource baseMediaSource, Timeline timeline) {
        this.compositeSource.V(this.token, baseMediaSource, timeline);
    }
}
