/*
 * Builds CustomAlertNotificationWorker instances for
 * CustomAlertNotificationWorker_AssistedFactory. The caller supplies the Context and
 * WorkerParameters. Every other dependency comes from the singleton component, reached through the
 * stored SwitchingProvider. The worker is constructed first and its fields are filled in
 * afterwards, so its constructor cannot rely on any of them.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.background.CustomAlertNotificationWorker;
import au.com.alnelin.common.background.CustomAlertNotificationWorker_AssistedFactory;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.features.request_screen.AppPermissionTracker;

import com.google.gson.Gson;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1 implements CustomAlertNotificationWorker_AssistedFactory {
    /**
     * Back-reference used only to reach singletonCImpl on each create call.
     */
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$1(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final CustomAlertNotificationWorker create(Context context, WorkerParameters workerParameters) {
        DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this.switchingProvider.singletonCImpl;
        CustomAlertNotificationWorker worker = new CustomAlertNotificationWorker(context, workerParameters);
        // Provider results are cast to their expected types, so a binding of another type would
        // throw ClassCastException here rather than later inside the worker.
        worker.preferenceService = (PreferenceService) singletonCImpl.preferenceServiceProvider.get();
        worker.databaseRepository = (IDatabaseRepository) singletonCImpl.databaseRepositoryProvider.get();
        // Unlike the other fields, the remote repository comes from concreteRemoteRepository()
        // rather than from a provider field.
        worker.remoteRepository = singletonCImpl.concreteRemoteRepository();
        worker.gson = (Gson) singletonCImpl.gsonProvider.get();
        worker.appPermissionTracker = (AppPermissionTracker) singletonCImpl.appPermissionTrackerProvider.get();
        return worker;
    }
}
