/*
 * Schedules the app's background work through WorkManager: account sync, periodic and one-off
 * location work, a default graph location change, cache cleanup, and subscription expiry checks.
 * Most requests need a connected network. Unique names with the UPDATE, REPLACE or KEEP policies
 * decide what happens when work of the same name already exists, while the sync and graph requests
 * use plain enqueue, so repeated calls add separate requests. The fields are filled by member
 * injection and must be set before any method is called.
 */
package au.com.alnelin.common.background

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.features.graphs.DefaultGraphLocationChangeWorker
import au.com.alnelin.features.widget.WidgetManager
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.reflect.KClass
import timber.log.Timber

@Singleton
class WorkerManager {


    //Utility methods for workers in the app

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var widgetManager: WidgetManager

    @Inject
    lateinit var preferenceService: PreferenceService
    /**
     * Copies each map entry into the worker input, and a null map gives empty input. The request
     * is enqueued on the main thread five seconds after the call, not at once.
     */
    fun scheduleSyncData(data: Map<String, String>?) {
        val inputData = Data.Builder()
        data?.let { map ->
            for ((key, value) in map) {
                inputData.putString(key, value)
            }
        }
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val applyAccoutPreferencesRequest = OneTimeWorkRequest.Builder(SyncAccountInfoWorker::class.java)
            .setConstraints(constraints)
            .setInputData(inputData.build())
            .addTag("SyncDataWorker")
            .build()


        AndroidSchedulers.mainThread().scheduleDirect({

            WorkManager
                .getInstance(context)
                .enqueue(applyAccoutPreferencesRequest)
        }, 5, java.util.concurrent.TimeUnit.SECONDS)



    }



    /**
     * Runs every 30 minutes while connected. UPDATE applies this request's settings to an existing
     * LocationWorker without cancelling it, so repeated calls do not restart the schedule.
     */
    fun schedulePeriodicLocationWork() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val locationWorkRequest = PeriodicWorkRequest.Builder(
            LocationWorker::class.java,
            30,
            java.util.concurrent.TimeUnit.MINUTES
        )
            .setConstraints(constraints)
            .addTag("LocationWorker")
            .build()

        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniquePeriodicWork(
            "LocationWorker",
            ExistingPeriodicWorkPolicy.UPDATE,
            locationWorkRequest
        )

        Timber.tag("LocationWorker").d("Set up location worker !!! %s", locationWorkRequest.id)
    }

    /**
     * Enqueued without a unique name, so each call adds its own run.
     */
    fun enqueueDefaultGraphLocationChange() {
        val workManager = WorkManager.getInstance(context)

        val changeDefaultGraphLocationRequest = OneTimeWorkRequest.Builder(DefaultGraphLocationChangeWorker::class.java)
            .setConstraints(Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            )
            .addTag("DefaultGraphLocationChangeWorker")
            .build()


        workManager.enqueue(changeDefaultGraphLocationRequest)

    }

    /**
     * Runs the location work once on behalf of [caller] (after a change the location work acts on, such as a location
     * leaving rain alerts).
     */
    fun triggerWork(caller: KClass<*>) {
        // The caller is only logged, and the queued work is the same for every caller.
        Timber.d("Location work for ${caller.simpleName}")
        enqueueOneTimeLocationWork()
    }

    /**
     * REPLACE cancels a pending or running one-off location run and queues this one, so rapid
     * calls end in a single latest run. Its unique name differs from the periodic work, so the two
     * do not affect each other.
     */
    fun enqueueOneTimeLocationWork() {
        val workManager = WorkManager.getInstance(context)
        val workRequest = OneTimeWorkRequest.Builder(LocationWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("LocationWorkerOnetime")
            .build()
        workManager.enqueueUniqueWork(
            "LocationWorkerOnetime",
            ExistingWorkPolicy.REPLACE,
            workRequest
        )
    }

    /**
     * Queues the cache cleanup (old warning and observation notifications, overlay and video
     * files) once; a run still pending is kept.
     */
    fun scheduleCachingWorker() {
        // The two cleanup workers are queued independently, with no network constraint and no
        // order between them.
        val workManager = WorkManager.getInstance(context)
        workManager.enqueueUniqueWork(
            "DeleteCacheWorker",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(DeleteCacheWorker::class.java).addTag("DeleteCacheWorker").build()
        )
        workManager.enqueueUniqueWork(
            "DeleteCacheFileWorker",
            ExistingWorkPolicy.KEEP,
            OneTimeWorkRequest.Builder(DeleteCacheFileWorker::class.java).addTag("DeleteCacheFileWorker").build()
        )
    }

    /**
     * Runs the subscription check only when the stored backend expiry time has passed.
     */
    fun runSubscriptionExpiryWorkerTask() {
        // A missing expiry time means no check. Expiry equal to the current time counts as passed,
        // so an expiry of 1000 ms with a current time of 1000 ms queues the request. KEEP ignores
        // the call while a check is already pending.
        val expiryTime = SubscriptionStatus.getBackendExpiryTime(preferenceService) ?: return
        if (expiryTime > System.currentTimeMillis()) return
        val request = OneTimeWorkRequest.Builder(SubscriptionExpiryWorker::class.java)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .addTag("SubscriptionExpiryWorker")
            .build()
        WorkManager.getInstance(context)
            .enqueueUniqueWork("SubscriptionExpiryWorker", ExistingWorkPolicy.KEEP, request)
    }

}
