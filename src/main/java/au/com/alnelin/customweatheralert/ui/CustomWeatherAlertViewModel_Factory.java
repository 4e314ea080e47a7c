/*
 * Builds CustomWeatherAlertViewModel instances for Dagger from nine stored providers. The
 * constructor, or the static create, keeps one Provider per dependency. get asks every provider
 * for a value and hands the nine values to newInstance, which calls the view model's constructor.
 * Nothing is cached here, so each get call yields a new view model. Whether the dependencies
 * inside it are shared depends on how each provider is bound.
 */
package au.com.alnelin.customweatheralert.ui;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.customweatheralert.data.usecase.CreateCustomAlertUserCase;
import au.com.alnelin.customweatheralert.data.usecase.GetClosestLocationUseCase;
import au.com.alnelin.customweatheralert.data.usecase.GetConditionsConfigurationsUseCase;
import au.com.alnelin.customweatheralert.data.usecase.GetContactsUseCase;
import au.com.alnelin.customweatheralert.data.usecase.GetWeatherStationInformationUseCase;
import au.com.alnelin.customweatheralert.data.usecase.UpdateCustomAlertUseCase;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomWeatherAlertViewModel_Factory implements Factory<CustomWeatherAlertViewModel> {
  /**
   * Providers are kept instead of resolved values, so dependencies are fetched at each get call
   * and not when the factory is built.
   */
  private final Provider<GetConditionsConfigurationsUseCase> getConditionsConfigurationsUseCaseProvider;

  private final Provider<GetContactsUseCase> getContactsUseCaseProvider;

  private final Provider<CreateCustomAlertUserCase> createAlertUseCaseProvider;

  private final Provider<UpdateCustomAlertUseCase> updateAlertUseCaseProvider;

  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<GetClosestLocationUseCase> getClosestLocationUseCaseProvider;

  private final Provider<GetWeatherStationInformationUseCase> getWeatherStationInformationUseCaseProvider;

  /**
   * Stores the nine providers unchanged and checks none of them for null, so a null provider fails
   * only later, when get dereferences it.
   */
  public CustomWeatherAlertViewModel_Factory(
      Provider<GetConditionsConfigurationsUseCase> getConditionsConfigurationsUseCaseProvider,
      Provider<GetContactsUseCase> getContactsUseCaseProvider,
      Provider<CreateCustomAlertUserCase> createAlertUseCaseProvider,
      Provider<UpdateCustomAlertUseCase> updateAlertUseCaseProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Gson> gsonProvider,
      Provider<GetClosestLocationUseCase> getClosestLocationUseCaseProvider,
      Provider<GetWeatherStationInformationUseCase> getWeatherStationInformationUseCaseProvider) {
    this.getConditionsConfigurationsUseCaseProvider = getConditionsConfigurationsUseCaseProvider;
    this.getContactsUseCaseProvider = getContactsUseCaseProvider;
    this.createAlertUseCaseProvider = createAlertUseCaseProvider;
    this.updateAlertUseCaseProvider = updateAlertUseCaseProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.gsonProvider = gsonProvider;
    this.getClosestLocationUseCaseProvider = getClosestLocationUseCaseProvider;
    this.getWeatherStationInformationUseCaseProvider = getWeatherStationInformationUseCaseProvider;
  }

  /**
   * Resolves each provider in parameter order, left to right as Java evaluates arguments, so a
   * provider that throws stops the build before the later providers are asked. All nine parameter
   * types differ, so an argument passed out of order fails to compile.
   */
  @Override
  public CustomWeatherAlertViewModel get() {
    return newInstance(getConditionsConfigurationsUseCaseProvider.get(), getContactsUseCaseProvider.get(), createAlertUseCaseProvider.get(), updateAlertUseCaseProvider.get(), databaseRepositoryProvider.get(), preferenceServiceProvider.get(), gsonProvider.get(), getClosestLocationUseCaseProvider.get(), getWeatherStationInformationUseCaseProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order and
   * returning a fresh factory on each call.
   */
  public static CustomWeatherAlertViewModel_Factory create(
      Provider<GetConditionsConfigurationsUseCase> getConditionsConfigurationsUseCaseProvider,
      Provider<GetContactsUseCase> getContactsUseCaseProvider,
      Provider<CreateCustomAlertUserCase> createAlertUseCaseProvider,
      Provider<UpdateCustomAlertUseCase> updateAlertUseCaseProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<PreferenceService> preferenceServiceProvider, Provider<Gson> gsonProvider,
      Provider<GetClosestLocationUseCase> getClosestLocationUseCaseProvider,
      Provider<GetWeatherStationInformationUseCase> getWeatherStationInformationUseCaseProvider) {
    return new CustomWeatherAlertViewModel_Factory(getConditionsConfigurationsUseCaseProvider, getContactsUseCaseProvider, createAlertUseCaseProvider, updateAlertUseCaseProvider, databaseRepositoryProvider, preferenceServiceProvider, gsonProvider, getClosestLocationUseCaseProvider, getWeatherStationInformationUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved values, without providers. get funnels through
   * here, so any change to the view model's constructor signature needs matching edits here and in
   * get.
   */
  public static CustomWeatherAlertViewModel newInstance(
      GetConditionsConfigurationsUseCase getConditionsConfigurationsUseCase,
      GetContactsUseCase getContactsUseCase, CreateCustomAlertUserCase createAlertUseCase,
      UpdateCustomAlertUseCase updateAlertUseCase, IDatabaseRepository databaseRepository,
      PreferenceService preferenceService, Gson gson,
      GetClosestLocationUseCase getClosestLocationUseCase,
      GetWeatherStationInformationUseCase getWeatherStationInformationUseCase) {
    return new CustomWeatherAlertViewModel(getConditionsConfigurationsUseCase, getContactsUseCase, createAlertUseCase, updateAlertUseCase, databaseRepository, preferenceService, gson, getClosestLocationUseCase, getWeatherStationInformationUseCase);
  }
}
