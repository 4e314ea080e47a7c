/*
 * Holds one widget's type and id, and reads and saves that widget's location choice in the local
 * repository. It publishes the current choice through LiveData for the settings screen to show.
 * Callers must set widgetType and widgetId before calling getPreference or setLocationPreference.
 */
package au.com.alnelin.features.widget.configuration

import androidx.lifecycle.MutableLiveData
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.features.widget.WidgetType
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import com.google.gson.Gson

class WidgetSettingsConfigurationViewModel(
    val localRepository: ILocalRepository,
    val gson: Gson,
    val locationProvider: LocationProvider
) : BaseViewModel(Tracking) {
    var widgetType: WidgetType? = null
    private val errorLiveData = MutableLiveData<Throwable>()

    private val preferenceLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * This is the same object as preferenceLiveData, so observers see every value posted by
     * getPreference and setLocationPreference.
     */
    val locationLiveData = preferenceLiveData

    /**
     * Holds -1 until the screen assigns the real widget id.
     */
    var widgetId = -1

    fun getPreference() {
        val type = widgetType
        if (type != null) {
            var currentLocation = localRepository.getStringByIndex(widgetId, type.type)

            // The device location can't be used here, so fall back to the app's location
            if (currentLocation.equals(DEVICE_LOCATION) && !locationProvider.isLocationReady) {
                // The substitution is only published, not written back, so the stored value stays
                // DEVICE_LOCATION.
                currentLocation = APP_LOCATION
            }

            preferenceLiveData.postValue(currentLocation)
        } else {
            errorLiveData.postValue(Exception("Incorrect Widget Type"))
        }
    }

    fun setLocationPreference(location: String) {
        // With no widget type nothing is saved or posted.
        val type = widgetType ?: return
        // When device location is not ready, APP_LOCATION is saved and posted in place of the
        // requested value, and an error is posted too.
        if (location == DEVICE_LOCATION && !locationProvider.isLocationReady) {
            errorLiveData.postValue(Throwable("Current country is unsupported! Switching to App's location"))
            localRepository.saveTextEntry(widgetId, type.type, APP_LOCATION)
            preferenceLiveData.postValue(APP_LOCATION)
            return
        }

        localRepository.saveTextEntry(widgetId, type.type, location)
        preferenceLiveData.postValue(location)
    }

    companion object {
        const val DEVICE_LOCATION = "device_location"
        const val APP_LOCATION = "app_location"
    }
}
