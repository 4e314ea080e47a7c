/*
 * Runs the voice and sound settings screen and the text-to-speech engine behind its preview.
 * initialize() loads settings and creates the engine with a callback that first runs
 * TextToSpeechInitListener.onInit and then sets the ready flag. onInit sets language, pitch, rate
 * and voice, registers the utterance listener and starts a collector that speaks any text queued
 * while the engine was not ready. The screen draws each alert type from the view model's
 * StateFlows and writes toggles back through it. previewVoice sets previewInProgress; the
 * utterance listener, the MediaPlayer error callback and the not-ready path clear it.
 */
package au.com.alnelin.features.settings.voice

import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.speech.tts.Voice
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import au.com.alnelin.R
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Reads and writes the activity's public textToSpeech, utteranceListener, pendingVoiceResponse and
 * cachedVoiceText, which is why those members are not private.
 */
internal class TextToSpeechInitListener(
  private val activity: VoiceNotificationActivity,
) : TextToSpeech.OnInitListener {
  override fun onInit(status: Int) {
    // Any other status only logs; the caller's lambda then leaves the ready flag false, so queued
    // text is never spoken.
    if (status == TextToSpeech.SUCCESS) {
      Timber.tag("VoiceNotification")
      Timber.i("TTS initialized")
      // The ?. call skips all engine setup if textToSpeech has not been assigned yet, though the
      // readiness collector below is still started.
      activity.textToSpeech?.apply {
        // Set language to match app locale
        val result = setLanguage(Locale.getDefault())
        // Only these two negative codes count as failure; LANG_AVAILABLE, LANG_COUNTRY_AVAILABLE
        // and LANG_COUNTRY_VAR_AVAILABLE all keep the default locale.
        if (result == TextToSpeech.LANG_MISSING_DATA ||
          result == TextToSpeech.LANG_NOT_SUPPORTED
        ) {
          Timber.tag("VoiceNotification")
          Timber.e("TTS language (Locale: ${Locale.getDefault()}) is not supported or missing data. Result: $result")
          // The US fallback result is only logged, so a failed fallback still goes on to pitch,
          // rate and voice setup.
          val usResult = setLanguage(Locale.US)
          Timber.tag("VoiceNotification")
          Timber.d("TTS language fallback to US: $usResult")
        } else {
          Timber.tag("VoiceNotification")
          Timber.i("TTS language set to ${Locale.getDefault()}. Result: $result")
        }

        // Adjust pitch and speech rate for more natural sound
        setPitch(0.95f) // Slightly lower pitch for more natural sound
        setSpeechRate(0.9f) // Slightly slower speech rate for clarity

        // Try to use a better quality voice if available
        activity.textToSpeech?.apply {
          // Any exception from querying or setting voices is logged and the engine keeps its
          // default voice; the listener registration below still runs.
          try {
            // Locale equality is exact, so with a default of en_AU a voice tagged en_GB or plain
            // en is dropped, while en_US voices are always kept; a null voices set leads to the
            // "No voices" branch.
            val availableVoices = voices?.filter {
              it.locale == Locale.getDefault() || it.locale == Locale.US
            }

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

                // Scores range from 1 to 7: an offline, QUALITY_HIGH, LATENCY_LOW voice scores 1 +
                // 3 + 1 = 5 and beats a network-only QUALITY_VERY_HIGH voice at normal latency, 0
                // + 4 + 0 = 4; on a tie maxByOrNull keeps the first voice in list order.
                score
              }

              if (bestVoice != null) {
                setVoice(bestVoice)
                Timber.tag("VoiceNotification")
                Timber.d("Selected best voice: ${bestVoice.name}, quality: ${bestVoice.quality}, network: ${bestVoice.isNetworkConnectionRequired}, latency: ${bestVoice.latency}")
              } else {
                Timber.tag("VoiceNotification")
                Timber.w("Could not find suitable voice, using default")
              }
            } else {
              Timber.tag("VoiceNotification")
              Timber.w("No voices available for current locale")
            }
          } catch (e: Exception) {
            Timber.tag("VoiceNotification")
            Timber.w(e, "Could not configure voice quality, using default")
          }
        }

        // Without this listener previewInProgress would stay true after the first spoken preview
        // and previewVoice would return early from then on.
        setOnUtteranceProgressListener(activity.utteranceListener)

        // Log all available engines
        activity.textToSpeech?.apply {
          Timber.tag("VoiceNotification")
          Timber.d("Default TTS Engine: $defaultEngine")
          // Copying the engines property into a local lets the null-or-empty check smart-cast it
          // for forEach.
          val engines = engines
          if (engines.isNullOrEmpty()) {
            Timber.tag("VoiceNotification")
            Timber.w("No TTS engines found.")
          } else {
            engines.forEach { engineInfo ->
              Timber.tag("VoiceNotification")
              Timber.d("Available TTS Engine: Name=${engineInfo.name}, Label=${engineInfo.label}")
            }
          }

          // Log available voices
          voices?.filter { it.locale == Locale.getDefault() || it.locale == Locale.US }?.take(3)?.forEach { voice ->
            Timber.tag("VoiceNotification")
            Timber.d("Available voice: ${voice.name}, quality: ${voice.quality}, network: ${voice.isNetworkConnectionRequired}")
          }
        }
      }

      // Set up lifecycle-aware coroutine for TTS readiness
      activity.lifecycleScope.launch {
        // The caller's lambda sets the ready flag only after onInit returns, so this collector can
        // see false first and true afterwards; StateFlow also hands over its current value when
        // collection starts.
        @Suppress("UnusedFlow")
        activity.textToSpeechReadyState().collect { isReady ->
          if (isReady && activity.pendingVoiceResponse != null) {
            // Clearing the pending text after speaking stops a later true emission from speaking
            // it again.
            activity._runOnSoundAndVoice(activity.pendingVoiceResponse!!)
            activity.pendingVoiceResponse = null
          } else if (!isReady && activity.cachedVoiceText != null) {
            // TTS became not ready while we have cached text - handle this if needed
            Timber.tag("VoiceNotification")
            // Only logs; the cached text is neither spoken again nor cleared.
            Timber.e("TTS became not ready while we had cached voice text")
          }
        }
      }
    } else {
      Timber.tag("VoiceNotification")
      Timber.e("TTS init failed with status: $status")
    }
  }
}

