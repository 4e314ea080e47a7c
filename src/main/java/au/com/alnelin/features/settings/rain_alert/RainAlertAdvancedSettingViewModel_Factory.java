/*
 * Builds RainAlertAdvancedSettingViewModel instances for Dagger from seven providers held in final
 * fields. create wraps the providers in a new factory. Each get call asks every provider for a
 * value and passes them, in constructor order, to newInstance, which calls the view-model
 * constructor directly. The factory stores no view model, so each get yields a new one, and
 * whether its dependencies are shared depends only on what each provider returns.
 */
package au.com.alnelin.features.settings.rain_alert;

import au.com.alnelin.billing.BillingClient;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.customweatheralert.data.usecase.UpdateCustomAlertUseCase;
import au.com.alnelin.features.usecase.FetchRainAlertNotificationsUseCase;
import au.com.alnelin.features.usecase.GetUidUseCase;

import com.google.gson.Gson;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RainAlertAdvancedSettingViewModel_Factory implements Factory<RainAlertAdvancedSettingViewModel> {
  /**
   * Each provider is queried once per get call and never in the constructor.
   */
  private final Provider<ILocalRepository> localRepositoryProvider;

  private final Provider<GetUidUseCase> getUidUseCaseProvider;

  private final Provider<FetchRainAlertNotificationsUseCase> fetchRainAlertNotificationsUseCaseProvider;

  private final Provider<BillingClient> billingClientProvider;

  /**
   * Fills the view model's fifth constructor argument.
   */
  private final Provider<UpdateCustomAlertUseCase> updateRainAlertUseCaseProvider;

  private final Provider<IDatabaseRepository> databaseRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public RainAlertAdvancedSettingViewModel_Factory(
      Provider<ILocalRepository> localRepositoryProvider,
      Provider<GetUidUseCase> getUidUseCaseProvider,
      Provider<FetchRainAlertNotificationsUseCase> fetchRainAlertNotificationsUseCaseProvider,
      Provider<BillingClient> billingClientProvider,
      Provider<UpdateCustomAlertUseCase> updateRainAlertUseCaseProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider, Provider<Gson> gsonProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.getUidUseCaseProvider = getUidUseCaseProvider;
    this.fetchRainAlertNotificationsUseCaseProvider = fetchRainAlertNotificationsUseCaseProvider;
    this.billingClientProvider = billingClientProvider;
    this.updateRainAlertUseCaseProvider = updateRainAlertUseCaseProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RainAlertAdvancedSettingViewModel get() {
    // The seven provider calls run left to right in argument order before the constructor runs. If
    // any of them throws, no view model is built and the exception leaves get.
    return newInstance(localRepositoryProvider.get(), getUidUseCaseProvider.get(), fetchRainAlertNotificationsUseCaseProvider.get(), billingClientProvider.get(), updateRainAlertUseCaseProvider.get(), databaseRepositoryProvider.get(), gsonProvider.get());
  }

  public static RainAlertAdvancedSettingViewModel_Factory create(
      Provider<ILocalRepository> localRepositoryProvider,
      Provider<GetUidUseCase> getUidUseCaseProvider,
      Provider<FetchRainAlertNotificationsUseCase> fetchRainAlertNotificationsUseCaseProvider,
      Provider<BillingClient> billingClientProvider,
      Provider<UpdateCustomAlertUseCase> updateRainAlertUseCaseProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider, Provider<Gson> gsonProvider) {
    // Only stores the providers, so no dependency is resolved until get is called.
    return new RainAlertAdvancedSettingViewModel_Factory(localRepositoryProvider, getUidUseCaseProvider, fetchRainAlertNotificationsUseCaseProvider, billingClientProvider, updateRainAlertUseCaseProvider, databaseRepositoryProvider, gsonProvider);
  }

  public static RainAlertAdvancedSettingViewModel newInstance(ILocalRepository localRepository,
      GetUidUseCase getUidUseCase,
      FetchRainAlertNotificationsUseCase fetchRainAlertNotificationsUseCase,
      BillingClient billingClient, UpdateCustomAlertUseCase updateRainAlertUseCase,
      IDatabaseRepository databaseRepository, Gson gson) {
    // Lets a caller that already holds the seven dependencies build the view model without
    // providers. Parameter order must match the view-model constructor.
    return new RainAlertAdvancedSettingViewModel(localRepository, getUidUseCase, fetchRainAlertNotificationsUseCase, billingClient, updateRainAlertUseCase, databaseRepository, gson);
  }
}
