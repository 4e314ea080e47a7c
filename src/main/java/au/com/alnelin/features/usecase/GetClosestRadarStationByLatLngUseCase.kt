package au.com.alnelin.features.usecase

import au.com.alnelin.common.RxUseCase
import com.alnelin.api.models.radarstation.RadarStation

/**
 * Takes a LocationLatLng and emits the RadarStation chosen for it.
 */
class GetClosestRadarStationByLatLngUseCase : RxUseCase<LocationLatLng, RadarStation>

/** The position the use case takes; no caller reads its members. */
class LocationLatLng
