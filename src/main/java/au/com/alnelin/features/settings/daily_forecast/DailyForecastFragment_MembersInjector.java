/*
 * Fills the two injectable fields of a DailyForecastFragment, the presenter and the
 * PreferenceService, from Providers that the constructor keeps. injectMembers takes one value from
 * each Provider and writes it through the matching static inject method. Each of those methods can
 * also be called on its own with a value obtained elsewhere.
 */
package au.com.alnelin.features.settings.daily_forecast;

import au.com.alnelin.common.content.PreferenceService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class DailyForecastFragment_MembersInjector implements MembersInjector<DailyForecastFragment> {
  private final Provider<DailyForecastPresenter> dailyForecastPresenterProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  public DailyForecastFragment_MembersInjector(
      Provider<DailyForecastPresenter> dailyForecastPresenterProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.dailyForecastPresenterProvider = dailyForecastPresenterProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  @Override
  public void injectMembers(DailyForecastFragment instance) {
    injectDailyForecastPresenter(instance, dailyForecastPresenterProvider.get());
    // This runs after the presenter is set. If the presenter provider throws, this line is never
    // reached and the fragment's preference field keeps whatever it held before.
    injectPreferenceService(instance, preferenceServiceProvider.get());
  }

  public static void injectDailyForecastPresenter(DailyForecastFragment instance,
      DailyForecastPresenter dailyForecastPresenter) {
    instance.dailyForecastPresenter = dailyForecastPresenter;
  }

  public static void injectPreferenceService(DailyForecastFragment instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }
}
