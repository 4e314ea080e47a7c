/*
 * Dispatches one of four callback bodies chosen by actionId, so a single class serves as several
 * listeners for an AbstractActivity. Id 0 starts a background permission-status check and keeps
 * its subscription in the tracker's dispose bag. Id 1 picks an in-app update type from
 * AppUpdateInfo, id 2 either requests ad consent or opens the given request screen, and any other
 * id treats its argument as an error. Each branch casts p1 unchecked, so the argument must match
 * the id or a ClassCastException is thrown.
 */
package unnamed

import au.com.alnelin.AlneLinApplication
import au.com.alnelin.common.base.AbstractActivity
import au.com.alnelin.features.request_screen.RequestScreenType
import au.com.alnelin.uilibrary.tools.hasLocationPermission
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class AbstractActivityCallback(
    private val activity: AbstractActivity,
    private val actionId: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (actionId) {
            0 -> {
                val subscription = p1 as Disposable
                val tracker = activity.appPermissionTracker
                // Whether the request-screen logic should start is decided from whether the app
                // currently holds location permission. That result is turned into a permission
                // status on the io scheduler, and any error goes to PermissionStatusFunction with
                // id 0.
                val disposable = tracker.shouldStartRequestScreenLogic.shouldStartRequestScreen(
                    hasLocationPermission(
                        AlneLinApplication.instance
                    )
                )
                    .flatMap(tracker::getPermissionStatus)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        // The stream completes without items; its values are left unused.
                        { },
                        { PermissionStatusFunction(tracker, 0).invoke(it) }
                    )
                tracker.disposeBag.compositeDisposable.add(disposable)
            }
            1 -> {
                val updateInfo = p1 as AppUpdateInfo
                when (updateInfo.updateAvailability()) {
                    UpdateAvailability.UPDATE_AVAILABLE -> {
                        Timber.d("app update is available")
                        when {
                            // FLEXIBLE is checked before IMMEDIATE, so it wins when both are
                            // allowed; when neither is allowed no update flow starts.
                            updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE) -> {
                                activity.startAppUpdateFlow(updateInfo, AppUpdateType.FLEXIBLE)
                            }
                            updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) -> {
                                activity.startAppUpdateFlow(updateInfo, AppUpdateType.IMMEDIATE)
                            }
                        }
                    }
                    else -> Timber.d("no app update is available")
                }
            }
            2 -> {
                val screenType = p1 as RequestScreenType
                when (screenType) {
                    RequestScreenType.None -> activity.requestAdConsentIfRequired()
                    else -> {
                        activity.screenNavigator.openRequestScreen(activity, screenType)
                    }
                }
            }
            else -> {
                val error = p1 as Throwable

                // Ad consent is still requested on failure, so the error path ends the same way as
                // the None screen type.
                activity.requestAdConsentIfRequired()

                Timber.d(error)
            }
        }
    }
}
