/*
 * Reacts to a MediaPlayer becoming prepared, on behalf of one of two owners held as a
 * KeyEvent.Callback. Kind 0 hands the player to AdVideoView.c. Any other kind treats the owner as
 * a VoiceNotificationActivity, sets both channel volumes to its playback volume and starts
 * playback.
 */
package unnamed;

import android.media.MediaPlayer;
import android.view.KeyEvent;

import au.com.alnelin.features.settings.voice.VoiceNotificationActivity;

import com.vungle.ads.internal.ui.view.AdVideoView;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final KeyEvent.Callback view;

    public VideoPreparedListener(KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.view = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        int i = this.kind;
        KeyEvent.Callback callback = this.view;
        switch (i) {
            case 0:
                AdVideoView.c((AdVideoView) callback, mediaPlayer);
                return;
            default:
                VoiceNotificationActivity activity = (VoiceNotificationActivity) callback;
                int initialValue = VoiceNotificationActivity.INITIAL_VALUE;
                float volume = activity.getPlaybackVolume();
                // Volume is applied before start() so playback begins at that level, equally on
                // left and right.
                mediaPlayer.setVolume(volume, volume);
                mediaPlayer.start();
                return;
        }
    }
}
