/*
 * Defers one of two no-argument calls on a video sink listener: code 0 calls c, and any other code
 * calls a.
 */
package unnamed;

import androidx.media3.exoplayer.video.VideoSink;

public final class VideoSinkListenerRunnable implements Runnable {
    public final int kind;
    public final VideoSink.Listener listener;

    /**
     * The listener is stored as given; a null one fails only when run() executes.
     */
    public VideoSinkListenerRunnable(VideoSink.Listener listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                this.listener.c();
                break;
            }

            default:
                this.listener.a();
                break;
        }
    }
}
