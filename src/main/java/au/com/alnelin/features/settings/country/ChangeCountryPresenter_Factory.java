/*
 * Builds ChangeCountryPresenter instances from four Providers that the constructor stores. get()
 * asks each Provider for one value and passes the four values to newInstance, which calls the
 * presenter constructor. newInstance can also be called directly when the scheduler, preference
 * service, tracking and use case are already at hand.
 */
package au.com.alnelin.features.settings.country;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.features.usecase.ChangeCountryUseCase;

import com.au.alnelin.Tracking;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeCountryPresenter_Factory implements Factory<ChangeCountryPresenter> {
  private Provider<Scheduler> observeOnSchedulerProvider;

  private Provider<PreferenceService> preferenceServiceProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<ChangeCountryUseCase> countryChangeCountryUseCaseProvider;

  public ChangeCountryPresenter_Factory(
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<Tracking> trackingProvider,
      Provider<ChangeCountryUseCase> countryChangeCountryUseCaseProvider) {
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.trackingProvider = trackingProvider;
    this.countryChangeCountryUseCaseProvider = countryChangeCountryUseCaseProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ChangeCountryPresenter get() {
    // Arguments are evaluated left to right, so the scheduler is fetched first and the use case
    // last. If any get() throws, the later providers are not asked and no presenter is built.
    return newInstance(observeOnSchedulerProvider.get(), preferenceServiceProvider.get(), trackingProvider.get(), countryChangeCountryUseCaseProvider.get());
  }

  public static ChangeCountryPresenter newInstance(Scheduler observeOnScheduler,
      PreferenceService preferenceService, Tracking tracking,
      ChangeCountryUseCase countryChangeCountryUseCase) {
    // The values reach the constructor in parameter order and exactly as they were returned, null
    // included.
    return new ChangeCountryPresenter(observeOnScheduler, preferenceService, tracking, countryChangeCountryUseCase);
  }
}
