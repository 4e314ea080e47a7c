/*
 * Turns a warning push, delivered as worker input, into three things: a stored push record, a
 * posted notification, and an optional sound and spoken alert. doWork parses the input JSON and
 * starts saving the record on an IO scheduler. It then rebuilds the notification channel, posts a
 * notification that opens the warnings overview, reads the sound and voice preferences, and
 * creates the TextToSpeech engine. If sound is allowed, a cached copy of the chosen asset plays
 * through MediaPlayer, and speak() runs when playback finishes or fails; otherwise onInit speaks
 * as soon as the engine is ready. The speechReady, speechPending and voiceOnly flags pass the
 * spoken alert to whichever comes last, playback end or engine init, and doWork blocks on a latch
 * until the save completes, reporting failure if it failed.
 */
package au.com.alnelin.common.background

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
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
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.enums.VoiceAlertVolume
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.warningnotification.LinkModel
import au.com.alnelin.common.model.warningnotification.NotificationModel
import au.com.alnelin.common.model.warningnotification.WarningAlertBundleModel
import au.com.alnelin.common.model.weather_warning.WarningNotificationBody
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.CommonUtils
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.mapper.NotificationMessageFormatMapper
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.features.warning.compose.WarningsOverviewActivity
import com.google.gson.Gson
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

class WarningNotificationWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams), TextToSpeech.OnInitListener {

    /**
     * These fields are filled by member injection, not the constructor, and must be set before
     * doWork runs, since reading an unset lateinit property throws.
     */
    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var preferenceService: PreferenceService

    @Inject
    lateinit var appPermissionTracker: AppPermissionTracker
    
    /** Text to Speech for voice alerts */
    private var textToSpeech: TextToSpeech? = null

    /** TTS engine initialized and ready to speak */
    private var speechReady = false

    /** Voice alert requested before TTS init completed */
    private var speechPending = false

    /** Sound already started for this notification */
    private var soundStarted = false

    /** Whether sound is enabled for this notification */
    private var soundEnabled = false

    /** Whether voice is enabled for this notification */
    private var voiceEnabled = false

    /** Request TTS only, without playing sound */
    private var voiceOnly = false

    /** Text for voice alert */
    private var speechText = ""

    /** Main thread handler for TTS engine calls */
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Holds the save subscription started in doWork.
     */
    private val disposeBag = DisposeBag()
    
