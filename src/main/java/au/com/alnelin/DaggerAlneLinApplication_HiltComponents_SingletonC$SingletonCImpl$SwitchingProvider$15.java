/*
 * Builds RainAlertRepairWorker instances for RainAlertRepairWorker_AssistedFactory, the most
 * heavily wired worker in these factories. After construction from the caller's Context and
 * WorkerParameters, it receives a static Tracking instance, repositories, a preference service,
 * Gson, several use cases and managers from component methods, and the WorkerManager. All eleven
 * fields are assigned after the constructor returns.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.background.RainAlertRepairWorker;
import au.com.alnelin.common.background.RainAlertRepairWorker_AssistedFactory;
import au.com.alnelin.common.background.WorkerManager;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;

import com.au.alnelin.Tracking;
import com.google.gson.Gson;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$15 implements RainAlertRepairWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$15(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final RainAlertRepairWorker create(Context context, WorkerParameters workerParameters) {
        DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this.switchingProvider.singletonCImpl;
        RainAlertRepairWorker worker = new RainAlertRepairWorker(context, workerParameters);
        // Tracking is taken from its static INSTANCE field rather than from the component.
        worker.tracking = Tracking.INSTANCE;
        // localDatabase and database are both filled from databaseRepositoryProvider, with one
        // call per field. Whether they end up as the same object depends on that provider.
        worker.localDatabase = (IDatabaseRepository) singletonCImpl.databaseRepositoryProvider.get();
        worker.preference = (PreferenceService) singletonCImpl.preferenceServiceProvider.get();
        worker.database = (IDatabaseRepository) singletonCImpl.databaseRepositoryProvider.get();
        worker.jsonConverter = (Gson) singletonCImpl.gsonProvider.get();
        worker.localRepository = (ILocalRepository) singletonCImpl.localRepositoryProvider.get();
        // This field and the next three come from component methods rather than provider fields.
        worker.rainAlertExclusionListManager = singletonCImpl.rainAlertExclusionListManager();
        worker.getUidUseCase = singletonCImpl.getUidUseCase();
        worker.rainAlertNotificationUseCase = singletonCImpl.rainAlertNotificationUseCase();
        worker.deviceLocationUseCase = singletonCImpl.deviceLocationUseCase();
        worker.workerManager = (WorkerManager) singletonCImpl.workerManagerProvider.get();
        return worker;
    }
}
