/*
 * Loads overlay data for the current location and turns it into a UI model. The request runs on
 * the IO scheduler and results arrive on the main thread. Success goes out through overlayData,
 * while loading and failure go out through viewStateFlow.
 */
package au.com.alnelin.inlinemaps.ui

import androidx.lifecycle.MutableLiveData
import au.com.alnelin.LocationInformation
import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.inlinemaps.BaseViewModel
import au.com.alnelin.inlinemaps.data.GetOverlayDataUseCase
import au.com.alnelin.inlinemaps.data.OverlayDataParams
import au.com.alnelin.uilibrary.ViewStates
import com.alnelin.api.enums.MapType
import com.alnelin.api.models.maps.Map
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class InlineMapsViewModel(
    private val useCase: GetOverlayDataUseCase,
    private val locationInformation: LocationInformation
) : BaseViewModel() {
    val overlayData = MutableLiveData<Any?>()

    fun fetchOverlayData(mapType: MapType, mapsOffset: Int) {
        // When there is no location or its id is not positive, nothing is fetched and no state
        // changes.
        val locationId = locationInformation.location?.id
        if (locationId != null && locationId > 0) {
            // Premium status is read once per call and decides whether the cached fallback
            // applies.
            val isPremiumUser = SubscriptionStatus.isPremiumAccount()
            OverlayDataParams(locationId, mapType, mapsOffset, isPremiumUser)
                .run { useCase.useCase(this); }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { setLoading() }
                .subscribeBy(
                    onNext = {
                        setSuccess(it)
                    },
                    onError = {
                        setError(it)
                    }
                ).also {
                    // Kept in the bag so that onCleared disposes it; earlier requests stay
                    // subscribed when this method runs again.
                    disposeBag.merge(it)
                }
        }

    }

    private fun setSuccess(data: Array<Map>) {
        // Null when the response array is empty.
        overlayData.value = OverlayDataMapper.toUiModel(data)
    }

    private fun setError(e: Throwable) {
        viewStateFlow.value = ViewStates.Failed(e)
    }

    private fun setLoading() {
        viewStateFlow.value = ViewStates.Loading
    }
}
