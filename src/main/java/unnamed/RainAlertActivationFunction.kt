/*
 * Turns one reactive value into the next stream, with the step chosen by the constructor used. The
 * kind 0 step stores a location name in the shared reference and switches to the device location
 * stream. The kind 1 step takes the resulting location and, unless that location is excluded,
 * checks rain alerts for the stored name. The kind 1 step reads the name written by the kind 0
 * step, so kind 0 must run first.
 */
package unnamed

import au.com.alnelin.common.background.IncomingRainAlertNotificationService
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.RainAlertForecastDto

import io.reactivex.Observable

import kotlin.jvm.internal.Ref

class RainAlertActivationFunction private constructor(
    @JvmField val kind: Int,
    @JvmField val service: IncomingRainAlertNotificationService,
    @JvmField val locationNameRef: Ref.ObjectRef<String>
) : (Any) -> Observable<*> {

    /**
     * Service first selects kind 1, the location step; reference first selects kind 0, the name
     * step.
     */
    constructor(service: IncomingRainAlertNotificationService, locationNameRef: Ref.ObjectRef<String>) :
        this(1, service, locationNameRef)

    constructor(locationNameRef: Ref.ObjectRef<String>, service: IncomingRainAlertNotificationService) :
        this(0, service, locationNameRef)

    override fun invoke(o: Any): Observable<*> {
        return when (kind) {
            0 -> {
                val locationName = o as String
                locationNameRef.element = locationName
                service.deviceLocationUseCase.observeDeviceLocation()
            }
            else -> {
                val location = o as Location
                val exclusionListManager = service.rainAlertExclusionListManager
                // An excluded location ends the stream with an error instead of checking alerts.
                if (!exclusionListManager.isLocationExcluded(location)) {
                    service.rainAlertNotificationUseCase.checkRainAlerts(RainAlertForecastDto(locationNameRef.element, true))
                        .flatMap(RxFunctionAdapter(RainAlertFunction(service, 1), 14))
                        .flatMap(RxFunctionAdapter(ActionDispatcher(9), 15))
                } else {
                    Observable.error<Any>(Throwable("The conditions for activating incoming rain alert are not met"))
                }
            }
        }
    }
}
