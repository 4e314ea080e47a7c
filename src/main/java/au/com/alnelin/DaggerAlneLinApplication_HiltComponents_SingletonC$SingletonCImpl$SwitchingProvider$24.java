/*
 * Builds a WarningNotificationWorker and, after its constructor returns, fills four fields from
 * singletonCImpl providers: database repository, Gson, preference service and app permission
 * tracker. The Context and WorkerParameters come only from the caller.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.background.WarningNotificationWorker;
import au.com.alnelin.common.background.WarningNotificationWorker_AssistedFactory;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$24
implements WarningNotificationWorker_AssistedFactory {
  public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider;

  public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$24(final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider provider) {
    this.provider = provider;
  }

  @Override
  public final WarningNotificationWorker create(final Context context, final WorkerParameters workerParameters) {
    WarningNotificationWorker warningNotificationWorker = new WarningNotificationWorker(context, workerParameters);
    warningNotificationWorker.databaseRepository = this.provider.singletonCImpl.iDatabaseRepositoryProvider.get();
    warningNotificationWorker.gson = this.provider.singletonCImpl.gsonProvider.get();
    warningNotificationWorker.preferenceService = this.provider.singletonCImpl.preferenceServiceProvider.get();
    // appPermissionTrackerProvider is read only by this factory in this set. Other workers here
    // take database, Gson and preference values from the same providers as the three lines above.
    warningNotificationWorker.appPermissionTracker = this.provider.singletonCImpl.appPermissionTrackerProvider.get();
    return warningNotificationWorker;
  }
}
