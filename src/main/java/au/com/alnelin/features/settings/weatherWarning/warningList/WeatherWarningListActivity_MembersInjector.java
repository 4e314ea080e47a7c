package au.com.alnelin.features.settings.weatherWarning.warningList;

import dagger.MembersInjector;

/**
 * Dagger members injector for WeatherWarningListActivity.
 */
public final class WeatherWarningListActivity_MembersInjector implements MembersInjector<WeatherWarningListActivity> {
}
