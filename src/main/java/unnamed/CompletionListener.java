/*
 * Routes a MediaPlayer's end-of-playback event to one of six handlers picked by kind, with target
 * holding the object that handler acts on. Kinds 1 to 4 each serve a notification worker. When
 * that worker's sound ends, speech starts if its voice flag is set; otherwise a flag on the worker
 * is set to false. Kind 0 and every other kind pass both the target and the finished player to a
 * static method on the target's class.
 */
package unnamed;

import android.media.MediaPlayer;

import au.com.alnelin.common.background.CustomAlertNotificationWorker;
import au.com.alnelin.common.background.RainAlertNotificationWorker;
import au.com.alnelin.common.background.WarningNotificationWorker;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotification;

import com.vungle.ads.internal.ui.view.AdVideoView;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    // Selects which target's completion handling runs.
    public final int kind;
    /**
     * Its runtime type must match kind; a mismatch makes the cast in onCompletion throw
     * ClassCastException when playback ends.
     */
    public final Object target;

    public CompletionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // Only 0 to 4 are matched, so any other value, including a negative one, reaches the
        // default branch.
        switch (this.kind) {
            case 0:
                AdVideoView.d((AdVideoView) this.target, mediaPlayer);
                return;
            case 1:
                CustomAlertNotificationWorker customAlertNotificationWorker = (CustomAlertNotificationWorker) this.target;
                // With voice on, the flag below is left untouched and speech follows the sound.
                if (customAlertNotificationWorker.voiceEnabled) {
                    customAlertNotificationWorker.speak();
                    return;
                } else {
                    customAlertNotificationWorker.soundEnabled = false;
                    return;
                }
            case 2:
                DailyForecastNotification dailyForecastNotification = (DailyForecastNotification) this.target;
                if (dailyForecastNotification.hasSpeech) {
                    dailyForecastNotification.speak();
                    return;
                } else {
                    dailyForecastNotification.playing = false;
                    return;
                }
            case 3:
                RainAlertNotificationWorker rainAlertNotificationWorker = (RainAlertNotificationWorker) this.target;
                if (rainAlertNotificationWorker.rainVoiceEnabled) {
                    rainAlertNotificationWorker.startSpeech();
                    return;
                } else {
                    rainAlertNotificationWorker.soundPlayed = false;
                    return;
                }
            case 4:
                WarningNotificationWorker warningNotificationWorker = (WarningNotificationWorker) this.target;
                if (warningNotificationWorker.voiceEnabled) {
                    warningNotificationWorker.speak();
                    return;
                } else {
                    warningNotificationWorker.soundStarted = false;
                    return;
                }
            default:
                com.inmobi.media.fn.a((com.inmobi.media.fn) this.target, mediaPlayer);
                return;
        }
    }
}
