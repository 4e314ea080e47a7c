/*
 * Runnable that delivers one media load event: it holds the dispatcher, listener, load info and
 * media load data given at construction and passes all four to a static EventDispatcher helper
 * when run. classId 0 calls f, 1 calls c, and any other value calls a. Since every field is final,
 * repeated runs repeat the same call with the same objects.
 */
package unnamed;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSourceEventListener;

public final class LoadEventRunnable implements Runnable {
    public final int classId;
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo info;
    public final MediaSourceEventListener listener;
    public final MediaLoadData mediaLoadData;

    public LoadEventRunnable(MediaSourceEventListener.EventDispatcher eventDispatcher, MediaSourceEventListener mediaSourceEventListener, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int classId) {
        this.classId = classId;
        this.dispatcher = eventDispatcher;
        this.listener = mediaSourceEventListener;
        this.info = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Nothing here switches threads; the helper runs on whatever thread executes this
        // Runnable.
        switch (this.classId) {
            case 0:
                MediaSourceEventListener.EventDispatcher.f(this.dispatcher, this.listener, this.info, this.mediaLoadData);
                break;
            case 1:
                MediaSourceEventListener.EventDispatcher.c(this.dispatcher, this.listener, this.info, this.mediaLoadData);
                break;
            default:
                MediaSourceEventListener.EventDispatcher.a(this.dispatcher, this.listener, this.info, this.mediaLoadData);
                break;
        }
    }
}
