/*
 * Contract the mapping fragment implements for MappingPresenter. The presenter pushes maps, radar
 * frames, stations, locations, rainfall values, notifications, forecast logs and errors through
 * it. It also queries view state through shouldFetchForecastRadar.
 */
package au.com.alnelin.features.mapping

import au.com.alnelin.common.base.BaseView
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.forecast_radar_debugger.LogData
import au.com.alnelin.features.mapping.model.ExtendedMap
import com.alnelin.api.client.Units
import com.alnelin.api.models.Info
import com.alnelin.api.models.maps.Status

interface MappingView : BaseView {
    fun setLoading(loading: Boolean)
    fun showNoData()

    fun showMaps(maps: Array<ExtendedMap>, units: Units)

    fun showMessage(message: String)

    /**
     * Receives the presenter's appLocation, which may be null.
     */
    fun showStations(list: ArrayList<com.alnelin.api.models.maps.Map>, selectedStation: Location?)

    fun hideProgress()

    fun showLoading()

    fun hideLoading()

    fun isLocationPermitted(): Boolean

    fun showLocation(location: Location, isDeviceLocation: Boolean)

    fun dismiss()

    fun showError(error: Throwable)

    fun updateMaps(maps: Array<ExtendedMap>, units: Units)

    fun setMapType(type: Int)

    fun toggleScaleOverlay(): Boolean

    fun showNotifications(notifications: ArrayList<PushNotification>)

    fun toggleFavouritePins(): Boolean

    fun showInfo(info: Info)

    fun showMapStatus(maps: Status, updateMenu: Boolean)

    /**
     * MappingPresenter sends an empty list after a failed graph fetch, so an empty list has to
     * clear the graph.
     */
    fun showRainfallData(values: List<Double>)

    /**
     * Read by fetchGraphData to decide whether to request the forecast radar.
     */
    fun shouldFetchForecastRadar(): Boolean

    /**
     * loadStationRadar passes a default Units() when the response carries none.
     */
    fun showRadarFrames(radarsOut: Array<ExtendedMap>, units: Units)

    fun showBackupMaps(maps: Array<ExtendedMap>, units: Units)

    fun showLocationMessage(alertMessage: String, b: Boolean)

    /**
     * Called only when a radar name was given. isBackupRadar tells a backup radar from the main
     * one.
     */
    fun showRadarName(radarLocName: String, isBackupRadar: Boolean)

    fun showForecastLog(log: LogData)

    fun setSixHourNotificationEnabled(enabled: Boolean)
}
