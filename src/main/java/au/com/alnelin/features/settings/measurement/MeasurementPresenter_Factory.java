/*
 * Builds MeasurementPresenter objects from five dependencies: a scheduler, the local, remote and
 * database repositories, and Tracking. Each is held as a Provider from construction onward. get()
 * draws one value from every Provider and passes them to newInstance, which calls the presenter
 * constructor; newInstance can be used directly when the five values are already available.
 */
package au.com.alnelin.features.settings.measurement;

import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;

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
public final class MeasurementPresenter_Factory implements Factory<MeasurementPresenter> {
  private Provider<Scheduler> observeOnSchedulerProvider;

  private Provider<ILocalRepository> localRepositoryProvider;

  private Provider<IRemoteRepository> remoteRepositoryProvider;

  private Provider<IDatabaseRepository> databaseRepositoryProvider;

  private Provider<Tracking> trackingProvider;

  public MeasurementPresenter_Factory(
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<ILocalRepository> localRepositoryProvider,
      Provider<IRemoteRepository> remoteRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<Tracking> trackingProvider) {
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.trackingProvider = trackingProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public MeasurementPresenter get() {
    // The Providers are queried in the order scheduler, local, remote, database, tracking. An
    // exception from any get() stops the remaining calls, and nothing is returned.
    return newInstance(observeOnSchedulerProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), trackingProvider.get());
  }

  public static MeasurementPresenter newInstance(Scheduler observeOnScheduler,
      ILocalRepository localRepository, IRemoteRepository remoteRepository,
      IDatabaseRepository databaseRepository, Tracking tracking) {
    // Arguments reach the constructor by position, in the same order as the parameters of
    // newInstance, and are passed on as received.
    return new MeasurementPresenter(observeOnScheduler, localRepository, remoteRepository, databaseRepository, tracking);
  }
}
