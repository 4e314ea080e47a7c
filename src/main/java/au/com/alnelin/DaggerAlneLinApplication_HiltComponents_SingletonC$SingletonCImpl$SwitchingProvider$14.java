/*
 * Builds RainAlertNotificationWorker instances for RainAlertNotificationWorker_AssistedFactory.
 * The Context and WorkerParameters come from the caller. The database repository, Gson, preference
 * service and permission tracker come from the singleton component. These are the same providers
 * the custom alert factory uses, except that no remote repository is set.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.background.RainAlertNotificationWorker;
import au.com.alnelin.common.background.RainAlertNotificationWorker_AssistedFactory;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.features.request_screen.AppPermissionTracker;

import com.google.gson.Gson;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$14 implements RainAlertNotificationWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$14(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final RainAlertNotificationWorker create(Context context, WorkerParameters workerParameters) {
        // The component is fetched through the SwitchingProvider each time, and the worker's
        // fields are filled only after its constructor has run.
        DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this.switchingProvider.singletonCImpl;
        RainAlertNotificationWorker worker = new RainAlertNotificationWorker(context, workerParameters);
        worker.databaseRepository = (IDatabaseRepository) singletonCImpl.databaseRepositoryProvider.get();
        worker.gson = (Gson) singletonCImpl.gsonProvider.get();
        // Provider results are cast to their expected types, so a mismatched binding would fail
        // with ClassCastException at this point.
        worker.preferenceService = (PreferenceService) singletonCImpl.preferenceServiceProvider.get();
        worker.appPermissionTracker = (AppPermissionTracker) singletonCImpl.appPermissionTrackerProvider.get();
        return worker;
    }
}
