/*
 * Rebuilds a weather warning from the worker's string input and stores it as a push notification
 * record. The "link" and "notification" JSON inputs are parsed into models and bundled with the
 * delivery time, category and classification. The bundle is then written back as JSON in the
 * record's value. The save runs on the io scheduler while doWork blocks on a latch, then reports
 * retry if the save failed and success otherwise.
 */
package au.com.alnelin.common.background

import android.content.Context
import android.os.Bundle

import androidx.work.Worker
import androidx.work.WorkerParameters

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.warningnotification.LinkModel
import au.com.alnelin.common.model.warningnotification.NotificationModel
import au.com.alnelin.common.model.warningnotification.WarningAlertBundleModel
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils

import com.google.gson.Gson

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import io.reactivex.schedulers.Schedulers


import java.util.concurrent.CountDownLatch

import javax.inject.Inject

class NotificationsPersistenceWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject
    lateinit var databaseRepository: IDatabaseRepository

    @Inject
    lateinit var gson: Gson

    override fun doWork(): Result {
        val inputData = inputData
        val keyValueMap = inputData.keyValueMap
        val bundle = Bundle()
        // Each input value is read back with getString, so any value stored under a non-string
        // type arrives in the bundle as null.
        for (key in keyValueMap.keys) {
            bundle.putString(key, inputData.getString(key))
        }
        val dateFormat = DateUtils.dateTimeFormat
        val linkModel = bundle.getString("link")
        val notificationModel = bundle.getString("notification")
        // A missing delivery time falls back to the current time in UTC, as the push sends it.
        var utcDeliveryDateTime = bundle.getString("utcDeliveryDateTime")
        if (utcDeliveryDateTime == null)
            utcDeliveryDateTime = dateFormat.format(DateUtils.getUtcNowDate())
        // A missing category becomes "WeatherWarningNotification", and a missing classification
        // becomes an empty string, so the bundle model never gets null for these two.
        var category = bundle.getString("category")
        if (category == null)
            category = "WeatherWarningNotification"

        val warningClassificationType = bundle.getString("warningClassificationType") ?: ""

        // Gson returns null for null JSON text, so an absent "link" or "notification" key leaves
        // that part of the bundle model null.
        val link = gson.fromJson(linkModel, LinkModel::class.java)
        val notification = gson.fromJson(notificationModel, NotificationModel::class.java)
        val warningAlertBundleModel = WarningAlertBundleModel(link, notification, utcDeliveryDateTime, category, warningClassificationType)
        // Either callback counts the latch down exactly once, so the await below returns after the
        // save ends, whichever way it ends.
        val saveLatch = CountDownLatch(1)
        var saveError: Throwable? = null

        // createDate is the delivery time read as UTC and converted in the zone DataFacade
        // resolves; notificationUid is left empty for warnings.
        databaseRepository.savePushNotification(
            PushNotification(
                createDate = DataFacade.instance.let { dataFacade ->
                    DateUtils.parseUtcToDateTime(
                        utcDeliveryDateTime,
                        dataFacade.resolveTimeZone()
                    ).toDate()
                },
                notificationUid = "",
                category = category,
                country = DataFacade.instance.defaults.countryCode,
                value = gson.toJson(warningAlertBundleModel)
            )
        ).observeOn(Schedulers.io())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { saveLatch.countDown() },
                { error ->
                    saveError = error
                    saveLatch.countDown()
                }
            ).addTo(DisposeBag())

        // The io-scheduled save is waited for; a failed save asks for a retry.
        saveLatch.await()
        return if (saveError != null) Result.retry() else Result.success()
    }

    companion object
}
