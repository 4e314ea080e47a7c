package unnamed;

import au.com.alnelin.common.model.MeasurementPreferences;

/**
 * View of the older measurement settings screen (features/settings/MeasurementFragment): the
 * stored units, one choice dialog per unit, and the unit just stored (its short key, such as "t").
 */
public interface MeasurementView {

    void onViewDetached();

    void onStartLoading();

    void onStopLoading();

    void showProgress();

    void onError(Throwable e);

    void onPreferencesLoaded(MeasurementPreferences preferences);

    void onMeasurementSelected(String measurement);

    void showTemperatureDialog();

    void showDistanceDialog();

    void showRainfallDialog();

    void showSwellHeightDialog();

    void showTideHeightDialog();

    void showWindSpeedDialog();
}
