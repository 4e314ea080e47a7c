/*
 * A Runnable that delivers one DRM session event to a single listener. It reads the dispatcher's a
 * and b fields inside run rather than copying them in the constructor. Variant 0 calls the
 * listener's I, and any other variant calls E, each with those two values.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmDispatchRunnable2 implements Runnable {

    public final int variant;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmDispatchRunnable2(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, int variant) {
        this.variant = variant;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        DrmSessionEventListener drmSessionEventListener = this.listener;
        DrmSessionEventListener.EventDispatcher eventDispatcher = this.dispatcher;
        switch (variant) {
            case 0:
                drmSessionEventListener.I(eventDispatcher.a, eventDispatcher.b);
                break;
            default:
                drmSessionEventListener.E(eventDispatcher.a, eventDispatcher.b);
                break;
        }
    }
}
