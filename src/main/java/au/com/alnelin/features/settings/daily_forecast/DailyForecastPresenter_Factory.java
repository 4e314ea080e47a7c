/*
 * Creates DailyForecastPresenter objects from seven Providers held since construction. get() takes
 * one value from every Provider, in the order the constructor lists them, and hands the seven
 * values to newInstance, which calls the presenter constructor with them. newInstance is public
 * and static, so code that already holds the dependencies can build a presenter without any
 * Provider.
 */
package au.com.alnelin.features.settings.daily_forecast;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.features.usecase.DailyForecastDataUseCase;

import com.au.alnelin.Tracking;
import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyForecastPresenter_Factory implements Factory<DailyForecastPresenter> {
  private Provider<Scheduler> observeOnSchedulerProvider;

  private Provider<DailyForecastDataUseCase> dailyForecastDataUseCaseProvider;

  /**
   * Unlike the other fields, this name lacks the Provider suffix, yet it holds a Provider of
   * LocationProvider. get() calls get() on it to obtain the LocationProvider instance itself.
   */
  private Provider<LocationProvider> locationProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<IDatabaseRepository> databaseRepositoryProvider;

  private Provider<PreferenceService> preferenceServiceProvider;

  private Provider<Gson> jsonParserProvider;

  public DailyForecastPresenter_Factory(
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<DailyForecastDataUseCase> dailyForecastDataUseCaseProvider,
      Provider<LocationProvider> locationProvider,
      Provider<Tracking> trackingProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<Gson> jsonParserProvider) {
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.dailyForecastDataUseCaseProvider = dailyForecastDataUseCaseProvider;
    this.locationProvider = locationProvider;
    this.trackingProvider = trackingProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.jsonParserProvider = jsonParserProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public DailyForecastPresenter get() {
    // Providers are queried left to right. If the repository provider throws, for example, the
    // preference and Gson providers are never asked and no presenter is returned.
    return newInstance(observeOnSchedulerProvider.get(), dailyForecastDataUseCaseProvider.get(), locationProvider.get(), trackingProvider.get(), databaseRepositoryProvider.get(), preferenceServiceProvider.get(), jsonParserProvider.get());
  }

  public static DailyForecastPresenter newInstance(Scheduler observeOnScheduler,
      DailyForecastDataUseCase dailyForecastDataUseCase, LocationProvider locationProvider,
      Tracking tracking, IDatabaseRepository mDatabaseRepository,
      PreferenceService preferenceService, Gson jsonParser) {
    // The repository arrives as mDatabaseRepository and fills the constructor's fifth slot. Every
    // argument is passed on as received, null included.
    return new DailyForecastPresenter(observeOnScheduler, dailyForecastDataUseCase, locationProvider, tracking, mDatabaseRepository, preferenceService, jsonParser);
  }
}
