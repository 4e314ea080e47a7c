package unnamed;

import com.alnelin.api.client.Units;
import com.alnelin.api.models.Device;
import com.alnelin.api.models.Legal;
import com.alnelin.api.models.weather.Weather;

import io.reactivex.Observable;

/**
 * View of the older settings screens: SettingsFragment (what SettingsPresenter reports) and its host
 * SettingsActivity (the screens it opens and the account callbacks). Each implements only the
 * callbacks it handles, so every method does nothing unless overridden.
 */
public interface SettingsView {

    default void showLoading() {
    }

    default void showError(Throwable throwable) {
    }

    default void refreshContent() {
    }

    default void clearContent() {
    }

    default void onLoadingComplete() {
    }

    default void showLegal(Legal legal) {
    }

    default void showDiagnostics(Weather weather, Units units) {
    }

    default void onAccountsChanged() {
    }

    default void showGeneralFragment() {
    }

    default void showAccountsFragment() {
    }

    default void showMeasurementFragment() {
    }

    default void showChangeCountryFragment() {
    }

    default void showNotificationsFragment() {
    }

    default void showCreateAccountFragment() {
    }

    default void showTabOrderFragment() {
    }

    default void shareApp() {
    }

    default void sendLogsByEmail(String logs) {
    }

    default void openPlayStore() {
    }

    default void showPrivacyPolicy(Legal legal) {
    }

    default Observable<Device> registerDevice() {
        return null;
    }

    default void onSignOutRequested() {
    }

    default void showLoggedOut() {
    }

    default void showOptionsDialog() {
    }

    default boolean validateEmail() {
        return false;
    }

    default boolean validatePassword() {
        return false;
    }

    default void openPasswordRecovery() {
    }

    default void onAccountLoggedIn() {
    }

    default void onRefresh() {
    }

    default void onError(Throwable e) {
    }

    default void showLoading(boolean isLoading) {
    }

    default void onSelectionChanged(boolean canRefresh) {
    }

    default void showProgress() {
    }

    default void onWeatherLoaded(Weather weather, Units units) {
    }

    default void onViewDetached() {
    }
}
