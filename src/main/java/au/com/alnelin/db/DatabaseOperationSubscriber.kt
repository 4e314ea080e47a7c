/*
 * Runs database work when an RxJava Single or Observable built on it is subscribed, reading its
 * inputs from three untyped constructor slots. As a Single, kind 0 reads a stored notification and
 * parses its JSON value with Gson, while any other kind replaces the account. As an Observable, it
 * creates or updates a measurement unit preference and then emits one Unit. Both paths read the
 * shared DatabaseHelper.database property and skip their database writes when it is null.
 */
package au.com.alnelin.db

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.Account
import au.com.alnelin.common.model.custom_weather_alert.CustomWeatherAlertNotificationResponse
import com.google.gson.Gson
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * The meaning of first, second and third depends on kind and on which subscribe runs, and each is
 * cast on use, so a wrongly typed argument fails with ClassCastException.
 */
class DatabaseOperationSubscriber(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : SingleOnSubscribe<Any>, ObservableOnSubscribe<Any> {

    /**
     * The order is swapped: units go into second and the helper into third, matching the casts at
     * 55 and 56. For example, ("rh", helper, "m") stores first="rh", second="m", third=helper and
     * kind=1.
     */
    constructor(category: String, measurement: DatabaseHelper, units: String): this(category, units, measurement, 1)

    @Throws(Exception::class)
    override fun subscribe(emitter: SingleEmitter<Any>) {
        // kind 0 loads a custom weather alert notification, any other kind replaces the stored account
        when (kind) {
            // For kind 0, first is the notification id, second is its category and third is the
            // Gson parser.
            0 -> try {
                val identifier = first as String
                val category = second as String
                val gson = third as Gson
                val database = DatabaseHelper.database
                if (database != null) {
                    val notification = database.getNotificationById(identifier, category)
                    if (notification != null) {
                        // The return stops control from reaching the generic error below.
                        emitter.onSuccess(gson.fromJson(notification.value, CustomWeatherAlertNotificationResponse::class.java))
                        return
                    }
                }
                // A null database and a missing row both end here, in a Throwable with no message.
                emitter.onError(Throwable().fillInStackTrace())
            } catch (e: Exception) {
                // Failed casts and JSON parse errors are reported here instead of being thrown.
                emitter.onError(e)
            }
            else -> try {
                val databaseHelper = first as DatabaseHelper
                val account = second as Account?
                val preferenceService = third as PreferenceService
                val database = DatabaseHelper.database
                if (database != null) {
                    // When the database is null the removal is skipped, but the add below still
                    // runs through the helper.
                    database.removeExistingAccount()
                }
                // A null account makes !! throw, which reaches onError at 48 after the removal at
                // 43 has already run.
                databaseHelper.addAccount(account!!, preferenceService)
                emitter.onSuccess(java.lang.Boolean.valueOf(true))
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * This path ignores kind, so it is used only through the Observable interface.
     */
    override fun subscribe(e: ObservableEmitter<Any>) {
        val category = first as String
        val measurement = third as DatabaseHelper
        val units = second as String
        // Only these two categories may need a new row; every other category goes straight to an
        // update.
        if (category == "apm" || category == "rh") {
            val measurementData = measurement.getMeasurementPreferences().get(category)
            // Null means no preference is stored yet for this category.
            if (measurementData == null) {
                var newMeasurement: MeasurementPreferences? = null
                if (category == "apm") {
                    newMeasurement = MeasurementPreferences(
                        null,
                        DatabaseHelper.Companion.Measurement.ATMOSPHERIC_PRESSURE_MEASUREMENT.measurementName,
                        DatabaseHelper.Companion.Measurement.ATMOSPHERIC_PRESSURE_MEASUREMENT.initialCode,
                        units,
                        "N"
                    )
                } else if (category == "rh") {
                    newMeasurement = MeasurementPreferences(
                        null,
                        DatabaseHelper.Companion.Measurement.RIVER_HEIGHT_MEASUREMENT.measurementName,
                        DatabaseHelper.Companion.Measurement.RIVER_HEIGHT_MEASUREMENT.initialCode,
                        units,
                        "N"
                    )
                }
                val database = DatabaseHelper.database
                if (database != null && newMeasurement != null) {
                    // Deleting by name before the insert leaves one row for that measurement.
                    database.measurementPrefsDao.deleteByName(newMeasurement.measurementName ?: "")
                    database.measurementPrefsDao.insert(newMeasurement)
                }
            } else {
                val database = DatabaseHelper.database
                database?.updateMeasurementPreference(category, units)
            }
        } else {
            val database = DatabaseHelper.database
            // With a null database nothing is written, but the emission below still happens.
            database?.updateMeasurementPreference(category, units)
        }
        // The subscriber always gets exactly one Unit and then completion, whether or not anything
        // was written.
        e.onNext(Unit)
        e.onComplete()
    }
}
