/*
 * Supplies the two steps of a rain-alert repair chain. The kind 0 step stores the incoming string
 * in the shared locationDto reference and returns the device location observable. The kind 1 step
 * takes the resulting location and uses that stored string to request forecasts. The kind 0 step
 * must therefore run first, or the forecast request sees whatever the reference held before.
 */
package unnamed

import au.com.alnelin.common.background.RainAlertRepairWorker
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.RainAlertForecastDto
import io.reactivex.Observable
import kotlin.jvm.internal.Ref

class RainAlertRepairStep private constructor(
    val kind: Int,
    val worker: RainAlertRepairWorker,
    val locationDto: Ref.ObjectRef<String>
) : Function1<Any?, Any?> {
    /**
     * Passing the worker first selects kind 1; the next constructor, with the reference first,
     * selects kind 0.
     */
    constructor(worker: RainAlertRepairWorker, locationDto: Ref.ObjectRef<String>) : this(
        1,
        worker,
        locationDto
    ) {
    }

    constructor(locationDto: Ref.ObjectRef<String>, worker: RainAlertRepairWorker) : this(
        0, worker, locationDto
    ) {
    }

    override fun invoke(input: Any?): Any? {
        when (this.kind) {
            0 -> {
                val it = input as String
                locationDto.element = it
                val deviceLocationUseCase = worker.deviceLocationUseCase
                val observable = deviceLocationUseCase.observeDeviceLocation()
                return observable
            }
            else -> {
                val location = input as Location
                if (!worker.rainAlertExclusionListManager.isLocationExcluded(location)) {
                    val rainAlertNotificationUseCase = worker.rainAlertNotificationUseCase
                    val requestDto = RainAlertForecastDto(locationDto.element, true)
                    val forecasts = rainAlertNotificationUseCase.checkRainAlerts(requestDto)
                    val repaired = forecasts.flatMap(SwitchFunction(RainAlertRepairCallback(worker, 1), 17))
                    return repaired.flatMap(SwitchFunction(SwitchFunction12(22), 12))
                } else {
                    // An excluded location ends the chain with an error instead of checking
                    // forecasts.
                    return Observable.error<Any>(Throwable("Repair: The conditions for activating incoming rain alert are not met"))
                }
            }
        }
    }
}
