/*
 * Carries a target, a payload and a time into a Runnable that makes one call when run, chosen by
 * kind. Kind 0 passes them to a static CrashlyticsCore helper. Kind 1 passes them to a static
 * helper on the ExoPlayer video event dispatcher. Any other kind reports a rendered first frame,
 * with the payload and time, to the listener held in field b of a media3 dispatcher.
 */
package unnamed;

import androidx.media3.common.util.Util;

import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class DispatchRunnable5 implements Runnable {
    public final int kind;
    public final java.lang.Object target;
    public final long time;
    public final java.lang.Object payload;

    /**
     * Always sets kind 0, so the target must be a CrashlyticsCore and the payload a String.
     */
    public DispatchRunnable5(CrashlyticsCore target, long time, String payload) {
        this.kind = 0;
        this.target = target;
        this.time = time;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long time = this.time;
        java.lang.Object payload = this.payload;
        java.lang.Object target = this.target;
        switch (i) {
            case 0:
                CrashlyticsCore.e((CrashlyticsCore) target, time, (String) payload);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.d((VideoRendererEventListener.EventDispatcher) target, payload, time);
                return;
            default:
                androidx.media3.exoplayer.video.VideoRendererEventListener videoRendererEventListener = ((androidx.media3.exoplayer.video.VideoRendererEventListener.EventDispatcher) target).b;
                String str = Util.a;
                // The payload is passed on as it is, in the first argument position, with the time
                // second.
                videoRendererEventListener.onRenderedFirstFrame(payload, time);
                return;
        }
    }

    /**
     * The kind given must match the target's type; a mismatch fails the cast in run with
     * ClassCastException.
     */
    public DispatchRunnable5(Object target, Object payload, long time, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.time = time;
    }
}
