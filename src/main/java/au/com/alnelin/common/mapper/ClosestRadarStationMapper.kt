package au.com.alnelin.common.mapper

import au.com.alnelin.common.model.ClosestRadarStationModel
import au.com.alnelin.common.services.DataFacade
import com.alnelin.api.models.radarstation.RadarStationData

/**
 * This class is used to map [RadarStationData] to [ClosestRadarStationModel].
 */
object ClosestRadarStationMapper {

    /**
     * This function maps [RadarStationData] to [ClosestRadarStationModel].
     * For the GB country code the national composite radar is used instead of a named station.
     */
    @JvmStatic
    fun mapToModel(dataClosestRadarStationModel: RadarStationData): ClosestRadarStationModel {
        // The country is read on each call, so the same data maps differently once the default
        // country changes.
        val countryCode = DataFacade.instance.defaults.countryCode
        if (countryCode == "GB") {
            // For GB, the id, coordinates and units still come from the data, but the name is
            // fixed and distance is null.
            return ClosestRadarStationModel(
                id = dataClosestRadarStationModel.radarStationId.toInt(),
                name = "National composite radar",
                lat = dataClosestRadarStationModel.lat.toDouble(),
                lng = dataClosestRadarStationModel.lng.toDouble(),
                distance = null,
                units = dataClosestRadarStationModel.units
            )
        } else {
            // Every other country keeps the station's own name and distance.
            return ClosestRadarStationModel(
                id = dataClosestRadarStationModel.radarStationId.toInt(),
                name = dataClosestRadarStationModel.radarStationName,
                lat = dataClosestRadarStationModel.lat.toDouble(),
                lng = dataClosestRadarStationModel.lng.toDouble(),
                distance = dataClosestRadarStationModel.distance,
                units = dataClosestRadarStationModel.units
            )
        }
    }
}
