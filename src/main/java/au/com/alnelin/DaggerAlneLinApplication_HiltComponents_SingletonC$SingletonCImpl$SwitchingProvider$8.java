package au.com.alnelin;

import android.content.Context;

import androidx.work.WorkerParameters;

import au.com.alnelin.common.background.HeartbeatWorker;
import au.com.alnelin.common.background.HeartbeatWorker_AssistedFactory;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.IRemoteRepository;

/**
 * Assisted factory for HeartbeatWorker. WorkManager supplies the context and parameters, and the
 * singleton component supplies the fields set after construction.
 */
class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$8 implements HeartbeatWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$8(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final HeartbeatWorker create(Context context, WorkerParameters workerParameters) {
        DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this.switchingProvider.singletonCImpl;
        HeartbeatWorker worker = new HeartbeatWorker(context, workerParameters);
        worker.remoteRepository = (IRemoteRepository) singletonCImpl.remoteRepositoryProvider.get();
        worker.databaseRepository = (IDatabaseRepository) singletonCImpl.databaseRepositoryProvider.get();
        return worker;
    }
}
