/*
 * Holds the country picker's pending choice and applies a country change. postCountry only
 * publishes a pair of names to countryLiveData for an observer to act on. changeCountry turns a
 * name into the index the picker reads, then resets country-specific defaults, the stored location
 * settings and the caches.
 */
package au.com.alnelin.features.settings.changecountry

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.features.graphs.GraphsPlotData
import au.com.alnelin.features.push_notifications.PushNotificationManager
import au.com.alnelin.uilibrary.base.BaseViewModel

import com.au.alnelin.Tracking

class ChangeCountryViewModel(
    val preferenceService: PreferenceService,
    val localRepository: ILocalRepository,
    val databaseRepository: IDatabaseRepository,
    val pushNotificationManager: PushNotificationManager,
    val locationProvider: LocationProvider
) : BaseViewModel(Tracking) {
    val countryLiveData = MutableLiveData<Pair<String, String>>()
    val statusLiveData = MutableLiveData<Any>()

    fun postCountry(country: String, status: String) {
        countryLiveData.value = Pair(country, status)
    }

    fun changeCountry(country: String) {
        // Matching ignores case, and any name that is neither Australia nor United Kingdom becomes
        // 2, so "united kingdom" gives 1 and "Canada" gives 2, the United States row in countryAt.
        val index = when {
            country.equals("Australia", true) -> 0
            country.equals("United Kingdom", true) -> 1
            else -> 2
        }
        DataFacade.getInstance().selectDefaults(index)
        GraphsPlotData.resetOnUpgrade(preferenceService)
        // The new country is kept, and the old country's locations and cached forecasts go, so
        // the app asks for a location again.
        preferenceService.putInt(index, "selectedCountry")
        preferenceService.remove("lastViewedLocation")
        preferenceService.putBoolean("is_location_selected", false)
        localRepository.clearCache()
        // Database clearing runs on an IO thread without being awaited, so it may finish after
        // this method returns, when the preference changes above are already visible.
        Completable.fromAction { databaseRepository.clearLocationsAndAccounts() }.subscribeOn(Schedulers.io()).subscribe()
    }
}
