/*
 * Starts a prepared MediaPlayer at a volume taken from the preference service of the object passed
 * as tts, whose concrete class ttsCallerId selects.
 */
package unnamed

import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import au.com.alnelin.common.background.CustomAlertNotificationWorker
import au.com.alnelin.common.background.RainAlertNotificationWorker
import au.com.alnelin.common.background.WarningNotificationWorker
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.enums.VoiceAlertVolume
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotification

class MediaPlayerPreparedListener(
    val tts: TextToSpeech.OnInitListener,
    val mp: MediaPlayer,
    val ttsCallerId: Int
) : MediaPlayer.OnPreparedListener {
    override fun onPrepared(player: MediaPlayer?) {
        // Ids 0, 1 and 2 select the custom alert, daily forecast and rain alert classes. Any other
        // id casts to WarningNotificationWorker, and a wrong pairing throws ClassCastException.
        val preferenceService: PreferenceService = when (ttsCallerId) {
            0 -> (tts as CustomAlertNotificationWorker).preferenceService
            1 -> (tts as DailyForecastNotification).preferences
            2 -> (tts as RainAlertNotificationWorker).preferenceService
            else -> (tts as WarningNotificationWorker).preferenceService
        }
        // Both channels get the single level that adjustFloat derives from VoiceAlertVolume.High's
        // level, and it is set before playback starts.
        val volumeLevel = preferenceService.adjustFloat(VoiceAlertVolume.High.level)
        mp.setVolume(volumeLevel, volumeLevel)
        mp.start()
    }
}
