/*
 * Builds a CreateNewNotificationPresenter from seven dependencies: a scheduler, local, remote and
 * database repositories, a contacts use case, Gson and Tracking. get() resolves every provider in
 * field order and forwards the results to newInstance, which calls the presenter's constructor.
 * The static newInstance lets code that already holds the dependencies build a presenter without
 * going through providers.
 */
package au.com.alnelin.features.settings.weather_warning;

import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.usecase.GetContactsUseCase;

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
public final class CreateNewNotificationPresenter_Factory
    implements Factory<CreateNewNotificationPresenter> {
  private Provider<Scheduler> observeOnSchedulerProvider;

  private Provider<ILocalRepository> localRepositoryProvider;

  private Provider<IRemoteRepository> remoteRepositoryProvider;

  private Provider<IDatabaseRepository> databaseRepositoryProvider;

  private Provider<GetContactsUseCase> contactsUseCaseProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Tracking> trackingProvider;

  /**
   * Only stores the providers, so creating the factory never calls any of them; a failing provider
   * fails only when get() runs.
   */
  public CreateNewNotificationPresenter_Factory(
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<ILocalRepository> localRepositoryProvider,
      Provider<IRemoteRepository> remoteRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<GetContactsUseCase> contactsUseCaseProvider,
      Provider<Gson> gsonProvider,
      Provider<Tracking> trackingProvider) {
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.contactsUseCaseProvider = contactsUseCaseProvider;
    this.gsonProvider = gsonProvider;
    this.trackingProvider = trackingProvider;
  }

  @Override
  public CreateNewNotificationPresenter get() {
    // Every call constructs a new presenter through newInstance; any reuse has to come from a
    // wrapper such as DoubleCheck placed around this factory.
    return newInstance(observeOnSchedulerProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), contactsUseCaseProvider.get(), gsonProvider.get(), trackingProvider.get());
  }

  public static CreateNewNotificationPresenter newInstance(Scheduler observeOnScheduler,
      ILocalRepository localRepository, IRemoteRepository remoteRepository,
      IDatabaseRepository databaseRepository, GetContactsUseCase contactsUseCase, Gson gson,
      Tracking tracking) {
    // The argument order mirrors the presenter constructor. If that constructor changes, the
    // fields, the factory constructor and both methods here must change with it.
    return new CreateNewNotificationPresenter(observeOnScheduler, localRepository, remoteRepository, databaseRepository, contactsUseCase, gson, tracking);
  }
}
