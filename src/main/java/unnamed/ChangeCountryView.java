package unnamed;

import com.alnelin.api.models.Device;

import io.reactivex.Observable;

/**
 * View of the older country screen (features/settings/ChangeCountryFragment) and of its host: the
 * current ChangeCountryView under the names they use.
 */
public interface ChangeCountryView extends au.com.alnelin.features.settings.country.ChangeCountryView {
    void onCountryChanged(String country);

    Observable<Device> registerDevice();

    default void onStartLoading() {
    }

    default void onStopLoading() {
    }

    @Override
    default void onCountryChangedSuccessfully(String selectedCountry) {
        onCountryChanged(selectedCountry);
    }
}
