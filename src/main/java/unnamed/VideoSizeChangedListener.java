/*
 * Forwards MediaPlayer video size changes to a static handler chosen by $family. The handler
 * receives the stored owner object, the player, and the new width and height.
 */
package unnamed;

import android.media.MediaPlayer;

import com.inmobi.media.Ud;
import com.vungle.ads.internal.ui.view.AdVideoView;

public final class VideoSizeChangedListener implements MediaPlayer.OnVideoSizeChangedListener {
    public final int $family;
    public final Object $this;

    /**
     * $this must match the family: family 0 expects an AdVideoView, family 1 an Ud, and any other
     * value an hc. A mismatch throws ClassCastException only when the size changes.
     */
    public VideoSizeChangedListener(Object obj, int i) {
        this.$family = i;
        this.$this = obj;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i2) {
        Object obj = this.$this;
        switch (this.$family) {
            case 0:
                AdVideoView.a((AdVideoView) obj, mediaPlayer, i, i2);
                return;
            case 1:
                Ud.a((Ud) obj, mediaPlayer, i, i2);
                return;
            default:
                com.inmobi.media.hc.a((com.inmobi.media.hc) obj, mediaPlayer, i, i2);
                return;
        }
    }
}
