/*
 * Handles one forecast rain alert. It parses the redirect and notification JSON and the speech
 * text from the input, saves a "ForecastRadarNotification" record, and posts a silent notification
 * that opens the map on the regional radar. It may then play an alert sound and speak the text
 * with TextToSpeech. The sound and the speech engine's start-up run independently, so the flags
 * ttsInitialized, speakPending and shouldWeSpeak decide which callback actually starts speech.
 * doWork waits only for the save. Playback, speech and engine shutdown continue in callbacks after
 * it returns.
 */
package au.com.alnelin.common.background

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Worker
import androidx.work.WorkerParameters

import au.com.alnelin.R
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.enums.VoiceAlertVolume
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.forecastrainalert.ForecastData
import au.com.alnelin.common.model.forecastrainalert.NotificationData
import au.com.alnelin.common.model.forecastrainalert.Redirect
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.features.mapper.NotificationMessageFormatMapper
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.features.request_screen.AppPermissionTracker

import com.google.gson.Gson
import com.alnelin.api.enums.MapType

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CountDownLatch

import javax.inject.Inject

import timber.log.Timber

class RainAlertNotificationWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams),
    TextToSpeech.OnInitListener {

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var appPermissionTracker: AppPermissionTracker

    /**
     * Created anew in each doWork. shutdownSpeech releases and nulls it after an utterance ends or
     * errors, after a failed init, or when voice is off, so later ?. calls become no-ops.
     */
    private var textToSpeech: TextToSpeech? = null
    /**
     * Set only by a successful onInit. startSpeech checks it to decide between speaking now and
     * deferring.
     */
    private var ttsInitialized = false
    /**
     * Set when startSpeech runs before the engine is ready, for example when the sound finishes
     * first. onInit then speaks on its behalf.
     */
    private var speakPending = false
    /**
     * Guards against a second playback within this worker. It is cleared when the player reports
     * an error or once speech is started.
     */
    private var isSoundPlaying = false
    private var rainSoundEnabled = false
    private var rainVoiceEnabled = false
    /**
     * True only when voice is on and sound is off or cannot play. In that case speech starts straight from
     * onInit. With sound on, speech follows the sound's completion instead.
     */
    private var shouldWeSpeak = false
    /**
     * Assigned at the top of doWork, before play, onInit or startSpeech can read it.
     */
    private lateinit var speechText: String
    private lateinit var forecastData: ForecastData

    private val disposeBag = DisposeBag()

    /**
     * Lazy, so the main-looper Handler is only built when a speech call or shutdown is first
     * posted.
     */
    private val mainHandler = lazy { Handler(Looper.getMainLooper()) }

    companion object {
        const val RAIN_ALERTS_CHANNEL_ID = "ww_forecast_rain_alert"
        private const val LOG_TAG = "RainAlertNotiWorker"
    }

    override fun doWork(): Result {

        val keyValueMap = inputData.keyValueMap

        // A missing key passes the text "null" to Gson through toString. The same applies to
        // speech and category, which become the literal text "null".
        val redirect = gson.fromJson(keyValueMap["redirect"].toString(), Redirect::class.java)
        val notification =
            gson.fromJson(keyValueMap["notification"].toString(), NotificationData::class.java)
        speechText = keyValueMap["speech"].toString()
        val category = keyValueMap["category"].toString()
        forecastData = ForecastData(
            redirect,
            speechText,
            category,
            notification
        )

        // Saved under the fixed category "ForecastRadarNotification". messageType is stored as
        // JSON text. The worker waits for the save at the end and fails when it failed.
        var saveFailed = false
        val saveDone = CountDownLatch(1)
        // The record's date, uid and map provider fields all come from the redirect parameters.
        // lat, lng and providerId may be null when there is no map provider.
        databaseRepository.savePushNotification(
            PushNotification(
                createDate = DataFacade.instance.let { dataFacade ->
                    DateUtils.parseUtcToDateTime(
                        forecastData.redirect.parameters.notification.utcDeliveryDateTime,
                        dataFacade.resolveTimeZone()
                    ).toDate()
                },
                notificationUid = forecastData.redirect.parameters.notification.uid,
                category = "ForecastRadarNotification",
                country = DataFacade.instance.defaults.countryCode,
                value = forecastData.notification.body,
                prefix = forecastData.notification.prefix,
                providerId = forecastData.redirect.parameters.mapProvider?.id,
                lat = forecastData.redirect.parameters.mapProvider?.lat,
                lng = forecastData.redirect.parameters.mapProvider?.lng,
                messageType = gson.toJson(forecastData.redirect.parameters.messageType)
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe(
                { saveDone.countDown() },
                {
                    Timber.tag(LOG_TAG).e(it, "Failed to save rain alert")
                    saveFailed = true
                    saveDone.countDown()
                }
            ).addTo(disposeBag)

        // Notification channels exist only from API 26. The channel is deleted and recreated
        // because an existing channel keeps its sound and importance when created again with the
        // same id. Recreating it applies the silent, low-importance settings below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(
                NotificationManager::class.java
            )!!

            notificationManager.deleteNotificationChannel(RAIN_ALERTS_CHANNEL_ID)

            val channelName = context.getString(R.string.ww_forecast_rain_alert_notification_channel_name)
            val importance = NotificationManager.IMPORTANCE_LOW
            val notificationChannel =
                NotificationChannel(RAIN_ALERTS_CHANNEL_ID, channelName, importance).apply {
                    // The channel itself plays nothing and does not vibrate. Any audible alert
                    // comes from the MediaPlayer and TextToSpeech below.
                    setSound(null, null)
                    enableLights(false)
                    enableVibration(false)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }

            notificationManager.createNotificationChannel(notificationChannel)
        }

        // FLAG_UPDATE_CURRENT with request code 0 makes the latest alert's coordinates replace
        // those of an earlier pending intent. FLAG_IMMUTABLE is required for pending intents from
        // API 31.
        val pendingIntentFlag =
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val intent = MappingActivity.createRainAlertClickIntent(
            context = context,
            lat = forecastData.redirect.parameters.mapProvider?.lat,
            lng = forecastData.redirect.parameters.mapProvider?.lng,
            providerId = forecastData.redirect.parameters.mapProvider?.id,
            googleMapType = MapType.REGIONAL_RADAR
        )
        val pendingIntent =
            PendingIntent.getActivity(context, 0, intent, pendingIntentFlag)

        // Content text and big text use the same prefix-plus-body formatting, so collapsed and
        // expanded views show the same message.
        val notificationBuilder =
            NotificationCompat.Builder(context, RAIN_ALERTS_CHANNEL_ID)
                .setSmallIcon(
                    R.drawable.ic_notification_status
                )
                .setContentTitle(forecastData.notification.title)
                .setContentText(
                    NotificationMessageFormatMapper.formatMessage(
                        forecastData.notification.body,
                        forecastData.notification.prefix
                    )
                )
                .setStyle(
                    NotificationCompat.BigTextStyle().bigText(
                        NotificationMessageFormatMapper.formatMessage(
                            forecastData.notification.body,
                            forecastData.notification.prefix
                        )
                    )
                )
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                .setGroup(context.getString(R.string.ww_notification_group_name))
                .setGroupSummary(true)
                .setDefaults(0)
                .setSound(null)

        // A pattern of one zero delay with no on segment, so no vibration.
        notificationBuilder.setVibrate(longArrayOf(0))

        with(NotificationManagerCompat.from(context)) {
            // The fixed id 1901 makes each new rain alert replace the previous one instead of
            // stacking.
            notify(1901, notificationBuilder.build())
        }

        // Both switches default to on when never set.
        rainSoundEnabled = preferenceService.getBoolean("is_rain_sound_enabled", true)
        rainVoiceEnabled = preferenceService.getBoolean("is_rain_alert_voice_enabled", true)
        // Example: voice on and sound on (with notification permission) gives false, so speech
        // waits for the sound to finish. Voice on and sound off gives true.
        shouldWeSpeak = rainVoiceEnabled &&
            (!rainSoundEnabled || !appPermissionTracker.hasNotificationPermission())

        // Reset at the start of every run so a previous run's state cannot trigger or block
        // speech.
        ttsInitialized = false
        speakPending = false

        // Engine start-up is asynchronous and reports through onInit. The listener set next only
        // receives callbacks for utterances spoken with an id, which startSpeech supplies.
        textToSpeech = TextToSpeech(context, this)
        val audioAttrs = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
            .build()
        textToSpeech?.setAudioAttributes(audioAttrs)
        // Completion and error both post shutdownSpeech to the main handler, so the engine is
        // released once the single utterance ends either way.
        textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(utteranceId: String?) {}

            override fun onDone(utteranceId: String?) {
                mainHandler.value.post { shutdownSpeech() }
            }

            @Deprecated("Deprecated in Java")
            override fun onError(utteranceId: String?) {
                mainHandler.value.post { shutdownSpeech() }
            }
        })

        if (rainSoundEnabled) {
            // Without notification permission no sound is played. That case was already counted in
            // shouldWeSpeak, so onInit speaks directly.
            if (appPermissionTracker.hasNotificationPermission() && !isSoundPlaying) {
                isSoundPlaying = true

                // The elvis covers a null from getStringOrDefault, so a file name is always
                // available.
                val rainSound =
                    preferenceService.getStringOrDefault("rain_sound", "Willy_Weather_ID_B.wav")
                        ?: "Willy_Weather_ID_B.wav"

                // The chosen asset is copied to a cache file of the same name so MediaPlayer can
                // open it by path. The copy overwrites any earlier one.
                val cacheFile = File(context.cacheDir, rainSound)
                try {
                    FileOutputStream(cacheFile).use { output ->
                        context.assets.open(rainSound).use { input -> input.copyTo(output) }
                    }
                } catch (e: IOException) {
                    Timber.e(e, "Failed to copy asset $rainSound")
                    // A partial copy is removed so the exists check below triggers the fallback.
                    cacheFile.delete()
                }

                // Fall back to the bundled default sound
                if (!cacheFile.exists()) {
                    try {
                        context.assets.open("Willy_Weather_ID_B.wav").use { input ->
                            FileOutputStream(cacheFile).use { output -> input.copyTo(output) }
                        }
                    } catch (e: IOException) {
                        Timber.e(e, "Failed to copy asset Willy_Weather_ID_B.wav")
                    }
                }

                play(cacheFile)
            }
        }

        // Only the save is awaited. Returning failure here does not stop the already started sound
        // or speech.
        saveDone.await()
        return if (saveFailed) Result.failure() else Result.success()
    }

    /**
     * Prepares asynchronously, starts on prepare, and on completion releases the player and starts
     * speech if voice is on. The error listener returns false, and MediaPlayer then calls the
     * completion listener, so speech still follows a playback error.
     */
    private fun play(cacheFile: File) {

        val player = MediaPlayer()
        player.setAudioStreamType(AudioManager.STREAM_NOTIFICATION)

        val path = cacheFile.absolutePath
        player.setDataSource(path)
        player.prepareAsync()

        player.setOnPreparedListener {
            player.start()
        }

        player.setOnCompletionListener {
            player.release()
            if (rainVoiceEnabled) {
                startSpeech()
            }
        }

        player.setOnErrorListener { _, _, _ ->
            isSoundPlaying = false
            false
        }
    }

    /**
     * On success it sets the default locale, a slightly slow rate of 0.85 and normal pitch. It
     * speaks now if voice is on without sound, or if the sound already finished and left
     * speakPending. With voice off the engine is shut down at once. With voice and sound both on,
     * it stays idle until the sound's completion calls startSpeech.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            ttsInitialized = true
            textToSpeech?.apply {
                val desired = Locale.getDefault()
                setLanguage(desired)
                setSpeechRate(0.85f)
                setPitch(1.0f)
            }
            if (shouldWeSpeak || speakPending) {
                // Cleared so this run speaks at most once from onInit.
                shouldWeSpeak = false
                startSpeech()
            } else if (!rainVoiceEnabled) {
                shutdownSpeech()
            }
        } else if (status != TextToSpeech.SUCCESS) {
            Timber.tag(LOG_TAG).e("TTS init failed with status $status")
            shutdownSpeech()
        }
    }


    /**
     * Defers by setting speakPending when the engine is not ready yet, and clears it when
     * speaking. The utterance is queued with QUEUE_FLUSH, which drops anything the engine still
     * had queued. It plays on the notification stream at the volume adjustFloat gives for the High
     * level.
     */
    private fun startSpeech() {
        if (!ttsInitialized) {
            speakPending = true
            return
        }
        speakPending = false

        val ttsBundle = Bundle().apply {
            putInt(
                TextToSpeech.Engine.KEY_PARAM_STREAM,
                AudioManager.STREAM_NOTIFICATION
            )
            putFloat(
                TextToSpeech.Engine.KEY_PARAM_VOLUME,
                preferenceService.adjustFloat(VoiceAlertVolume.High.level)
            )
        }

        mainHandler.value.post {
            textToSpeech?.apply {
                speak(
                    speechText,
                    TextToSpeech.QUEUE_FLUSH,
                    ttsBundle,
                    "rain_warning_utt"
                )
            }
        }
        isSoundPlaying = false
    }

    /**
     * shutdown frees the engine's resources. Nulling the field makes a second call, from onDone
     * after onError for example, do nothing.
     */
    private fun shutdownSpeech() {
        textToSpeech?.shutdown()
        textToSpeech = null
    }

}
