/*
 * A Handler.Callback that passes each Message to the message handler of one target media object,
 * chosen by $type. Types 0, 1, 3 and 4 delegate to static methods of ExoPlayer classes and return
 * their boolean, and any other value outside 0 to 4 is treated as a PlayerNotificationManager.
 * Type 2 handles a media3 ConcatenatingMediaSource2 inline.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ConcatenatingMediaSource2;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.ListenerSet;

// Handler callbacks for ExoPlayer and media3 components, selected by type.
public final class MessageHandlerAdapter implements Handler.Callback {

    public final int $type;
    /**
     * The target's runtime class must match $type; a mismatch surfaces as ClassCastException on
     * the first message.
     */
    public final Object $target;

    public MessageHandlerAdapter(Object target, int type) {
        this.$type = type;
        this.$target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (this.$type) {
            case 0:
                return ConcatenatingMediaSource.b((ConcatenatingMediaSource) this.$target, message);

            case 1:
                return ConcatenatingMediaSource2.b((ConcatenatingMediaSource2) this.$target, message);

            case 2: {
                // media3 ConcatenatingMediaSource2
                androidx.media3.exoplayer.source.ConcatenatingMediaSource2 outer = (androidx.media3.exoplayer.source.ConcatenatingMediaSource2) this.$target;
                // Only messages whose what is 1 are acted on. All others return true, which tells
                // the Handler the message was handled and stops further dispatch.
                if (message.what == 1) {
                    outer.l = false;
                    androidx.media3.exoplayer.source.ConcatenatingMediaSource2.Y();
                    throw null;
                }
                return true;
            }

            case 3:
                return DownloadManager.a((DownloadManager) this.$target, message);

            case 4:
                return ListenerSet.b((ListenerSet) this.$target, message);

            default:
                return PlayerNotificationManager.a((PlayerNotificationManager) this.$target, message);
        }
    }
}
