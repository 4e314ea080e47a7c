/*
 * Drives a new user's onboarding by holding one UiState in a StateFlow that screens observe. The
 * steps are checked in a fixed order: location permission, the "firstTimeCountrySelected"
 * preference, whether the account screen is needed, and the "is_location_selected" flag. The first
 * unmet step becomes the state, and Finish means none remain. advanceUiState moves on from the
 * current state, while refreshUiState works the state out again once permission is granted.
 */
package au.com.alnelin.features.newuser

import au.com.alnelin.billing.SubscriptionStatus
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.features.request_screen.AppPermissionTracker
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import timber.log.Timber

class NewUserWelcomeFlowViewModel(
    val databaseRepository: IDatabaseRepository,
    private val permissionTracker: AppPermissionTracker,
    val preferenceService: PreferenceService,
) : BaseViewModel(Tracking) {

    /**
     * These checks run once, when the view model is built. For example, a user with location
     * permission and a chosen country but no account email starts at Account.
     */
    private val mutableUiState = MutableStateFlow(
        when {
            !permissionTracker.hasLocationPermission() -> UiState.RainAlertRequest
            !preferenceService.contains("firstTimeCountrySelected") -> UiState.CountrySelection
            shouldShowAccountScreen() -> UiState.Account
            !isLocationSelected() -> UiState.LocationSelection
            else -> UiState.Finish
        },
    )
    /**
     * Read-only view for observers; only refreshUiState and advanceUiState write mutableUiState.
     */
    val uiState: StateFlow<UiState> = mutableUiState

    fun isLocationSelected(): Boolean =
        preferenceService.getBoolean("is_location_selected", false)

    /**
     * Checks if the current account is a shadow account.
     * An account with an e-mail is a shadow account when:
     * - The email contains the shadow account address, OR
     * - The ghost ID flag is true.
     */
    fun isShadowAccount(): Boolean {
        val account = databaseRepository.getAccount()
        // The null check comes first, so an account with isGhostId set but no email is not a
        // shadow account. The address match ignores case, so an upper-case form of it also counts.
        return account.email != null &&
                (account.email?.contains("shadow@app.example", ignoreCase = true) == true || account.isGhostId)
    }

    fun refreshUiState() {
        // Without location permission the current state is left untouched, so a user still on
        // RainAlertRequest is not pushed past the permission screens.
        if (!permissionTracker.hasLocationPermission()) return
        mutableUiState.value = when {
            !preferenceService.contains("firstTimeCountrySelected") -> {
                UiState.CountrySelection
            }
            shouldShowAccountScreen() -> {
                UiState.Account
            }
            !isLocationSelected() -> {
                UiState.LocationSelection
            }
            else -> UiState.Finish
        }
    }

    fun advanceUiState() {
        mutableUiState.value = when (mutableUiState.value) {
            // From RainAlertRequest, a permission that is still missing leads to
            // WeatherWarningsRequest instead of skipping ahead. Once it is granted, the later
            // checks pick the next step.
            UiState.RainAlertRequest -> when {
                !permissionTracker.hasLocationPermission() -> {
                    UiState.WeatherWarningsRequest
                }
                !preferenceService.contains("firstTimeCountrySelected") -> {
                    UiState.CountrySelection
                }
                shouldShowAccountScreen() -> {
                    UiState.Account
                }
                !isLocationSelected() -> {
                    UiState.LocationSelection
                }
                else -> UiState.Finish
            }
            // WeatherWarningsRequest does not check permission again, so the flow goes on even if
            // the user declined it on this screen.
            UiState.WeatherWarningsRequest -> when {
                !preferenceService.contains("firstTimeCountrySelected") -> {
                    UiState.CountrySelection
                }
                shouldShowAccountScreen() -> {
                    UiState.Account
                }
                !isLocationSelected() -> {
                    UiState.LocationSelection
                }
                else -> UiState.Finish
            }
            UiState.CountrySelection -> when {
                shouldShowAccountScreen() -> {
                    UiState.Account
                }
                !isLocationSelected() -> {
                    UiState.LocationSelection
                }
                else -> UiState.Finish
            }
            UiState.Account -> {
                if (!isLocationSelected()) {
                    UiState.LocationSelection
                } else {
                    UiState.Finish
                }
            }
            // LocationSelection and Finish go straight to Finish without checking anything again,
            // so Finish is terminal.
            UiState.LocationSelection -> UiState.Finish
            UiState.Finish -> UiState.Finish
        }
    }

    fun shouldShowAccountScreen(): Boolean {
        // Timber.tag applies only to the next log call, so it must stay directly before Timber.d.
        Timber.tag("NewUserWelcomeFlowViewModel")
        Timber.d("showAccountScreen: isShadowUser=${isShadowAccount()}, isSubscribe=${SubscriptionStatus.isPremiumAccount()}")
        // True when the account has no email, or when it is a non-premium shadow account. For
        // example, a shadow email on a premium account gives false, and the same email without
        // premium gives true.
        return databaseRepository.getAccount().email == null ||
                !SubscriptionStatus.isPremiumAccount() && isShadowAccount()
    }

    enum class UiState {
        RainAlertRequest,
        WeatherWarningsRequest,
        CountrySelection,
        Account,
        LocationSelection,
        Finish,
    }
}
