/*
 * Creates GetAlertConditionUseCase objects. On each get call it resolves three providers, the
 * database repository, the remote repository and Gson, and passes them to newInstance. Nothing is
 * cached between calls.
 */
package au.com.alnelin.customweatheralert.ui.push_notification;

import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.RemoteRepository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlertConditionUseCase_Factory implements Factory<GetAlertConditionUseCase> {
  private final Provider<IDatabaseRepository> repositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Keeps the providers unresolved until get runs.
   */
  public GetAlertConditionUseCase_Factory(Provider<IDatabaseRepository> repositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider, Provider<Gson> gsonProvider) {
    this.repositoryProvider = repositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Returns a fresh use case per call. Whether its repositories are shared depends on the
   * providers' own bindings.
   */
  @Override
  public GetAlertConditionUseCase get() {
    return newInstance(repositoryProvider.get(), remoteRepositoryProvider.get(), gsonProvider.get());
  }

  /**
   * Static wrapper over the constructor, with identical parameters.
   */
  public static GetAlertConditionUseCase_Factory create(
      Provider<IDatabaseRepository> repositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider, Provider<Gson> gsonProvider) {
    return new GetAlertConditionUseCase_Factory(repositoryProvider, remoteRepositoryProvider, gsonProvider);
  }

  /**
   * Constructs the use case from ready values, in repository, remote repository, Gson order.
   */
  public static GetAlertConditionUseCase newInstance(IDatabaseRepository repository,
      RemoteRepository remoteRepository, Gson gson) {
    return new GetAlertConditionUseCase(repository, remoteRepository, gson);
  }
}
