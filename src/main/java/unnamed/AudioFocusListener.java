/*
 * Routes Android audio focus changes to one of two handlers chosen at construction. A nonzero
 * switching_field hands the focus code and the target to Q1.a. Zero treats the target as a media3
 * AudioFocusManager: each focus code may send a command to its player control and then passes a
 * code to b.
 */
package unnamed;

import android.media.AudioManager;

import androidx.media3.common.audio.AudioFocusManager;

import com.inmobi.media.Q1;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int switching_field;
    public final Object target;

    public AudioFocusListener(Object obj, int i) {
        this.switching_field = i;
        this.target = obj;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int p1) {
        // Any nonzero value takes this path, so target must then be a Q1; with zero it must be an
        // AudioFocusManager or the cast fails.
        if (this.switching_field != 0) {
            Q1.a((Q1)this.target, p1);
            return;
        }
        AudioFocusManager audioFocusManager = (AudioFocusManager)this.target;
        // -3 is a transient loss that allows ducking and only calls b(4). -2 is a plain transient
        // loss: it first sends command 0 to the player control, if one is set, then calls b(3).
        if (p1 == -3 || p1 == -2) {
            if (p1 != -2) {
                audioFocusManager.b(4);
                return;
            } else {
                AudioFocusManager.PlayerControl playerControl = audioFocusManager.c;
                if (playerControl != null) {
                    playerControl.executePlayerCommand(0);
                }
                audioFocusManager.b(3);
                return;
            }
        }
        // -1 is a full loss: command -1 goes to the player, then a() runs before b(1).
        if (p1 == -1) {
            AudioFocusManager.PlayerControl playerControl2 = audioFocusManager.c;
            if (playerControl2 != null) {
                playerControl2.executePlayerCommand(-1);
            }
            audioFocusManager.a();
            audioFocusManager.b(1);
            return;
        }
        // Only 1 (focus gain) gets past this check; any other code is logged and ignored. On gain,
        // b(2) runs before the player gets command 1.
        if (p1 != 1) {
            LogHelpers.logValue(p1, "Unknown focus change type: ", "AudioFocusManager");
            return;
        }
        audioFocusManager.b(2);
        AudioFocusManager.PlayerControl playerControl3 = audioFocusManager.c;
        if (playerControl3 != null) {
            playerControl3.executePlayerCommand(1);
        }
    }
}
