/*
 * Backs the widget location setup screen. It keeps one stored choice per widget in the local
 * repository, keyed by widgetId and widgetType.type, and it runs remote location searches. Results
 * reach the UI only through the four LiveData fields. If widgetType is null,
 * getCurrentLocationPreference posts an error and both setLocation overloads return without
 * saving. The id stays -1 until setWidgetId is called.
 */
package au.com.alnelin.features.widget.configuration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import au.com.alnelin.customweatheralert.BaseViewModel
import au.com.alnelin.common.disposedBy
import au.com.alnelin.common.base.ClosestLocationResult
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.widget.WidgetType

import com.google.gson.Gson
import com.alnelin.api.client.Units

import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class WidgetLocationConfigurationViewModel(
    private val localRepository: ILocalRepository,
    private val remoteRepository: IRemoteRepository,
    private val databaseRepository: IDatabaseRepository,
    private val gson: Gson,
    private val locationProvider: LocationProvider,
    private val observeOnScheduler: Scheduler
): BaseViewModel() {

    companion object {
        /**
         * These tags are stored in the widget's slot, and any other stored string is posted
         * unchanged.
         */
        private const val CURRENT_LOCATION_TAG = "device_location"
        private const val APP_LOCATION_TAG = "app_location"
    }

    var widgetType: WidgetType? = null
    private var widgetId = -1

    private val searchResultLd = MutableLiveData<List<Location>>()
    private val errorLd = MutableLiveData<Throwable>()
    private val isLoadingLd = MutableLiveData<Boolean>()
    private val currentPreferenceLd = MutableLiveData<String>()

    fun getSearchResult(): LiveData<List<Location>> = searchResultLd
    fun getError(): LiveData<Throwable> = errorLd
    fun isLoading(): LiveData<Boolean> = isLoadingLd
    fun getCurrentPreference(): LiveData<String> = currentPreferenceLd

    fun setWidgetId(widgetId: Int) {
        this.widgetId = widgetId
    }

    fun getCurrentLocationPreference() {
        if (widgetType == null) {
            errorLd.value = Exception("Incorrect Widget Type")
            return
        }
        // Only the posted value is corrected here; unlike setLocation(String), the stored value is
        // not rewritten.
        val preferences = localRepository.getStringByIndex(widgetId, widgetType!!.type)
        // Device location falls back to the app's location where the current country is unsupported
        val correctedPreference = if (preferences == CURRENT_LOCATION_TAG && !locationProvider.isSupportedCountry()) {
            APP_LOCATION_TAG
        } else {
            preferences
        }
        currentPreferenceLd.value = correctedPreference
    }

    fun search(query: String) {
        isLoadingLd.value = true
        // Each fetched location is copied with Location.clone; an exception thrown inside map
        // reaches the error callback.
        val remote = remoteRepository.fetchByToken(query)
            .map { it.map { location -> Location.clone(location)!! } }
            .toMaybe()
        // zip emits only after both the search and the units lookup emit, and an error from either
        // goes to the error callback. Only the locations are published.
        val sourceZip = Maybe.zip<List<Location>, Units, ClosestLocationResult>(
            remote,
            Utils.getUnits(databaseRepository).toMaybe(),
            BiFunction { locations: List<Location>, units: Units -> ClosestLocationResult(locations, units) }
        )
        // The work runs on the io scheduler, and the callbacks run on observeOnScheduler;
        // LiveData.value may only be set on the main thread.
        sourceZip
            .observeOn(observeOnScheduler)
            .subscribeOn(Schedulers.io())
            .subscribe({ searchResults ->
                searchResultLd.value = searchResults.locations
                isLoadingLd.value = false
            }, { throwable ->
                errorLd.value = throwable
                isLoadingLd.value = false
            })
            .disposedBy(disposeBag)
    }

    fun setLocation(location: String) {
        val widgetType = this.widgetType ?: return
        // Here an unsupported device location still saves a choice, the app tag, and posts an
        // error too.
        if (location == CURRENT_LOCATION_TAG && !locationProvider.isSupportedCountry()) {
            errorLd.value = Throwable("Current country is unsupported! Switching to App's location")
            localRepository.saveTextEntry(widgetId, widgetType.type, APP_LOCATION_TAG)
            currentPreferenceLd.value = APP_LOCATION_TAG
        } else {
            localRepository.saveTextEntry(widgetId, widgetType.type, location)
            currentPreferenceLd.value = location
        }
    }

    /**
     * Stores the chosen result as JSON in the same slot as the tags, replacing any tag;
     * currentPreferenceLd is not updated.
     */
    fun setLocation(location: Location) {
        val widgetType = this.widgetType ?: return
        localRepository.saveTextEntry(widgetId, widgetType.type, gson.toJson(location))
    }
}
