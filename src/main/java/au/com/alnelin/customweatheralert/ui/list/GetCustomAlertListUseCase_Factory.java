/*
 * Supplies GetCustomAlertListUseCase instances. On every get call it resolves four stored
 * providers and passes the results to newInstance, which calls the use case constructor. No result
 * is cached, so repeated get calls yield distinct use case objects.
 */
package au.com.alnelin.customweatheralert.ui.list;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.RemoteRepository;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCustomAlertListUseCase_Factory implements Factory<GetCustomAlertListUseCase> {
  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  /**
   * Only stores the providers; none is queried until get runs.
   */
  public GetCustomAlertListUseCase_Factory(Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
  }

  /**
   * Providers are asked in argument order: database repository, remote repository, Gson, then
   * preference service. A provider that throws stops the ones after it.
   */
  @Override
  public GetCustomAlertListUseCase get() {
    return newInstance(databaseRepositoryProvider.get(), remoteRepositoryProvider.get(), gsonProvider.get(), preferenceServiceProvider.get());
  }

  /**
   * Static form of the constructor, for callers that build factories without using new.
   */
  public static GetCustomAlertListUseCase_Factory create(
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<RemoteRepository> remoteRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<PreferenceService> preferenceServiceProvider) {
    return new GetCustomAlertListUseCase_Factory(databaseRepositoryProvider, remoteRepositoryProvider, gsonProvider, preferenceServiceProvider);
  }

  /**
   * Direct construction path from resolved values, shared by get.
   */
  public static GetCustomAlertListUseCase newInstance(IDatabaseRepository databaseRepository,
      RemoteRepository remoteRepository, Gson gson, PreferenceService preferenceService) {
    return new GetCustomAlertListUseCase(databaseRepository, remoteRepository, gson, preferenceService);
  }
}
