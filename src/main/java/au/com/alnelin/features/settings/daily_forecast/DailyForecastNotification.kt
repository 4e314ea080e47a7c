/*
 * Builds and posts one daily-forecast notification that summarises the first day of a single
 * forecast type, then may play a sound and speak text. show() picks the summary text, the large
 * icon and the target activity from the first entry of st. On Android O and later it rebuilds the
 * notification channel, and it always posts under a fixed id. It stores the context, the texts and
 * the intent in fields that onInit and speak read later, so show must run first. A cached copy of
 * a sound asset plays through MediaPlayer, and the TextToSpeech engine speaks either after that
 * sound completes or straight after its own init.
 */
package au.com.alnelin.features.settings.daily_forecast

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.VectorDrawable
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.createBitmap

import au.com.alnelin.R
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.drawable.MoonDrawable
import au.com.alnelin.common.enums.VoiceAlertVolume
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.ResourceUtils
import au.com.alnelin.features.moon.MoonActivity
import au.com.alnelin.features.rainfall.RainfallActivity
import au.com.alnelin.features.sun.SunActivity
import au.com.alnelin.features.swell.SwellActivity
import au.com.alnelin.features.tides.TidesActivity
import au.com.alnelin.features.uv.UvActivity
import au.com.alnelin.features.weather.WeatherActivity
import au.com.alnelin.features.wind.WindActivity

import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastType
import com.alnelin.api.models.weather.Weather

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import timber.log.Timber


/**
 * Acts as its own TextToSpeech init listener, so one instance holds the state of the last show
 * call and its audio.
 */
