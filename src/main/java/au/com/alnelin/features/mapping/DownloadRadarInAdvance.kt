package au.com.alnelin.features.mapping

import au.com.alnelin.common.DisposeBag
import au.com.alnelin.features.mapping.usecase.GetRegionalRadarAndForecastRegionalRadarUseCase

import javax.inject.Singleton

@Singleton
class DownloadRadarInAdvance {
    private val disposeBag = DisposeBag()
    val minLatitude = -90
    val intervalMinutes = 5
    /**
     * This must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var regionalRadarUseCase: GetRegionalRadarAndForecastRegionalRadarUseCase
}
