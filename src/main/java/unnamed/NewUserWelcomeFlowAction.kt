/*
 * Runs one welcome-flow step on the activity when invoked as a no-argument callback, picked by an
 * action code fixed at construction. Most codes, including any unlisted one through the else
 * branch, only advance the view model's UI state. The others open favourites, finish the flow, or
 * restart location handling before advancing.
 */
package unnamed

import au.com.alnelin.common.RxBusEvent
import au.com.alnelin.features.favourites.FavoritesActivity
import au.com.alnelin.features.favourites.LocationPermissionEventResult
import au.com.alnelin.features.newuser.NewUserWelcomeFlowActivity

/**
 * Runs one of the welcome flow callbacks of [activity], chosen by [action].
 */
class NewUserWelcomeFlowAction(
    val activity: NewUserWelcomeFlowActivity,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                activity.viewModel.advanceUiState()
            }
            1 -> {
                // Launches the favourites screen without advancing the UI state or finishing this
                // activity, and passes the numeric and boolean flags to createIntent unchanged.
                activity.startActivity(
                    FavoritesActivity.createIntent(
                        activity,
                        1,
                        false, true, false
                    )
                )
            }
            2 -> {
                // Ends the flow without advancing the view model state.
                activity.finishWelcomeFlow()
            }
            3 -> {
                activity.viewModel.advanceUiState()
            }
            4 -> {
                // Location permission granted: restart location lookups and notify listeners
                activity.locationProvider.registerLocationListeners()
                activity.locationProvider.fetchLocation()
                activity.checkAndLoadLastSavedLocation2()
                // The Granted event is published only after the listeners are registered, a fetch
                // is started and the saved location is checked, and before the UI state moves on.
                RxBusEvent.bus.onNext(LocationPermissionEventResult.Granted)
                activity.viewModel.advanceUiState()
            }
            5 -> {
                activity.viewModel.advanceUiState()
            }
            6 -> {
                activity.viewModel.advanceUiState()
            }
            7 -> {
                // Location permission granted: restart location lookups and notify listeners
                activity.locationProvider.registerLocationListeners()
                activity.locationProvider.fetchLocation()
                activity.checkAndLoadLastSavedLocation2()
                RxBusEvent.bus.onNext(LocationPermissionEventResult.Granted)
                activity.viewModel.advanceUiState()
            }
            else -> {
                activity.viewModel.advanceUiState()
            }
        }
    }
}
