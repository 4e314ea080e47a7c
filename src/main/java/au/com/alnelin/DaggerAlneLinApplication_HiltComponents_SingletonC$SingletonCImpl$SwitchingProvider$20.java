/*
 * Builds a SyncAccountInfoWorker for its assisted factory and fills seven fields after
 * construction. Five come straight from providers or methods of singletonCImpl. Two use cases are
 * built here with new, from the same scheduler, repository, Gson and preference providers. The
 * Context and WorkerParameters come only from the caller.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.background.SyncAccountInfoWorker;
import au.com.alnelin.common.background.SyncAccountInfoWorker_AssistedFactory;
import au.com.alnelin.features.settings.weatherWarning.warningList.GetWarningNotificationsUseCase;
import au.com.alnelin.features.usecase.SyncFavouriteLocationAndMeasurementsUseCase;

import io.reactivex.Scheduler;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$20
implements SyncAccountInfoWorker_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$20(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final SyncAccountInfoWorker create(final Context context, final WorkerParameters workerParameters) {
    SyncAccountInfoWorker syncAccountInfoWorker = new SyncAccountInfoWorker(context, workerParameters);
    syncAccountInfoWorker.preferenceService = this.provider.singletonCImpl.preferenceServiceProvider.get();
    syncAccountInfoWorker.databaseRepository = this.provider.singletonCImpl.iDatabaseRepositoryProvider.get();
    syncAccountInfoWorker.remoteRepository = this.provider.singletonCImpl.iRemoteRepositoryProvider.get();
    // Each call to create builds a fresh SyncFavouriteLocationAndMeasurementsUseCase. The cast
    // narrows the scheduler provider's result to Scheduler, so a provider of any other type would
    // fail here with ClassCastException when the worker is created, not when it runs.
    syncAccountInfoWorker.syncFavouriteLocationAndMeasurementsUseCase = new SyncFavouriteLocationAndMeasurementsUseCase((Scheduler)this.provider.singletonCImpl.provideSchedulerProvider.get(), this.provider.singletonCImpl.iRemoteRepositoryProvider.get(), this.provider.singletonCImpl.iDatabaseRepositoryProvider.get(), this.provider.singletonCImpl.preferenceServiceProvider.get());
    // Same pattern as the line above, with Gson added as a fourth dependency. The positional order
    // is scheduler, remote repository, database repository, Gson, preferences, and it must line up
    // with the GetWarningNotificationsUseCase constructor.
    syncAccountInfoWorker.getWarningNotificationsUseCase = new GetWarningNotificationsUseCase((Scheduler)this.provider.singletonCImpl.provideSchedulerProvider.get(), this.provider.singletonCImpl.iRemoteRepositoryProvider.get(), this.provider.singletonCImpl.iDatabaseRepositoryProvider.get(), this.provider.singletonCImpl.gsonProvider.get(), this.provider.singletonCImpl.preferenceServiceProvider.get());
    syncAccountInfoWorker.getCustomAlertListUseCase = this.provider.singletonCImpl.getCustomAlertListUseCase();
    syncAccountInfoWorker.localRepository = this.provider.singletonCImpl.iLocalRepositoryProvider.get();
    return syncAccountInfoWorker;
  }
}
