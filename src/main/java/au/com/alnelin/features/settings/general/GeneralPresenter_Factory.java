/*
 * Builds GeneralPresenter objects from a scheduler, a PreferenceService and a Tracking instance,
 * each supplied by a Provider stored at construction. get() fetches the three values and passes
 * them to newInstance, which calls the presenter constructor. newInstance also serves callers that
 * hold the three values themselves.
 */
package au.com.alnelin.features.settings.general;

import au.com.alnelin.common.content.PreferenceService;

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
public final class GeneralPresenter_Factory implements Factory<GeneralPresenter> {
  private Provider<Scheduler> observeOnSchedulerProvider;

  private Provider<PreferenceService> preferenceServiceProvider;

  private Provider<Tracking> trackingProvider;

  public GeneralPresenter_Factory(
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<Tracking> trackingProvider) {
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.trackingProvider = trackingProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public GeneralPresenter get() {
    // Each call asks every Provider again, in the order scheduler, preferences, tracking.
    // newInstance then returns a newly constructed GeneralPresenter.
    return newInstance(observeOnSchedulerProvider.get(), preferenceServiceProvider.get(), trackingProvider.get());
  }

  public static GeneralPresenter newInstance(Scheduler observeOnScheduler,
      PreferenceService preferenceService, Tracking tracking) {
    return new GeneralPresenter(observeOnScheduler, preferenceService, tracking);
  }
}
