package au.com.alnelin.features.settings.daily_forecast;

import au.com.alnelin.common.content.PreferenceService;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DailyForecastFragment_MembersInjector implements MembersInjector<DailyForecastFragment> {
  public static void injectDailyForecastPresenter(DailyForecastFragment instance,
      DailyForecastPresenter dailyForecastPresenter) {
    instance.dailyForecastPresenter = dailyForecastPresenter;
  }

  public static void injectPreferenceService(DailyForecastFragment instance,
      PreferenceService preferenceService) {
    instance.preferenceService = preferenceService;
  }
}
