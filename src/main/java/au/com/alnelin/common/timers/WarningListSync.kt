package au.com.alnelin.common.timers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.sendLocalBroadcast

import com.alnelin.api.models.Location
import com.alnelin.api.models.warnings.Warning

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

import java.util.concurrent.TimeUnit

class WarningListSync constructor(
    private val remoteRepository: IRemoteRepository,
    private val localRepository: ILocalRepository,
    private val locationProvider: LocationProvider,
    private val context: Context
) {

    private var localReceiver: BroadcastReceiver? = null
    private val disposeBag = DisposeBag()
    // The number of warnings last found for the current location, shown on the side menu badge.
    var retryCount: Int = 0
        private set
    private val TAG = "WarningListSync"

    companion object {
        const val SYNC_INTERVAL_MINUTES = 15L
    }

    // Fetches now and then every SYNC_INTERVAL_MINUTES until stopSync.
    fun syncEveryInterval() {
        stopSync()
        disposeBag.add(Observable.interval(0, SYNC_INTERVAL_MINUTES, TimeUnit.MINUTES)
            .subscribe { fetchWarnings() })
    }

    // clear() keeps the bag usable for the next syncEveryInterval.
    fun stopSync() = disposeBag.disposables.clear()

    fun fetchWarnings() {
        Timber.tag(TAG)
        Timber.d("fetchWarnings()")
        // Without a current location nothing is fetched and the call returns silently.
        val currentLocation: Location = locationProvider.currentLocation ?: return

        val fetchRemote = remoteRepository.fetchById(currentLocation.id.toLong())
            .toMaybe()

        // Local warnings first, the remote ones when nothing is stored
        @Suppress("UNCHECKED_CAST")
        val fetchLocal = (localRepository.findWeatherById(currentLocation.id.toLong()) as Maybe<Array<Warning>>)
            .onErrorComplete()
            .switchIfEmpty(fetchRemote)

        // Subscription and observation use the same scheduler; a success stores the count and
        // sends it to the open screens' badges, and an error is only logged.
        val disposable = fetchLocal.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({ warnings ->
                retryCount = warnings.size
                context.sendLocalBroadcast(Intent("com.ww.warning.list").putExtra("value", retryCount))
            }, { error ->
                Timber.tag(TAG).d("Error while getting the warnings - $error")
            })
        // Every call adds one more subscription to disposeBag.
        disposeBag.disposables.add(disposable)
    }
}