    /**
     * Speaks speechText if the engine has reported a successful init. Before that, it only marks
     * the request as pending, so that onInit speaks it later. It is called from the MediaPlayer
     * completion and error listeners and from onInit.
     */
    fun speak() {
        if (!speechReady) {
            speechPending = true
            return
        }
        speechPending = false
        // Speech goes to the notification stream, at the volume the preference service derives
        // from the High voice level.
        val params = Bundle().apply {
            putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_NOTIFICATION)
            putFloat(
                TextToSpeech.Engine.KEY_PARAM_VOLUME,
                preferenceService.adjustFloat(VoiceAlertVolume.High.level)
            )
        }
        // Engine calls are posted to the main thread. QUEUE_FLUSH drops anything already queued,
        // and the progress listener shuts the engine down after this one utterance.
        mainHandler.post {
            textToSpeech?.speak(
                speechText,
                TextToSpeech.QUEUE_FLUSH,
                params,
                "tts_warning"
            )
        }
        soundStarted = false
    }

    override fun doWork(): Result {

        Timber.tag("WarningNotiWorker").d("doWork()")

        // Missing input keys fall back to empty strings or defaults; Gson returns null for an
        // empty string rather than throwing, so the bundle can hold null models.
        val link = inputData.getString("link") ?: ""
        val notification = inputData.getString("notification") ?: ""
        val speech = inputData.getString("speech") ?: ""
        speechText = speech
        // With no delivery time, the current time in UTC is used, as the push sends it.
        val utcDateTime = inputData.getString("utcDeliveryDateTime")
            ?: DateUtils.dateTimeFormat.format(DateUtils.getUtcNowDate())
        val category = inputData.getString("category") ?: "WeatherWarningNotification"
        val warningAlertBundleModel = WarningAlertBundleModel(
            link = gson.fromJson(link, LinkModel::class.java),
            notificationModel = gson.fromJson(notification, NotificationModel::class.java),
            utcDeliveryDateTime = utcDateTime,
            category = category,
            warningClassificationType = inputData.getString("warningClassificationType") ?: ""
        )
        // The record's date is the delivery time converted from UTC into the zone that DataFacade
        // resolves, and the whole bundle is stored as JSON in value.
        val pushNotification = PushNotification(
            DataFacade.instance.resolveTimeZone().let { timeZone ->
                DateUtils.parseUtcToDateTime(
                    utcDateTime,
                    timeZone
                ).toDate()
            },
            "",
            country = DataFacade.instance.defaults.countryCode,
            category = warningAlertBundleModel.category,
            value = gson.toJson(warningAlertBundleModel)
        )

        // doWork waits for the save at the end and fails when it failed.
        var saveFailed = false
        // The latch is counted down on both success and error, so the await at the end of doWork
        // returns once the save either completes or fails.
        val saveDone = CountDownLatch(1)
        databaseRepository.savePushNotification(pushNotification).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io()).subscribe({ saveDone.countDown() }, {
                Timber.tag("WarningNotiWorker").e(it, "Failed to save warning")
                // This flag is written on an IO thread and read after await; the countdown orders
                // the write before the read.
                saveFailed = true
                saveDone.countDown()
            }).also { disposeBag.add(it) }

        // Create notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel and default group are deleted and recreated on each run so that the
            // settings below take effect, because creating a channel that already exists does not
            // change its importance or sound.
            val notificationManager = context.getSystemService(NotificationManager::class.java)!!
            notificationManager.deleteNotificationChannel(context.getString(R.string.ww_warning_notification_channel_id))
            notificationManager.deleteNotificationChannelGroup(context.getString(R.string.default_notification_channel_group_id))

            // Low importance with no sound, lights or vibration, so any audible alert comes only
            // from the MediaPlayer and TextToSpeech code below.
            val channel = NotificationChannel(
                context.getString(R.string.ww_warning_notification_channel_id),
                context.getString(R.string.ww_warning_notification_channel_name),
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                setSound(null, null)
                enableLights(false)
                enableVibration(false)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }
            notificationManager.createNotificationChannel(channel)
        }
        // Passes the raw input strings in a bundle so the overview activity can rebuild the same
        // warning; with CLEAR_TOP, activities above an existing instance in the task are closed.
        val notificationIntent = Intent(context, WarningsOverviewActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            putExtra("warning_notification_bundle", Bundle().apply {
                putString("link", inputData.getString("link"))
                putString("notification", inputData.getString("notification"))
                putString("utcDeliveryDateTime", inputData.getString("utcDeliveryDateTime"))
                putString("category", inputData.getString("category"))
                putString("warningClassificationType", inputData.getString("warningClassificationType"))
            })
        }

        // The notification JSON is parsed again into a body whose first three components give the
        // title, type and date time. The !! throws if the parser returns null, and this happens
        // after the save has already started.
        val warningNotification: WarningNotificationBody = Utils.parseWarningNotificationData(
            inputData.getString("notification") ?: ""
        )!!
        val (warningMainTitle, warningType, warningDateTime  ) = warningNotification
        // With request code 0 and FLAG_UPDATE_CURRENT, each new warning replaces the extras of the
        // previous pending intent.
        val piFlag = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        val pendingIntent = PendingIntent.getActivity(
            context, 0, notificationIntent, piFlag
        )
        val newNotification: Notification = NotificationCompat.Builder(
            context, context.getString(R.string.ww_warning_notification_channel_id)
        )
            .setLargeIcon(
                    CommonUtils.getBitmapFromDrawable(context, R.drawable.ic_settings_warning)

            )
            .setSmallIcon(R.drawable.ic_notification_status)
            .setContentTitle(warningMainTitle)
            .setContentText(
                NotificationMessageFormatMapper.formatMessage(
                    warningType, warningDateTime
                )
            ).setStyle(
                NotificationCompat.BigTextStyle().bigText(
                    NotificationMessageFormatMapper.formatMessage(
                        warningType, warningDateTime
                    )
                )
            ).setAutoCancel(true)
            .setSound(null)
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setGroup(context.getString(R.string.ww_notification_group_name))
            .setGroupSummary(true)
            .build()

        // The fixed id 10 means each warning replaces the previous one in the tray rather than
        // stacking.
        NotificationManagerCompat.from(context).notify(10, newNotification)

        // Both preferences default to on, and voice also needs non-empty speech text.
        soundEnabled = preferenceService.getBoolean(
            "is_warning_sound_enabled",
            true
        )
        voiceEnabled = preferenceService.getBoolean(
            "is_warning_voice_enabled",
            true
        ) && speechText.isNotEmpty()
        // voiceOnly means nothing will play first, so onInit must speak directly. For example,
        // sound off with voice on and text present gives true; sound on with notification
        // permission gives false, and speech waits for playback to end.
        voiceOnly = voiceEnabled && !(soundEnabled && appPermissionTracker.hasNotificationPermission())
        // These flags are reset before the engine is created, because onInit may arrive at any
        // time after the constructor.
        speechReady = false
        speechPending = false
        textToSpeech = TextToSpeech(context, this).apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build()
            )
            // After one utterance finishes or errors, the engine is shut down on the main thread.
            setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}

                override fun onDone(utteranceId: String?) {
                    mainHandler.post { shutdown() }
                }

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) {
                    mainHandler.post { shutdown() }
                }
            })
        }
        // Sound plays only with notification permission, and soundStarted prevents a second start
        // within the same run.
        if (soundEnabled && appPermissionTracker.hasNotificationPermission() && !soundStarted) {
            soundStarted = true
            val soundFile = preferenceService.getStringOrDefault(
                "warning_sound",
                "Willy_Weather_ID_B.wav"
            ) ?: "Willy_Weather_ID_B.wav"
            // The asset is copied into the cache directory under its own name, overwriting any
            // earlier copy, because MediaPlayer is given a file path.
            val outputFile = File(context.cacheDir, soundFile)
            // If the preference names an asset that does not exist, the default sound is used.
            val asset = try { context.assets.open(soundFile) } catch (e: IOException) { context.assets.open("Willy_Weather_ID_B.wav") }
            asset.use { input ->
                FileOutputStream(outputFile).use { output -> input.copyTo(output) }
            }
            // Playback starts once preparation completes. On completion or error, the spoken alert
            // follows if voice is enabled, and then the player is released; returning true from
            // the error listener marks the error as handled, so completion is not also called.
            MediaPlayer().apply {
                setAudioStreamType(AudioManager.STREAM_NOTIFICATION)
                setDataSource(outputFile.absolutePath)
                prepareAsync()
                setOnPreparedListener { start() }
                setOnCompletionListener { if (voiceEnabled) speak(); release() }
                setOnErrorListener { _, _, _ ->
                    if (voiceEnabled) speak()
                    release()
                    true
                }
            }
        }

        // This blocks the worker thread until the save callback fires; sound and speech may still
        // be running after doWork returns.
        saveDone.await()
        return if (saveFailed) Result.failure() else Result.success()
    }

    /**
     * Called by the engine once it has initialised. On success, it applies the default locale, a
     * slower rate and normal pitch, then speaks if nothing plays first or if playback has already
     * asked for speech; if voice is off, it shuts the engine down. If sound is still playing, it
     * waits for speak(). On failure, it shuts the engine down and no spoken alert is given.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            speechReady = true
            textToSpeech?.apply {
                setLanguage(Locale.getDefault())
                setSpeechRate(0.85f)
                setPitch(1.0f)
            }
            if (voiceOnly || speechPending) {
                voiceOnly = false
                speak()
            } else if (!voiceEnabled) {
                textToSpeech?.shutdown()
            }
        } else if (status != TextToSpeech.SUCCESS) {
            Timber.tag("WarningNotiWorker").e("TTS init failed: $status")
            textToSpeech?.shutdown()
        }
    }
}
