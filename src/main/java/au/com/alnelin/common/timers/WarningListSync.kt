package au.com.alnelin.common.timers

import android.content.BroadcastReceiver
import android.content.Context

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository

import com.alnelin.api.models.Location

import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class WarningListSync constructor(
    private val remoteRepository: IRemoteRepository,
    private val localRepository: ILocalRepository,
    private val locationProvider: LocationProvider,
    private val context: Context
) {

    private var localReceiver: BroadcastReceiver? = null
    private val disposeBag = DisposeBag()
    private var retryCount: Int = 0
    private val TAG = "WarningListSync"

    fun fetchWarnings() {
        Timber.tag(TAG)
        Timber.d("fetchWarnings()")
        // Without a current location nothing is fetched and the call returns silently.
        val currentLocation: Location = locationProvider.currentLocation ?: return

        val fetchRemote = remoteRepository.fetchById(currentLocation.id.toLong())
            .toMaybe()

        // Local warnings first, the remote ones when nothing is stored
        val fetchLocal = localRepository.findWeatherById(currentLocation.id.toLong())
            .cast(Any::class.java)
            .switchIfEmpty(fetchRemote)

        // Subscription and observation use the same scheduler; a success resets retryCount to 0,
        // and an error is only logged.
        val disposable = fetchLocal.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ _: Any ->
                retryCount = 0
            }, { error: Throwable ->
                Timber.d(TAG, "Error while getting the warnings - $error")
            })
        // Every call adds one more subscription to disposeBag.
        disposeBag.disposables.add(disposable)
    }
}
