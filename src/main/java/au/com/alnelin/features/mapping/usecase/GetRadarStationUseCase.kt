package au.com.alnelin.features.mapping.usecase

import au.com.alnelin.common.RxUseCase

import com.alnelin.api.models.radarstation.RadarStation

class GetRadarStationUseCase : RxUseCase<Int, RadarStation>
