/*
 * Forwards each MediaPlayer buffering update, with the player and its percent value, to Mm.a
 * together with the listener stored at construction.
 */
package unnamed;

import android.media.MediaPlayer;

import com.inmobi.media.Mm;
import com.inmobi.media.m9;
import com.inmobi.media.n9;

public final class BufferingUpdateForwarder implements MediaPlayer.OnBufferingUpdateListener {
    public final m9 adListener;

    public BufferingUpdateForwarder(n9 adListenerHolder) {
        this.adListener = adListenerHolder;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
        Mm.a(this.adListener, mediaPlayer, i);
    }
}
