/*
 * Fills one shared LogfileInfo step by step from repository results. Kind 0 stores an account and
 * returns the timestamp query. Kind 1 stores a timestamp and returns the weather-result query. Any
 * other kind stores weather and units and returns the log-details query. Chaining kinds 0, 1 and 2
 * therefore gathers each field before the next lookup.
 */
package unnamed;

import au.com.alnelin.common.model.AccountWrapper;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.settings.settings.LogfileInfo;
import au.com.alnelin.features.settings.settings.SettingsViewModel;

import kotlin.jvm.functions.Function1;

public final class SettingsResultHandler implements Function1 {

    public final /* synthetic */ int kind;
    public final /* synthetic */ LogfileInfo info;
    public final /* synthetic */ SettingsViewModel viewModel;

    public /* synthetic */ SettingsResultHandler(LogfileInfo logfileInfo, SettingsViewModel settingsViewModel, int kind) {
        this.kind = kind;
        this.info = logfileInfo;
        this.viewModel = settingsViewModel;
    }

    public final Object invoke(Object obj) {
        Object result;
        switch (kind) {
            case 0: {
                AccountWrapper accountWrapper = (AccountWrapper) obj;
                // A null input throws NullPointerException here, before the info is changed; each
                // branch has the same guard.
                accountWrapper.getClass();
                this.info.account = accountWrapper;
                result = this.viewModel.databaseRepository.getTimestamp().k();
                break;
            }
            case 1: {
                Long l = (Long) obj;
                l.getClass();
                this.info.timestamp = l;
                result = this.viewModel.databaseRepository.getWeatherResult().k();
                break;
            }
            default: {
                WeatherResult weatherResult = (WeatherResult) obj;
                weatherResult.getClass();
                // Weather and units both come from the same result object, so they are always
                // stored together.
                this.info.weather = weatherResult.getWeather();
                this.info.units = weatherResult.getUnits();
                result = this.viewModel.databaseRepository.getLogDetails().k();
                break;
            }
        }
        return result;
    }
}
