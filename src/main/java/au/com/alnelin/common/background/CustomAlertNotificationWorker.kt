package au.com.alnelin.common.background

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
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
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.enums.VoiceAlertVolume
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertPushNotificationDto
import au.com.alnelin.common.model.custom_weather_alert.push_notification.Redirect
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.mapper.NotificationMessageFormatMapper
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.features.splash.SplashActivity

import com.google.gson.Gson

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.Job

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

import javax.inject.Inject

import timber.log.Timber

import unnamed.CustomAlertNotificationHandler

/**
 * Handles a custom weather alert push: CustomAlertNotificationHandler loads the alert's conditions
 * and stores the notification, this worker posts it, then plays the alert sound and/or speaks it.
 */
class CustomAlertNotificationWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams), TextToSpeech.OnInitListener {

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    @Inject
    lateinit var remoteRepository: IRemoteRepository

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var appPermissionTracker: AppPermissionTracker

    lateinit var redirect: Redirect
    lateinit var speechText: String
    var textToSpeech: TextToSpeech? = null
    var soundEnabled = false
    var voiceEnabled = false
    var soundPlaying = false

    val disposeBag = DisposeBag()

    /**
     * Completed once the stored notification is saved.
     */
    val completer = Job()

    companion object {
        const val CUSTOM_ALERTS_CHANNEL_ID = "ww_custom_weather_alert"
    }

    override fun doWork(): Result {
        val keyValueMap = inputData.keyValueMap
        val alertDto = CustomAlertPushNotificationDto(
            category = keyValueMap["category"].toString(),
            notification = gson.fromJson(keyValueMap["notification"].toString(), au.com.alnelin.common.model.forecastrainalert.NotificationData::class.java),
            redirect = gson.fromJson(keyValueMap["redirect"].toString(), Redirect::class.java),
            speech = keyValueMap["speech"].toString(),
            countryCode = DataFacade.instance.defaults.countryCode,
            utcDeliveryDateTime = keyValueMap["utcDeliveryDateTime"]?.toString()
        )
        redirect = alertDto.redirect
        speechText = alertDto.speech

        val notification = PushNotification(
            createDate = Date(),
            notificationUid = redirect.parameters.eventUrl,
            category = "AlertNotification",
            country = alertDto.countryCode,
            value = gson.toJson(alertDto),
            prefix = alertDto.notification.prefix
        )
        // Loads the alert conditions, then stores the notification with them.
        CustomAlertNotificationHandler(this, notification, alertDto).invoke(null)

        postNotification(alertDto)

        soundEnabled = preferenceService.getBoolean("is_custom_alert_sound_enabled", true)
        voiceEnabled = preferenceService.getBoolean("is_custom_alert_voice_enabled", true)
        if (voiceEnabled) textToSpeech = TextToSpeech(context, this)
        if (soundEnabled && appPermissionTracker.hasNotificationPermission() && !soundPlaying) {
            soundPlaying = true
            val sound = preferenceService.getStringOrDefault("custom_alert_sound", "Willy_Weather_ID_B.wav")
                ?: "Willy_Weather_ID_B.wav"
            val cacheFile = File(context.cacheDir, sound)
            // A saved sound that is not bundled falls back to the default sound.
            val asset = try { context.assets.open(sound) } catch (e: IOException) { context.assets.open("Willy_Weather_ID_B.wav") }
            FileOutputStream(cacheFile).use { output ->
                asset.use { input -> input.copyTo(output) }
            }
            MediaPlayer().apply {
                setAudioStreamType(AudioManager.STREAM_NOTIFICATION)
                setDataSource(cacheFile.absolutePath)
                prepareAsync()
                setOnPreparedListener { player ->
                    val volume = preferenceService.adjustFloat(VoiceAlertVolume.High.level)
                    player.setVolume(volume, volume)
                    player.start()
                }
                // Speech follows the sound; with voice off the sound flag is cleared.
                setOnCompletionListener { player ->
                    if (voiceEnabled) speak() else soundEnabled = false
                    player.release()
                }
                setOnErrorListener { _, _, _ ->
                    soundPlaying = false
                    false
                }
            }
        }
        return Result.success()
    }

    private fun postNotification(alertDto: CustomAlertPushNotificationDto) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = context.getSystemService(NotificationManager::class.java)!!
            val channel = NotificationChannel(
                CUSTOM_ALERTS_CHANNEL_ID,
                context.getString(R.string.ww_custom_alert_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW
            ).apply { setSound(null, null) }
            notificationManager.createNotificationChannel(channel)
        }
        val message = NotificationMessageFormatMapper.formatMessage(alertDto.notification.body, alertDto.notification.prefix)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, SplashActivity.createWidgetIntent(null, context),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val builder = NotificationCompat.Builder(context, CUSTOM_ALERTS_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification_status)
            .setContentTitle(alertDto.notification.title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setGroup(context.getString(R.string.ww_notification_group_name))
            .setSound(null)
        NotificationManagerCompat.from(context).notify(1903, builder.build())
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // With sound on, speech follows the sound's completion (CompletionListener).
            if (voiceEnabled && !(soundEnabled && appPermissionTracker.hasNotificationPermission())) speak()
        } else {
            Timber.tag("CustomAlertNotiWorker").e("TTS init failed: $status")
            textToSpeech?.shutdown()
        }
    }

    fun speak() {
        val bundle = Bundle().apply {
            putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_NOTIFICATION)
            putFloat(TextToSpeech.Engine.KEY_PARAM_VOLUME, preferenceService.adjustFloat(VoiceAlertVolume.High.level))
        }
        Handler(Looper.getMainLooper()).post {
            textToSpeech?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}
                override fun onDone(utteranceId: String?) {
                    textToSpeech?.shutdown()
                }
                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                    textToSpeech?.shutdown()
                }
            })
            if (textToSpeech?.speak(speechText, TextToSpeech.QUEUE_FLUSH, bundle, "tts_custom") == TextToSpeech.ERROR) {
                textToSpeech?.shutdown()
            }
        }
        soundPlaying = false
    }
}
