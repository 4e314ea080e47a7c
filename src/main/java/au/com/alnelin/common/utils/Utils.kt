/*
 * Shared helpers for date parsing and formatting, measurement units and notification JSON. Most
 * date methods read the resolved time zone from DataFacade. Some methods fall back to the device
 * default zone, and some combine the two, so different helpers can give different wall-clock
 * fields for the same instant. The formatter fields are shared SimpleDateFormat instances, which
 * are not thread-safe. Their zone is rewritten before each use, so every method that touches them
 * is @Synchronized on this object. The unit helpers wrap repository reads in Singles that emit
 * once per subscription.
 */
package au.com.alnelin.common.utils

import android.content.Context
import android.text.format.DateFormat.is24HourFormat
import au.com.alnelin.common.model.Link
import au.com.alnelin.common.model.NotificationData
import au.com.alnelin.common.model.weather_warning.WarningNotificationBody
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.services.DataFacade
import com.alnelin.api.client.Units
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import io.reactivex.Single
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalTime

object Utils {
    /**
     * Pattern
     */
    private val dateTimeFormat =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    private val dateFormat =
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val timeFormat12 =
        SimpleDateFormat("h:mm a", Locale.getDefault())
    private val timeFormat =
        SimpleDateFormat("HH:mm", Locale.getDefault())
    private val hourFormat =
        SimpleDateFormat("h a", Locale.getDefault())

    @JvmStatic
    fun extractFileName(imageStr: String?): String? {
        // Takes the text between the last slash and the last ".json": for "a/b/c.json" that is
        // substring(4, 5), giving "c". A non-empty string without ".json" after its last slash
        // makes the end index smaller than the start, and substring throws.
        return if (imageStr != null && imageStr.isNotEmpty()) {
            imageStr.substring(imageStr.lastIndexOf("/") + 1, imageStr.lastIndexOf(".json"))
        } else {
            null
        }
    }

    @JvmStatic
    @Synchronized
    fun parseDate(timestamp: String?): Date? {
        return parseDateFlexible(timestamp)
    }

    @JvmStatic
    fun now(): Date {
        // Returns the start of the current day in the resolved zone as an instant. The device zone
        // is used when no zone is resolved.
        return (DataFacade.instance.resolveTimeZone() ?: TimeZone.getDefault()).let { z: TimeZone ->
            DateTime(DateTimeZone.forID(z.id)).let { dt: DateTime ->
                LocalTime(dt.millis, dt.chronology).toString()
                dt.withTimeAtStartOfDay().toDate()
            }
        }
    }

    data class DateDifference(var startDate: Date, var endDate: Date) {
        /**
         * Converts milliseconds to fractional hours: a 90-minute span gives 5,400,000 / 3,600,000
         * = 1.5. An end before the start gives a negative value.
         */
        val durationHours: Double
            get() = (endDate.time - startDate.time) / (1000 * 60 * 60.0)
    }

    @JvmStatic
    fun shiftToUtc(timestamp: Date): Date {
        val calendar = Calendar.getInstance()
        val tz = calendar.timeZone
        // This is the device zone's offset at that instant: the raw offset, plus DST savings only
        // when the timestamp falls in daylight time.
        var offset = tz.rawOffset
        if (tz.inDaylightTime(timestamp)) offset += tz.dstSavings
        val minutes = offset / 1000 / 60
        val h = minutes / 60
        // For +5:30 the offset is 330 minutes, so h = 5 and m = 30. Negative offsets give negative
        // h and m, which the subtraction below turns into additions.
        val m = minutes % 60
        calendar.time = timestamp
        calendar.add(Calendar.HOUR_OF_DAY, -h)
        calendar.add(Calendar.MINUTE, -m)
        return calendar.time
    }

    @Synchronized
    fun normalizeToTimeZone(input: Date): Date {
        // A null resolved zone throws here.
        val tz = TimeZone.getTimeZone(
            DataFacade.instance.resolveTimeZone()!!.id
        )
        val zoneFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        zoneFormat.timeZone = tz
        val date = zoneFormat.format(input)
        val deviceFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Formats the instant as wall-clock text in the resolved zone, then parses that text in
        // the device zone. With a resolved zone two hours ahead of the device, the instant moves
        // forward two hours.
        return deviceFormat.parse(date)
    }

    /**
     * Try to parse a date from multiple representations:
     * 1. ISO normalized date time (yyyy-MM-dd HH:mm:ss)
     * 2. ISO normalized date (yyyy-MM-dd)
     * 3. GMT timestamp
     */
    @Synchronized
    fun parseDateFlexible(timestamp: String?): Date? {
        var date: Date? = null
        if (timestamp == null || timestamp.isEmpty()) return date
        try {
            try {
                // A null resolved zone leaves each shared formatter with the zone it was last
                // given.
                DataFacade.instance.resolveTimeZone()?.let {
                    dateTimeFormat.timeZone = it
                }
                date = dateTimeFormat.parse(timestamp)
            } catch (e: ParseException) {
                DataFacade.instance.resolveTimeZone()?.let {
                    dateFormat.timeZone = it
                }
                // A ParseException from this fallback escapes the inner catch and reaches the
                // outer one, which tries the epoch form.
                date = dateFormat.parse(timestamp)
            } catch (ignored: NumberFormatException) {
            }
        } catch (e: ParseException) {
            try {
                // Reads the text as seconds since the epoch, so "1000" becomes 1,000,000 ms before
                // the zone shift. Non-numeric text leaves date null.
                date = normalizeToTimeZone(Date(timestamp.toLong() * 1000L))
            } catch (ignored: NumberFormatException) {
            }
        }
        return date
    }

