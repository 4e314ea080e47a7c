/*
 * Creates SettingsPresenter objects from ten dependencies, among them a scheduler, three
 * repositories, a RainAlertExclusionListManager, a BillingClient, two use cases and Gson. The
 * constructor stores a Provider for each one. get() asks all ten for a value and hands them to
 * newInstance, which calls the SettingsPresenter constructor with the values in the same order.
 * Because newInstance is public and static, callers that already hold the ten objects can build a
 * presenter without Providers.
 */
package au.com.alnelin.features.settings.presenters;

import au.com.alnelin.billing.BillingClient;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.common.utils.RainAlertExclusionListManager;
import au.com.alnelin.customweatheralert.data.usecase.GetClosestLocationUseCase;
import au.com.alnelin.customweatheralert.data.usecase.GetWeatherStationInformationUseCase;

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
public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private Provider<Scheduler> observeOnSchedulerProvider;

  private Provider<ILocalRepository> localRepositoryProvider;

  private Provider<IRemoteRepository> remoteRepositoryProvider;

  private Provider<IDatabaseRepository> databaseRepositoryProvider;

  private Provider<RainAlertExclusionListManager> rainAlertExclusionListManagerProvider;

  private Provider<BillingClient> billingClientProvider;

  private Provider<Tracking> trackingProvider;

  private Provider<GetClosestLocationUseCase> getClosestLocationUseCaseProvider;

  private Provider<GetWeatherStationInformationUseCase> getWeatherStationInformationUseCaseProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Each parameter is stored in the field of the same name. A null Provider is kept as it is and
   * only shows up as a NullPointerException when get() later calls it.
   */
  public SettingsPresenter_Factory(
      Provider<Scheduler> observeOnSchedulerProvider,
      Provider<ILocalRepository> localRepositoryProvider,
      Provider<IRemoteRepository> remoteRepositoryProvider,
      Provider<IDatabaseRepository> databaseRepositoryProvider,
      Provider<RainAlertExclusionListManager> rainAlertExclusionListManagerProvider,
      Provider<BillingClient> billingClientProvider,
      Provider<Tracking> trackingProvider,
      Provider<GetClosestLocationUseCase> getClosestLocationUseCaseProvider,
      Provider<GetWeatherStationInformationUseCase> getWeatherStationInformationUseCaseProvider,
      Provider<Gson> gsonProvider) {
    this.observeOnSchedulerProvider = observeOnSchedulerProvider;
    this.localRepositoryProvider = localRepositoryProvider;
    this.remoteRepositoryProvider = remoteRepositoryProvider;
    this.databaseRepositoryProvider = databaseRepositoryProvider;
    this.rainAlertExclusionListManagerProvider = rainAlertExclusionListManagerProvider;
    this.billingClientProvider = billingClientProvider;
    this.trackingProvider = trackingProvider;
    this.getClosestLocationUseCaseProvider = getClosestLocationUseCaseProvider;
    this.getWeatherStationInformationUseCaseProvider = getWeatherStationInformationUseCaseProvider;
    this.gsonProvider = gsonProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public SettingsPresenter get() {
    // Arguments are evaluated left to right, so the billing client is fetched sixth and Gson
    // tenth. If, for example, the closest-location use case provider throws, the weather-station
    // and Gson providers are never asked and no presenter is created.
    return newInstance(observeOnSchedulerProvider.get(), localRepositoryProvider.get(), remoteRepositoryProvider.get(), databaseRepositoryProvider.get(), rainAlertExclusionListManagerProvider.get(), billingClientProvider.get(), trackingProvider.get(), getClosestLocationUseCaseProvider.get(), getWeatherStationInformationUseCaseProvider.get(), gsonProvider.get());
  }

  public static SettingsPresenter newInstance(Scheduler observeOnScheduler,
      ILocalRepository localRepository, IRemoteRepository remoteRepository,
      IDatabaseRepository databaseRepository,
      RainAlertExclusionListManager rainAlertExclusionListManager, BillingClient billingClient,
      Tracking tracking, GetClosestLocationUseCase getClosestLocationUseCase,
      GetWeatherStationInformationUseCase getWeatherStationInformationUseCase, Gson gson) {
    // Each call constructs a new SettingsPresenter. The ten arguments keep the parameter order of
    // newInstance and are forwarded exactly as received.
    return new SettingsPresenter(observeOnScheduler, localRepository, remoteRepository, databaseRepository, rainAlertExclusionListManager, billingClient, tracking, getClosestLocationUseCase, getWeatherStationInformationUseCase, gson);
  }
}
