/*
 * Handles MediaPlayer errors for one of several owners, chosen by kind, with target as the owner.
 * Kind 0 defers to AdVideoView.f and returns its answer. Kinds 1 to 4 and the default log what and
 * extra through Timber, clear the owner's playing or started flag, and return true.
 */
package unnamed;

import android.media.MediaPlayer;

import au.com.alnelin.common.background.CustomAlertNotificationWorker;
import au.com.alnelin.common.background.RainAlertNotificationWorker;
import au.com.alnelin.common.background.WarningNotificationWorker;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotification;
import au.com.alnelin.features.settings.voice.VoiceNotificationActivity;

import com.vungle.ads.internal.ui.view.AdVideoView;

import timber.log.Timber;

public final class MediaPlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    /**
     * target is cast to the kind's owner type on each error, so a mismatched target and kind
     * throws ClassCastException only when an error arrives.
     */
    public final Object target;

    public MediaPlayerErrorListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (this.kind) {
            case 0:
                return AdVideoView.f((AdVideoView) this.target, mediaPlayer, what, extra);
            case 1:
                CustomAlertNotificationWorker customAlertNotificationWorker = (CustomAlertNotificationWorker) this.target;
                Timber.Forest.c(StringFormatting.concatTwoInts(what, extra, "MediaPlayer error ", "/"));
                customAlertNotificationWorker.soundPlaying = false;
                // Returning true reports the error as handled, so MediaPlayer does not go on to
                // call its completion listener.
                return true;
            case 2:
                DailyForecastNotification dailyForecastNotification = (DailyForecastNotification) this.target;
                Timber.Forest.c(StringFormatting.concatTwoInts(what, extra, "MediaPlayer error ", "/"));
                dailyForecastNotification.playing = false;
                return true;
            case 3:
                RainAlertNotificationWorker rainAlertNotificationWorker = (RainAlertNotificationWorker) this.target;
                Timber.Forest.c(StringFormatting.concatTwoInts(what, extra, "MediaPlayer error ", "/"));
                rainAlertNotificationWorker.soundPlayed = false;
                return true;
            case 4:
                VoiceNotificationActivity voiceNotificationActivity = (VoiceNotificationActivity) this.target;
                int initialValue = VoiceNotificationActivity.INITIAL_VALUE;
                // Unlike the other branches, kind 4 labels the two codes as what and extra in its
                // message, and it clears previewInProgress.
                Timber.Forest.c(StringFormatting.concatTwoInts(what, extra, "MediaPlayer error what: ", ", extra: "));
                voiceNotificationActivity.previewInProgress = false;
                return true;
            default:
                WarningNotificationWorker warningNotificationWorker = (WarningNotificationWorker) this.target;
                Timber.Forest.c(StringFormatting.concatTwoInts(what, extra, "MediaPlayer error ", "/"));
                // Follows the same pattern as kinds 1 to 3. Any kind above 4 or below 0 lands here
                // and treats target as a WarningNotificationWorker.
                warningNotificationWorker.soundStarted = false;
                return true;
        }
    }
}
