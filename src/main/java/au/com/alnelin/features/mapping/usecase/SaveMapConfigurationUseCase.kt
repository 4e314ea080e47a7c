/*
 * Turns a save dialog result into a MapConfiguration. The current location's id and name are
 * copied only when the result includes location, and a null title becomes an empty string.
 */
package au.com.alnelin.features.mapping.usecase

import au.com.alnelin.common.RxUseCase
import au.com.alnelin.common.dialogs.SaveConfigurationResult
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.MapConfiguration
import au.com.alnelin.common.repository.IDatabaseRepository

class SaveMapConfigurationUseCase(
    val databaseRepository: IDatabaseRepository,
    private val locationProvider: LocationProvider
) : RxUseCase<SaveConfigurationResult, Boolean> {

    fun buildMapConfiguration(result: SaveConfigurationResult): MapConfiguration {
        var locationid: Int? = null
        var locationName: String? = null
        // Both location fields stay null when there is no current location, even if location is
        // included.
        if (result.includeLocation) {
            locationid=locationProvider.currentLocation?.id
            locationName=locationProvider.currentLocation?.name
        }
        return MapConfiguration(
            _id = result.existingId,
            locationId = locationid,
            locationName = locationName,
            title = result.title ?: "",
            layerIds = result.ids,
            layerNames = result.names,
            position = result.position,
            extra = result.extra
        )
    }

}
