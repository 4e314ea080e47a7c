package au.com.alnelin.features.usecase

import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.utils.RainAlertExclusionListManager
import io.reactivex.Observable

/**
 * Decides from the device location whether the request screen logic may start: a location on the
 * rain alert exclusion list gives false; any other sets the started flag and gives true.
 */
class ShouldStartRequestScreenLogic(
    val rainAlertExclusionListManager: RainAlertExclusionListManager,
    val preferenceService: PreferenceService,
    private val deviceLocationUseCase: DeviceLocationUseCase
) {
    fun execute(): Observable<Boolean> = deviceLocationUseCase.observeDeviceLocation().flatMap { location ->
        if (rainAlertExclusionListManager.isLocationExcluded(location)) return@flatMap Observable.just(false)
        preferenceService.putBoolean("is_request_screen_logic_started", true)
        Observable.just(true)
    }

    /**
     * With location allowed, the device location decides as in execute; without it there is no
     * location to exclude, so the request screen logic may start.
     */
    fun shouldStartRequestScreen(hasLocationPermission: Boolean): Observable<Boolean> =
        if (hasLocationPermission) execute() else Observable.just(true)
}
