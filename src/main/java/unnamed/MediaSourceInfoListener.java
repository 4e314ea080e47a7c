/*
 * Forwards source-info refreshes from a child media source to its composite parent. The listener
 * keeps the parent and the child's id, and each onSourceInfoRefreshed call hands the parent, the
 * id, the reporting source and its new timeline to CompositeMediaSource.a, so one static handler
 * can tell the children apart by id.
 */
package unnamed;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.CompositeMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

public final /* synthetic */ class MediaSourceInfoListener implements MediaSource.MediaSourceCaller {
    public final /* synthetic */ CompositeMediaSource compositeSource;
    public final /* synthetic */ Object id;

    public /* synthetic */ MediaSourceInfoListener(CompositeMediaSource compositeMediaSource, Object id) {
        this.compositeSource = compositeMediaSource;
        this.id = id;
    }

    @Override // com.google.android.exoplayer2.source.MediaSource.MediaSourceCaller
    public final void onSourceInfoRefreshed(MediaSource mediaSource, Timeline timeline) {
        CompositeMediaSource.a(this.compositeSource, this.id, mediaSource, timeline);
    }
}