    /**
     * Accepts the same three forms as parseDateFlexible, but uses fresh formatters in the device
     * zone and applies shiftToUtc to epoch input. Its results can therefore differ by the zone
     * offset.
     */
    @Synchronized
    fun parseDateOrEpoch(timestamp: String?): Date? {
        var date: Date? = null
        if (timestamp == null || timestamp.isEmpty()) return date
        try {
            // ISO normalized date time (yyyy-MM-dd HH:mm:ss)
            val pattern = "yyyy-MM-dd HH:mm:ss"
            val formatter = SimpleDateFormat(pattern, Locale.getDefault())
            date = formatter.parse(timestamp)
        } catch (e: ParseException) {
            try {
                // ISO normalized date (yyyy-MM-dd)
                val pattern = "yyyy-MM-dd"
                val formatter = SimpleDateFormat(pattern, Locale.getDefault())
                date = formatter.parse(timestamp)
            } catch (e2: ParseException) {
                try {
                    // GMT timestamp
                    date = shiftToUtc(Date(timestamp.toLong() * 1000L))
                } catch (ignored: NumberFormatException) {
                }
            }
        }
        return date
    }

    @Synchronized
    fun formatTime(
        context: Context,
        date: Date
    ): String {
        // In 24-hour mode the result is HH:mm. Otherwise only the hour and marker are printed, so
        // "3 pm" becomes "3 PM", with a non-breaking space that keeps the two parts from wrapping
        // apart.
        return if (is24HourFormat(context)) {
            DataFacade.instance.resolveTimeZone()?.let {
                timeFormat.timeZone = it
            }
            timeFormat.format(date).uppercase(Locale.getDefault()).replace(" ", "\u00A0")
        } else {
            DataFacade.instance.resolveTimeZone()?.let {
                hourFormat.timeZone = it
            }
            hourFormat.format(date).uppercase(Locale.getDefault()).replace(" ", "\u00A0")
        }
    }

    /**
     * Simple wrapper for realm asynchronous transactions in rxJava 2
     */
    @Synchronized
    fun createDataSingle(realm: IDatabaseRepository): Single<IDatabaseRepository> {
        // Emits the given repository unchanged on each subscription.
        return Single.create { emitter ->
            emitter.onSuccess(realm)
        }
    }

    /**
     * The units of the stored measurement preferences; a unit not stored falls back to the
     * country defaults, except pressure, which is left unset.
     */
    fun getUnits(databaseRepository: IDatabaseRepository): Single<Units> = Single.create { emitter ->
        val units = Units()
        // These values are read at subscription, not when getUnits is called, so each subscriber
        // sees the current preferences.
        val preferences = databaseRepository.getMeasurementPreferences()
        val defaults = DataFacade.instance.defaults
        units.withAmount(Units.Amount.getByValue(preferences.get("rpm") ?: defaults.rainfallMeasurement))
        units.withDistance(Units.Distance.getByValue(preferences.get("d") ?: defaults.distanceMeasurement))
        units.withTemperature(Units.Temperature.getByValue(preferences.get("t") ?: defaults.temperatureMeasurement))
        units.withSwellHeight(Units.SwellHeight.getByValue(preferences.get("sh") ?: defaults.swellHeightMeasurement))
        units.withTideHeight(Units.TideHeight.getByValue(preferences.get("th") ?: defaults.tideHeightMeasurement))
        units.withRiverHeight(Units.RiverHeight.getByValue(preferences.get("rh") ?: defaults.riverHeightMeasurement))
        units.withSpeed(Units.Speed.getByValue(preferences.get("lws") ?: defaults.inlandWindSpeedMeasurement))
        // Pressure is set only when "apm" is stored. Otherwise Units keeps whatever its
        // constructor gave.
        preferences.get("apm")?.let { units.withAtmosphericPressure(Units.Pressure.getByValue(it)) }
        emitter.onSuccess(units)
    }

    /** The units a forecast is asked in: those of the stored measurement preferences. */
    fun getForecastData(weatherRepository: IDatabaseRepository): Single<Units> = getUnits(weatherRepository)

    fun parseNotificationData(data: String?): NotificationData? {
        // Gson returns null for null input and throws JsonSyntaxException on malformed JSON. The
        // same holds for the two parsers below.
        val listType = object : TypeToken<NotificationData>() {}.type
        return Gson().fromJson(data, listType)
    }

    fun parseWarningNotificationData(data: String?): WarningNotificationBody? {
        val listType = object : TypeToken<WarningNotificationBody>() {}.type
        return Gson().fromJson(data, listType)
    }

    fun parseWarningNotificationLink(data: String?): Link? {
        val listType = object : TypeToken<Link>() {}.type
        return Gson().fromJson(data, listType)
    }

}
