package au.com.alnelin.features.settings.voice

import android.speech.tts.TextToSpeech
import android.speech.tts.Voice
import androidx.lifecycle.lifecycleScope
import java.util.Locale
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sets up the activity's TextToSpeech once the engine reports its init status.
 */
internal class TextToSpeechInitListener(
  private val activity: VoiceNotificationActivity,
) : TextToSpeech.OnInitListener {
  override fun onInit(status: Int) {
    if (status == TextToSpeech.SUCCESS) {
      Timber.n("VoiceNotification")
      Timber.k("TTS initialized")
      activity.textToSpeech?.apply {
        // Set language to match app locale
        val result = setLanguage(Locale.getDefault())
        if (result == TextToSpeech.LANG_MISSING_DATA ||
          result == TextToSpeech.LANG_NOT_SUPPORTED
        ) {
          Timber.n("VoiceNotification")
          Timber.c("TTS language (Locale: ${Locale.getDefault()}) is not supported or missing data. Result: $result")
          // Falls back to US only when the default locale is missing data or not supported. The US
          // result is logged but not checked.
          val usResult = setLanguage(Locale.US)
          Timber.n("VoiceNotification")
          Timber.g("TTS language fallback to US: $usResult")
        } else {
          Timber.n("VoiceNotification")
          Timber.k("TTS language set to ${Locale.getDefault()}. Result: $result")
        }

        // Adjust pitch and speech rate for more natural sound
        setPitch(0.95f) // Slightly lower pitch for more natural sound
        setSpeechRate(0.9f) // Slightly slower speech rate for clarity

        // Try to use a better quality voice if available
        activity.textToSpeech?.apply {
          // A failure while choosing a voice is caught and logged, so the listener and readiness
          // setup below still run.
          try {
            // Locale equality is exact, so a voice for a different country or variant of the same
            // language is left out.
            val availableVoices = voices?.filter {
              it.locale == Locale.getDefault() || it.locale == Locale.US
            }

            // Score = offline bonus (0 or 1) + quality (1 to 4) + latency (0 to 2). For example,
            // an offline, very-high-quality, very-low-latency voice scores 1+4+2=7, and a network,
            // normal, normal voice scores 0+2+0=2. On a tie, maxByOrNull keeps the first voice
            // listed.
            if (!availableVoices.isNullOrEmpty()) {
              // Prefer higher quality, offline and low-latency voices
              val bestVoice = availableVoices.maxByOrNull { voice ->
                var score = 0

                // Prefer non-network voices
                if (!voice.isNetworkConnectionRequired) score += 1

                // Prefer higher quality level
                score +=
                  when (voice.quality) {
                    Voice.QUALITY_VERY_HIGH -> 4
                    Voice.QUALITY_HIGH -> 3
                    Voice.QUALITY_NORMAL -> 2
                    else -> 1
                  }

                // Prefer lower latency
                score +=
                  when (voice.latency) {
                    Voice.LATENCY_VERY_LOW -> 2
                    Voice.LATENCY_LOW -> 1
                    else -> 0
                  }

                score
              }

              if (bestVoice != null) {
                setVoice(bestVoice)
                Timber.n("VoiceNotification")
                Timber.g("Selected best voice: ${bestVoice.name}, quality: ${bestVoice.quality}, network: ${bestVoice.isNetworkConnectionRequired}, latency: ${bestVoice.latency}")
              } else {
                Timber.n("VoiceNotification")
                Timber.l("Could not find suitable voice, using default")
              }
            } else {
              Timber.n("VoiceNotification")
              Timber.l("No voices available for current locale")
            }
          } catch (e: Exception) {
            Timber.n("VoiceNotification")
            Timber.m(e, "Could not configure voice quality, using default")
          }
        }

        setOnUtteranceProgressListener(activity.utteranceListener)

        // Log all available engines
        activity.textToSpeech?.apply {
          Timber.n("VoiceNotification")
          Timber.g("Default TTS Engine: $defaultEngine")
          val engines = engines
          if (engines.isNullOrEmpty()) {
            Timber.n("VoiceNotification")
            Timber.l("No TTS engines found.")
          } else {
            engines.forEach { engineInfo ->
              Timber.n("VoiceNotification")
              Timber.a("Available TTS Engine: Name=${engineInfo.name}, Label=${engineInfo.label}")
            }
          }

          // Log available voices
          voices?.filter { it.locale == Locale.getDefault() || it.locale == Locale.US }?.take(3)?.forEach { voice ->
            Timber.n("VoiceNotification")
            Timber.a("Available voice: ${voice.name}, quality: ${voice.quality}, network: ${voice.isNetworkConnectionRequired}")
          }
        }
      }

      // Set up lifecycle-aware coroutine for TTS readiness
      activity.lifecycleScope.launch {
        @Suppress("UnusedFlow")
        activity.textToSpeechReadyState().collect { isReady ->
          if (isReady && activity.pendingVoiceResponse != null) {
            activity._runOnSoundAndVoice(activity.pendingVoiceResponse!!)
            activity.pendingVoiceResponse = null
          } else if (!isReady && activity.cachedVoiceText != null) {
            // TTS became not ready while we have cached text - handle this if needed
            Timber.n("VoiceNotification")
            Timber.c("TTS became not ready while we had cached voice text")
          }
        }
      }
    } else {
      // On failure no readiness collector is started.
      Timber.n("VoiceNotification")
      Timber.c("TTS init failed with status: $status")
    }
  }
}
