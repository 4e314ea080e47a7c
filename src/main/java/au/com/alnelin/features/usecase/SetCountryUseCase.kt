/*
 * Switches the app to a new country when the given code differs from the stored default. run wraps
 * the check in an Observable that emits one Boolean and completes. A change selects country
 * defaults, updates the location provider, then wipes stored data while keeping three preference
 * values.
 */
package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.Defaults
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.services.DataFacade
import io.reactivex.Observable

class SetCountryUseCase(
    val locationProvider: LocationProvider,
    val default: Defaults,
    val localRepository: ILocalRepository,
    val databaseRepository: IDatabaseRepository,
    val preferenceService: PreferenceService
) : RxUseCase<String, Boolean> {

    fun run(countryCode: String?): Observable<Boolean> {
        // A null code throws IllegalArgumentException before any Observable is built.
        requireNotNull(countryCode)
        return Observable.create {
            it.onNext(checkForCountryChange(countryCode))
            it.onComplete()
        }
    }

    fun checkForCountryChange(countryCode: String?): Boolean {
        if (isCountryChanged(countryCode)){
            setCountry(countryCode)
            clear()
            return true
        }
        return false
    }

    /**
     * The comparison is case-sensitive, so if the default is "AU", passing "au" counts as a change
     * even though setCountry maps both to the same index.
     */
    fun isCountryChanged(countryCode: String?) = countryCode != default.countryCode


    fun setCountry(countryCode: String?) {
        // Matching ignores case, so "gb" and "UK" both give 1, and unknown codes fall back to 0,
        // the same as AU.
        val countryIndex: Int = when {
            countryCode.equals("AU", ignoreCase = true) -> 0
            countryCode.equals("UK", ignoreCase = true) -> 1
            countryCode.equals("GB", ignoreCase = true) -> 1
            countryCode.equals("US", ignoreCase = true) -> 2
            else -> 0
        }
        DataFacade.getInstance().selectDefaults(countryIndex)
        locationProvider.countryCode = countryCode
    }

    fun clear() {
        databaseRepository.clearLocationsAndAccounts()
        // These three values are read before the clear so they can be written back afterwards;
        // reading them later would lose them.
        val firstTimeCountrySelected =preferenceService.getBoolean("firstTimeCountrySelected", false)
        val removeAdsItemPurchased =preferenceService.getBoolean("removeAdsItemPurchased", false)
        val adsPurchaseDate =preferenceService.getStringOrDefault("adsPurchaseDate", null)

        preferenceService.clear()

        preferenceService.putBoolean("firstTimeCountrySelected", firstTimeCountrySelected)
        preferenceService.putBoolean("removeAdsItemPurchased", removeAdsItemPurchased)
        preferenceService.putString("adsPurchaseDate", adsPurchaseDate)

        localRepository.clearCache()
    }
}
