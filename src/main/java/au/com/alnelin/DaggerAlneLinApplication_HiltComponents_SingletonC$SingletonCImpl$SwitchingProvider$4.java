package au.com.alnelin;

import android.content.Context;

import androidx.work.WorkerParameters;

import au.com.alnelin.common.background.DeleteAccountWorker;
import au.com.alnelin.common.background.DeleteAccountWorker_AssistedFactory;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.push_notifications.PushNotificationManager;

/**
 * Assisted factory for DeleteAccountWorker. WorkManager supplies the context and parameters, and the
 * singleton component supplies the fields set after construction.
 */
class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4 implements DeleteAccountWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$4(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final DeleteAccountWorker create(Context context, WorkerParameters workerParameters) {
        DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this.switchingProvider.singletonCImpl;
        DeleteAccountWorker worker = new DeleteAccountWorker(context, workerParameters);
        worker.preferenceService = (PreferenceService) singletonCImpl.preferenceServiceProvider.get();
        worker.databaseRepository = (IDatabaseRepository) singletonCImpl.databaseRepositoryProvider.get();
        worker.remoteRepository = (IRemoteRepository) singletonCImpl.remoteRepositoryProvider.get();
        worker.pushNotificationManager = (PushNotificationManager) singletonCImpl.pushNotificationManagerProvider.get();
        worker.localRepository = (ILocalRepository) singletonCImpl.localRepositoryProvider.get();
        return worker;
    }
}
