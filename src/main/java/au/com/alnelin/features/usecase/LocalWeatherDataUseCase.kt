package au.com.alnelin.features.usecase

import au.com.alnelin.common.model.WeatherResult
import au.com.alnelin.common.repository.ILocalRepository
import io.reactivex.Observable

/**
 * The weather the app loaded last, read from the local repository without a request.
 */
class LocalWeatherDataUseCase(private val localRepository: ILocalRepository) {

    enum class WeatherDataType { SWELL, TIDES }

    fun getDefaultWeatherData(): Observable<WeatherResult> =
        Observable.fromCallable { localRepository.weatherResult }

    fun fetch(): Observable<WeatherResult> = getDefaultWeatherData()

    /** Every weather kept here, for callers that pick one by its place: the one the app loaded last. */
    val defaultWeatherData: Observable<List<WeatherResult>>
        @JvmName("getDefaultWeatherDataList") get() = getDefaultWeatherData().map { listOf(it) }
}
