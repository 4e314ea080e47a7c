package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import com.alnelin.api.models.radarstation.RadarStation

/**
 * Takes a LocationLatLng and emits the RadarStation chosen for it.
 */
class GetClosestRadarStationByLatLngUseCase : RxUseCase<LocationLatLng, RadarStation>
