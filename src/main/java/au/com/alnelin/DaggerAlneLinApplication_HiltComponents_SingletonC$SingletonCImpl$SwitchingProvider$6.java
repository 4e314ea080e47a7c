package au.com.alnelin;

import android.content.Context;

import androidx.work.WorkerParameters;

import au.com.alnelin.common.background.DeleteCacheWorker;
import au.com.alnelin.common.background.DeleteCacheWorker_AssistedFactory;
import au.com.alnelin.common.repository.IDatabaseRepository;

/**
 * Assisted factory for DeleteCacheWorker. WorkManager supplies the context and parameters, and the
 * singleton component supplies the fields set after construction.
 */
class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6 implements DeleteCacheWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$6(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final DeleteCacheWorker create(Context context, WorkerParameters workerParameters) {
        DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this.switchingProvider.singletonCImpl;
        DeleteCacheWorker worker = new DeleteCacheWorker(context, workerParameters);
        worker.databaseRepository = (IDatabaseRepository) singletonCImpl.databaseRepositoryProvider.get();
        return worker;
    }
}