class DailyForecastNotification(internal val preferences: PreferenceService) :
    TextToSpeech.OnInitListener {

    private var tts: TextToSpeech? = null
    /**
     * Stops a second sound from starting while one is in progress. It is set before playback and
     * cleared on completion without speech, on player error, and in speak.
     */
    private var playing = false
    private var soundEnabled = false
    private var hasSpeech = false
    /**
     * True only when there is text to speak but no sound will play first. In that case onInit
     * speaks instead of the completion listener.
     */
    private var speakOnInit = false
    private lateinit var context: Context
    private lateinit var speechText: String
    private lateinit var title: String
    private lateinit var contentText: String
    private var largeIcon: Drawable? = null
    private lateinit var pendingIntent: PendingIntent


    /**
     * Only st[0] is used. An empty array reaches the else branch, giving "No Forecast", no icon
     * and the WeatherActivity intent.
     */
    fun show(context: Context, weather: Weather, st: Array<ForecastType>, locName: String, units: Units) {
        this.context = context
        this.speechText = ""
        this.title = "$locName @ ${weather.location.name}"
        var intent = Intent(context, WeatherActivity::class.java)
        var icon: Drawable? = null
        lateinit var text: String
        when (st.firstOrNull()) {
            ForecastType.WEATHER -> {
                weather.forecasts.weatherForecast.days.firstOrNull()
                    ?.entries?.firstOrNull()?.also {
                        // With min 12, max 20 and precis "Sunny", the text is "12L to 20L |
                        // Sunny", where L is the temperature unit label.
                        text = "${it.min}${FormatUtils.getUnitLabel(context, units.temperature.name)} to " +
                                "${it.max}${FormatUtils.getUnitLabel(context, units.temperature.name)} | " +
                                "${it.precis}"
                        icon = AppCompatResources.getDrawable(context, ResourceUtils.getDrawableId(context, "ic_precis_\$\$_vector", it.precisCode))
                        intent = Intent(context, WeatherActivity::class.java)
                    } ?: run { text = "No Forecast" }
            }
            ForecastType.WIND -> {
                weather.forecasts.windForecast?.days?.firstOrNull()
                    ?.entries?.sortedBy { it.speed }?.also {
                        val min = it.first()
                        val max = it.last()
                        text = "Max ${max.speed}${FormatUtils.getUnitLabel(context, units.speed.name)} at " +
                                "${DateUtils.formatTimeOfDay(max.dateTime)}\n" +
                                "Min ${min.speed}${FormatUtils.getUnitLabel(context, units.speed.name)} at " +
                                DateUtils.formatTimeOfDay(min.dateTime)
                        icon = AppCompatResources.getDrawable(context, R.drawable.ic_wind_meter_fan)
                        intent = Intent(context, WindActivity::class.java)
                    } ?: run { text = "No Forecast" }
            }
            ForecastType.SWELL -> {
                weather.forecasts.swellForecast?.days?.firstOrNull()
                    ?.entries?.sortedBy { it.height }?.also {
                        val min = it.first()
                        val max = it.last()
                        text = "Max ${max.height}${FormatUtils.getUnitLabel(context, units.swellHeight.name)} at " +
                                "${DateUtils.formatTimeOfDay(max.dateTime)}\n" +
                                "Min ${min.height}${FormatUtils.getUnitLabel(context, units.swellHeight.name)} at " +
                                DateUtils.formatTimeOfDay(min.dateTime)
                        icon = AppCompatResources.getDrawable(context, R.drawable.ic_hero_swell_max)
                        intent = Intent(context, SwellActivity::class.java)
                    } ?: run { text = "No Forecast" }
            }
            ForecastType.TIDES -> {
                weather.forecasts.tidesForecast?.days?.firstOrNull()
                    ?.entries?.also {
                        // Takes the token after the first space of each dateTime, joined with " |
                        // ". For "d 06:12" (low) and "d 12:40" (high) it gives "06:12 (low) |
                        // 12:40 (high)".
                        text = it.joinToString(" | ") { f ->
                            "${f.dateTime.split(" ")[1]} (${f.type})"
                        }
                        icon = AppCompatResources.getDrawable(context, R.drawable.ic_hero_tides_low)
                        intent = Intent(context, TidesActivity::class.java)
                    } ?: run { text = "No Forecast" }
            }
            ForecastType.UV -> {
                weather.forecasts.uvForecast?.days?.firstOrNull()
                    ?.entries?.sortedBy { it.index }?.lastOrNull()?.also {
                        text = "Max UV ${it.index} (${it.scale})"
                        icon = AppCompatResources.getDrawable(context, ResourceUtils.getDrawableId(context, "ic_hero_uv_\$\$", it.scale))
                        intent = Intent(context, UvActivity::class.java)
                    } ?: run { text = "No Forecast" }
            }
            ForecastType.SUNRISESUNSET -> {
                weather.forecasts.sunrisesunsetForecast?.days?.firstOrNull()
                    ?.entries?.firstOrNull()?.also {
                        text = "First Light: ${DateUtils.formatTimeOfDay(it.firstLightDateTime)}" +
                                " | Sunrise: ${DateUtils.formatTimeOfDay(it.riseDateTime)}"
                        icon = AppCompatResources.getDrawable(context, R.drawable.ic_hero_sunset)
                        intent = Intent(context, SunActivity::class.java)
                    } ?: run { text = "No Forecast" }
            }
            ForecastType.MOONPHASES -> {
                weather.forecasts.moonphasesForecast?.days?.firstOrNull()
                    ?.entries?.firstOrNull()?.also {
                        // With phase "Waxing" and 40, this reads "Waxing 40% Full | Rise: …, Set:
                        // …".
                        text =
                            "${it.phase} ${it.percentageFull}% Full | " +
                                    "Rise: ${DateUtils.formatTimeOfDay(it.riseDateTime)}, " +
                                    "Set: ${DateUtils.formatTimeOfDay(it.setDateTime)}"
                        // The icon is drawn from the base art using the percentage, phase code and
                        // hemisphere. Both !! throw a NullPointerException when those fields are
                        // null.
                        icon = MoonDrawable(context, R.drawable.ic_moon_phase_full_100_original,
                            it.percentageFull, it.phaseCode!!, it.hemisphere!!)
                        intent = Intent(context, MoonActivity::class.java)
                    } ?: run { text = "No Forecast" }
            }
            ForecastType.RAINFALL -> {
                weather.forecasts.rainfallForecast.days.firstOrNull()
                    ?.entries?.firstOrNull()?.also {
                        text = "Rain: ${it.probability}% | " +
                                "${it.rangeCode}${FormatUtils.getUnitLabel(context, units.amount.name)}"
                        icon = AppCompatResources.getDrawable(context, R.drawable.ic_hero_rain_since_9)
                        intent = Intent(context, RainfallActivity::class.java)
                    } ?: run { text = "No Forecast" }
            }
            else -> {
                // Covers forecast types not handled above. The intent stays on WeatherActivity and
                // the icon stays null.
                text = "No Forecast"
            }
        }
        // NEW_TASK is needed to start an activity from a non-activity context. CLEAR_TASK makes
        // the tapped activity the only one in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // FLAG_IMMUTABLE satisfies the mutability flag that newer Android versions demand.
        // FLAG_UPDATE_CURRENT refreshes an existing matching PendingIntent instead of keeping its
        // old extras.
        pendingIntent = PendingIntent.getActivity(context, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        largeIcon = icon
        contentText = text
        val channelId = context.getString(R.string.ww_daily_forecast_channel_id)
        // Channels exist only from O. Below that, channelId is ignored and the builder priority
        // applies.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(NotificationManager::class.java)!!
            // Deleting and recreating makes the low-importance, silent settings take effect, since
            // most settings of an existing channel cannot be changed by the app.
            notificationManager.deleteNotificationChannel(
                context.getString(R.string.ww_daily_forecast_channel_id)
            )
            notificationManager.deleteNotificationChannelGroup(
                context.getString(R.string.daily_forecast_notification_channel_group_id)
            )
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    context.getString(R.string.ww_daily_forecast_channel_id),
                    context.getString(R.string.ww_daily_forecast_channel_name),
                    NotificationManager.IMPORTANCE_LOW
                ).apply {
                    // The channel makes no sound of its own, so the only audio is the MediaPlayer
                    // sound and speech below.
                    setSound(null, null)
                    enableLights(false)
                    enableVibration(false)
                    lockscreenVisibility = Notification.VISIBILITY_PUBLIC
                }
            )
        }
        NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_action_alnelin)
            setContentTitle(title)
            setContentText(contentText)
            setContentIntent(pendingIntent)
            setAutoCancel(true)
            // Affects only pre-O devices. From O the channel's low importance governs.
            priority = NotificationCompat.PRIORITY_MAX
            setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            setGroup(context.getString(R.string.ww_notification_group_name))
            setGroupSummary(true)
            setStyle(NotificationCompat.BigTextStyle().bigText(contentText))
            // Clears the large icon first, so it is set only when the drawable converts to a
            // bitmap below.
            setLargeIcon(null as Bitmap?)
            largeIcon?.let {
                // A BitmapDrawable is used directly, and a VectorDrawable is rasterised at its
                // intrinsic size. Any other Drawable type gives null, and the notification then
                // has no large icon.
                when (it) {
                    is BitmapDrawable -> it.bitmap
                    is VectorDrawable -> {
                        val b = createBitmap(it.intrinsicWidth, it.intrinsicHeight)
                        val c = Canvas(b)
                        it.setBounds(0, 0, c.width, c.height)
                        it.draw(c)
                        b
                    }
                    else -> null
                }?.also { bitmap ->
                    setLargeIcon(bitmap)
                }
            }
        }.build()
            .also {
                // The fixed id makes each call replace the previously posted notification rather
                // than add another.
                NotificationManagerCompat.from(context).notify(1234, it)
            }
        // Sound is on unless the preference was explicitly saved as false.
        soundEnabled = preferences.getBoolean("is_daily_forecast_sound_enabled", true)
        hasSpeech = speechText.isNotEmpty()
        // Sound plays only when it is enabled and POST_NOTIFICATIONS is granted.
        val canPlaySound = soundEnabled && ContextCompat.checkSelfPermission(
                context, "android.permission.POST_NOTIFICATIONS"
            ) == PackageManager.PERMISSION_GRANTED
        // Text with sound is spoken from the completion listener after the sound. Text without
        // sound is spoken from onInit. Without text no engine is created.
        speakOnInit = hasSpeech && !canPlaySound
        if (hasSpeech) tts = TextToSpeech(context, this@DailyForecastNotification).apply {
            // The engine is shut down once the text is spoken.
            setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                override fun onStart(utteranceId: String?) {}

                // Shutting down after the utterance finishes or fails releases the engine created
                // for this show call.
                override fun onDone(utteranceId: String?) = shutdown()

                @Deprecated("Deprecated in Java")
                override fun onError(utteranceId: String?) = shutdown()
            })
        }
        // A call made while a sound is still playing skips the sound, but the notification above
        // has already been replaced.
        if (canPlaySound) if (!playing) {
            playing = true
            // play
            val soundName = preferences.getStringOrDefault(
                "daily_forecast_sound",
                "Willy_Weather_ID_B.wav"
            )!!
            // Copies the chosen asset into the cache directory under the same name, overwriting
            // any earlier copy, so MediaPlayer can open it by file path.
            File(
                context.cacheDir,
                soundName
            )
                .apply {
                    FileOutputStream(this).use {
                        // A saved sound that is not bundled falls back to the default sound.
                        (try { context.assets.open(soundName) } catch (e: IOException) { context.assets.open("Willy_Weather_ID_B.wav") }).use { input -> input.copyTo(it) }
                    }
                }
                .also {
                    MediaPlayer().apply {
                        setAudioStreamType(AudioManager.STREAM_NOTIFICATION)
                        setDataSource(it.absolutePath)
                        // Preparation is asynchronous, so volume and start are applied in the
                        // prepared callback rather than here.
                        prepareAsync()
                        setOnPreparedListener { player ->
                            // The same stored level is applied to the left and right channels.
                            val volumeLevel = preferences.adjustFloat(VoiceAlertVolume.High.level)
                            player.setVolume(volumeLevel, volumeLevel)
                            player.start()
                        }
                        // Releases the player after every completion. When there is text, speak
                        // clears playing; otherwise it is cleared here.
                        setOnCompletionListener { if (hasSpeech) speak() else playing = false; release() }
                        // Returning true marks the error as handled, so the completion listener is
                        // not also invoked and the player is released only once.
                        setOnErrorListener { _, what, extra ->
                            Timber.e("MediaPlayer error $what/$extra")
                            playing = false
                            release()
                            true
                        }
                    }
                }
        }
    }

    /**
     * Called by the engine when setup ends. On success it speaks only when no sound is going to
     * trigger speech. On failure it shuts the engine down.
     */
    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            if (speakOnInit) speak()
        } else {
            Timber.tag("DailyForecastNoti").e("TTS init failed: $status")
            tts?.shutdown()
        }
    }

    /**
     * Queues speechText on the notification stream at the stored volume. QUEUE_FLUSH drops
     * anything already queued. "tts_daily" is the id passed to the progress listener, which shuts
     * the engine down when done. playing is cleared as soon as the text is queued, not when speech
     * ends.
     */
    fun speak() {
        tts?.speak(
            speechText, TextToSpeech.QUEUE_FLUSH,
            Bundle().apply {
                putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_NOTIFICATION)
                putFloat(
                    TextToSpeech.Engine.KEY_PARAM_VOLUME, preferences
                        .adjustFloat(VoiceAlertVolume.High.level)
                )
            }, "tts_daily"
        ); playing = false
    }

}