/**
 * Voice and sound settings for each alert type: read-out and sound toggles, the chosen sound
 * (picked in AlertPickerActivity) and a spoken preview.
 */
@AndroidEntryPoint
class VoiceNotificationActivity : Hilt_VoiceNotificationActivity() {

    companion object {
        const val INITIAL_VALUE = 0
        private const val PREVIEW_TEXT = "This is how your weather alerts will sound."
    }

    val viewModel by viewModels<VoiceNotificationViewModel>()

    /**
     * Created in initialize(), configured by TextToSpeechInitListener and shut down in
     * onDestroy().
     */
    var textToSpeech: TextToSpeech? = null
    /**
     * Set true only when the init status is SUCCESS; previewVoice reads it to choose between
     * speaking now and queueing.
     */
    private val textToSpeechReady = MutableStateFlow(false)
    /** Text waiting for the engine to become ready. */
    var pendingVoiceResponse: String? = null
    /**
     * Holds the last text passed to _runOnSoundAndVoice; the readiness collector only checks it
     * for null.
     */
    var cachedVoiceText: String? = null
    /**
     * Blocks overlapping previews: set in previewVoice and cleared when an utterance finishes or
     * fails, when the MediaPlayer reports an error, or when the engine is not ready yet.
     */
    var previewInProgress = false
    private var mediaPlayer: MediaPlayer? = null

