/*
 * Produces CustomWeatherAlertListViewModel instances from six stored providers. get resolves every
 * provider on each call and forwards the values to newInstance, which invokes the view model
 * constructor, so no instance is cached here. create offers the same setup as the constructor in
 * static form.
 */
package au.com.alnelin.customweatheralert.ui.list;

import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.RemoteRepository;
import au.com.alnelin.customweatheralert.data.usecase.UpdateCustomAlertUseCase;
import au.com.alnelin.customweatheralert.ui.push_notification.GetAlertConditionUseCase;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomWeatherAlertListViewModel_Factory implements Factory<CustomWeatherAlertListViewModel> {
  /**
   * One provider per view model constructor argument, held so that values are resolved at get time
   * and not when the factory is constructed.
   */
  private final Provider<GetCustomAlertListUseCase> getCustomAlertListUseCaseProvider;

  private final Provider<RemoteRepository> remoteRepositoryProvider;

  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GetAlertConditionUseCase> getAlertConditionUseCaseProvider;

  private final Provider<UpdateCustomAlertUseCase> updateCustomAlertUseCaseProvider;

  /**
   * Stores the six providers as given and resolves or checks none of them, so a null provider
   * surfaces only when get runs.
   */
  public CustomWeatherAlertListViewModel_Factory(
      Provider<GetCustomAlertListUseCase> getCustomAlertListUseCaseProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<GetAlertConditionUseCase> getAlertConditionUseCaseProvider,
      Provider<UpdateCustomAlertUseCase> updateCustomAlertUseCaseProvider) {
    this.getCustomAlertListUseCaseProvider = getCustomAlertListUseCaseProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.getAlertConditionUseCaseProvider = getAlertConditionUseCaseProvider;
    this.updateCustomAlertUseCaseProvider = updateCustomAlertUseCaseProvider;
  }

  /**
   * Provider results are fetched left to right in constructor order. If one throws, the providers
   * after it are never asked and no view model is created.
   */
  @Override
  public CustomWeatherAlertListViewModel get() {
    return newInstance(getCustomAlertListUseCaseProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), gsonProvider.get(), getAlertConditionUseCaseProvider.get(), updateCustomAlertUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, returning a new factory for the same six providers.
   */
  public static CustomWeatherAlertListViewModel_Factory create(
      Provider<GetCustomAlertListUseCase> getCustomAlertListUseCaseProvider,
      Provider<RemoteRepository> remoteRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<GetAlertConditionUseCase> getAlertConditionUseCaseProvider,
      Provider<UpdateCustomAlertUseCase> updateCustomAlertUseCaseProvider) {
    return new CustomWeatherAlertListViewModel_Factory(getCustomAlertListUseCaseProvider, remoteRepositoryProvider, databaseRepositoryProvider, gsonProvider, getAlertConditionUseCaseProvider, updateCustomAlertUseCaseProvider);
  }

  /**
   * Lets a caller pass dependencies that are already resolved. Its parameter order must match the
   * view model constructor it calls.
   */
  public static CustomWeatherAlertListViewModel newInstance(
      GetCustomAlertListUseCase getCustomAlertListUseCase, RemoteRepository remoteRepository,
      IDatabaseRepository databaseRepository, Gson gson,
      GetAlertConditionUseCase getAlertConditionUseCase,
      UpdateCustomAlertUseCase updateCustomAlertUseCase) {
    return new CustomWeatherAlertListViewModel(getCustomAlertListUseCase, remoteRepository, databaseRepository, gson, getAlertConditionUseCase, updateCustomAlertUseCase);
  }
}
