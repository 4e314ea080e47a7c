package au.com.alnelin.common.background

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.addTo
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.uilibrary.tools.canScheduleExactAlarms
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class LocationWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted workerParams: WorkerParameters
) : Worker(context, workerParams) {

    @Inject lateinit var preferenceService: PreferenceService

    @Inject lateinit var databaseRepository: IDatabaseRepository

    @Inject
    lateinit var remoteRepository: IRemoteRepository

    @Inject lateinit var gson: Gson

    private val disposeBag = DisposeBag()

    override fun doWork(): Result {
        Timber.tag("LocationWorker").i("doWork: Started to work")
        // requestLocation only registers listeners on the location task; the location itself
        // arrives later in a callback.
        try {
            try {
                requestLocation()
            } catch (e: Exception) {
                finishWork()
                Result.failure()
            }
        } finally {
            finishWork()
        }

        // Success is returned whether or not a location was obtained or uploaded.
        return Result.success()
    }

    private fun finishWork() {
        disposeBag.apply {
            dispose()
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestLocation() {
        @SuppressLint("MissingPermission")
        Timber.tag("LocationWorker").d(
            "requestLocation() || isLocationAccessGranted() = " +
                    "${AlneLinApplication.getInstance().canScheduleExactAlarms()}"
        )
        // With a null location, handleLocationChanged only logs; the last known location is still
        // requested below.
        if (!AlneLinApplication.getInstance().canScheduleExactAlarms()) {
            handleLocationChanged(null)
        }
        val locationClient: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(applicationContext)
        // lastLocation can succeed with null when no fix is cached; handleLocationChanged ignores
        // null.
        locationClient.lastLocation.addOnSuccessListener { location: Location? ->
            handleLocationChanged(location)
        }.addOnFailureListener {
            finishWork()
        }
    }

    fun handleLocationChanged(location: Location?) {
        Timber.tag("LocationWorker").d("onLocationChanged() with $location")
        if (location != null) {
            val lastLatitude = preferenceService.getDouble("lastLocationLatitude")
            val lastLongitude = preferenceService.getDouble("lastLocationLongitude")
            // 0.0 marks "never stored". A saved coordinate of exactly 0 on either axis therefore
            // skips the distance check and always uploads.
            if (lastLatitude != 0.0 && lastLongitude != 0.0) {
                val newLocation = Location("Last Location")
                newLocation.latitude = lastLatitude
                newLocation.longitude = lastLongitude

                val distance = newLocation.distanceTo(location)
                // If the fix is within 500 m of the last uploaded point, e.g. 320 m, it is
                // skipped. At 650 m it is uploaded. Skipped fixes do not move the saved point, so
                // small moves add up until one crosses 500 m.
                if (distance < 500f) {
                    Timber.tag("LocationWorker").i("difference is less than 500M...so no upload")
                    return
                }
            }

          Timber.tag("LocationWorker")
              .d("Upload latitude = ${location.latitude} | longitude = ${location.longitude}")
          // The saved coordinates become the new baseline for the 500 m check.
          preferenceService.putDouble("lastLocationLatitude", location.latitude)
          preferenceService.putDouble("lastLocationLongitude", location.longitude)
          // The time is stored in 12-hour form with an AM/PM marker.
          preferenceService.putString(
              "last_location_sync_time",
              SimpleDateFormat("dd/MM/yyyy hh:mm aa", Locale.getDefault()).format(Calendar.getInstance().time)
          )

            // The upload waits until a network connection is available.
            val uploadConstraint = androidx.work.Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // The keys must match the ones LocationUploadWorker reads.
            val data: Data = Data.Builder()
                .putDouble("latitude", location.latitude)
                .putDouble("longitude", location.longitude)
                .build()

            val workRequest =
                OneTimeWorkRequestBuilder<LocationUploadWorker>()
                    .setConstraints(uploadConstraint)
                    .setInputData(data)
                    .build()

            WorkManager.getInstance().enqueue(workRequest)

            // The heartbeat is sent for the stored account uid, as HeartbeatWorker does.
            (databaseRepository.loadAccountUid() as Single<String>).flatMap {
                remoteRepository.fetchByRegion(it)
            }
                .toMaybe()
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.computation())
                .subscribe({
                    Timber.tag("HeartbeatWorker").d("Heartbeat sent")
                    // The bag is disposed only after a successful post.
                    finishWork()
                },
                {
                    Timber.tag("HeartbeatWorker").d("doWork: Heartbeat call failed")
                }
            ).addTo(disposeBag)

        }
    }

    companion object
}