    val utteranceListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}

        override fun onDone(utteranceId: String?) {
            previewInProgress = false
        }

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {
            previewInProgress = false
        }
    }

    fun textToSpeechReadyState(): StateFlow<Boolean> = textToSpeechReady.asStateFlow()

    /**
     * The same value sets both the MediaPlayer volume and the text-to-speech volume parameter.
     */
    fun getPlaybackVolume(): Float = viewModel.voiceVolumeState.value

    /**
     * The listener is built before the engine so the constructor callback can forward the status
     * to it.
     */
    override fun initialize() {
        setOrientationForDevice()
        viewModel.getSettings()
        val initListener = TextToSpeechInitListener(this)
        textToSpeech = TextToSpeech(this) { status ->
            initListener.onInit(status)
            // Set after onInit so the collector launched inside onInit sees the switch to true.
            textToSpeechReady.value = status == TextToSpeech.SUCCESS
        }
    }

    override fun createState(): MutableState<Any?> = mutableStateOf(getString(R.string.voice_notification_title))

    @Composable
    override fun renderNavHost(
        modifier: Modifier,
        snackbarHostState: SnackbarHostState,
        state: MutableState<Any?>,
        navController: NavHostController
    ) {
        Column(modifier = modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
            AlertSettings("Rain alerts", AlertType.RAIN, viewModel.rainAlertVoiceEnabledState.collectAsState().value,
                viewModel.rainSoundEnabledState.collectAsState().value, viewModel.rainSoundState.collectAsState().value)
            AlertSettings("Custom weather alerts", AlertType.CUSTOM, viewModel.customAlertVoiceEnabledState.collectAsState().value,
                viewModel.customAlertSoundEnabledState.collectAsState().value, viewModel.customAlertSoundState.collectAsState().value)
            AlertSettings("Weather warnings", AlertType.WEATHER_WARNING, viewModel.warningVoiceEnabledState.collectAsState().value,
                viewModel.warningSoundEnabledState.collectAsState().value, viewModel.warningSoundState.collectAsState().value)
            // Passing null hides the read-out switch; setVoiceEnabled ignores DAILY_FORECAST as
            // well.
            AlertSettings("Daily forecast", AlertType.DAILY_FORECAST, null,
                viewModel.dailyForecastSoundEnabledState.collectAsState().value, viewModel.dailyForecastSoundState.collectAsState().value)
            Button(onClick = { previewVoice() }, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
                Text("Preview")
            }
        }
    }

    @Composable
    private fun AlertSettings(title: String, type: AlertType, voiceEnabled: Boolean?, soundEnabled: Boolean, sound: String) {
        Text(title, style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(top = 16.dp))
        if (voiceEnabled != null) {
            SwitchRow("Read out", voiceEnabled) { viewModel.setVoiceEnabled(type, it) }
        }
        SwitchRow("Play sound", soundEnabled) { viewModel.setSoundEnabled(type, it) }
        Row(
            modifier = Modifier.fillMaxWidth().clickable { pickSound(type, sound) }.padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("Sound", modifier = Modifier.weight(1f))
            // Falls back to the stored string when Alert has no entry with that full name.
            Text(Alert.findNameByFullName(sound) ?: sound)
        }
        HorizontalDivider()
    }

    @Composable
    private fun SwitchRow(label: String, checked: Boolean, onChange: (Boolean) -> Unit) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, modifier = Modifier.weight(1f))
            Switch(checked = checked, onCheckedChange = onChange)
        }
    }

    private fun pickSound(type: AlertType, sound: String) {
        // Only the alert type goes to the picker; the new choice reaches this screen when onResume
        // reloads settings.
        startActivity(Intent(this, AlertPickerActivity::class.java).putExtra("alert_type", type.type))
    }

    private fun playSound(fullName: String) {
        // Releasing the previous player first keeps at most one MediaPlayer held by the activity.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer().apply {
            try {
                // fullName is opened as an asset path; a missing asset throws IOException, which
                // is logged below and leaves the new player unprepared.
                assets.openFd(fullName).use { afd ->
                    setDataSource(afd.fileDescriptor, afd.startOffset, afd.length)
                }
                // Volume and start wait for prepareAsync to finish, so the sound begins after
                // preparation instead of blocking the UI thread.
                setOnPreparedListener { it.setVolume(getPlaybackVolume(), getPlaybackVolume()); it.start() }
                setOnErrorListener { _, what, extra ->
                    Timber.e("MediaPlayer error what: $what, extra: $extra")
                    previewInProgress = false
                    // Returning true marks the error handled, so MediaPlayer does not go on to
                    // call a completion listener.
                    true
                }
                prepareAsync()
            } catch (e: IOException) {
                Timber.w(e, "Sound %s could not be played", fullName)
            }
        }
    }

    /**
     * Every preview plays the rain sound, whichever alert type the user changed.
     */
    private fun previewVoice() {
        if (previewInProgress) return
        previewInProgress = true
        playSound(viewModel.rainSoundState.value)
        if (textToSpeechReady.value) {
            _runOnSoundAndVoice(PREVIEW_TEXT)
        } else {
            // The readiness collector speaks this text once the engine reports ready; clearing the
            // flag keeps the button usable meanwhile.
            pendingVoiceResponse = PREVIEW_TEXT
            previewInProgress = false
        }
    }

    /** Speaks the text at the chosen volume. */
    fun _runOnSoundAndVoice(text: String) {
        // QUEUE_FLUSH drops any speech still queued, and the "voice_preview" id comes back through
        // utteranceListener.
        cachedVoiceText = text
        val params = Bundle().apply { putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, getPlaybackVolume()) }
        textToSpeech?.speak(text, TextToSpeech.QUEUE_FLUSH, params, "voice_preview")
    }

    /** A sound picked on the alert picker shows when the user comes back. */
    override fun onResume() {
        super.onResume()
        // Rereads every setting so a sound picked on the alert picker shows when the user comes
        // back.
        viewModel.getSettings()
    }

    override fun onStop() {
        super.onStop()
        // Releasing here stops playback once the screen is no longer visible; playSound creates a
        // fresh player next time.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onDestroy() {
        // Shutting the engine down before super.onDestroy() frees its service connection while the
        // activity still exists.
        textToSpeech?.shutdown()
        super.onDestroy()
    }
}
