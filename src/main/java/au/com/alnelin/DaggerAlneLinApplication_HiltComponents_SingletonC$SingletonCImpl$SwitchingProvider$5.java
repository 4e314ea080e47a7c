package au.com.alnelin;

import android.content.Context;

import androidx.work.WorkerParameters;

import au.com.alnelin.common.background.DeleteCacheFileWorker;
import au.com.alnelin.common.background.DeleteCacheFileWorker_AssistedFactory;

/**
 * Assisted factory for DeleteCacheFileWorker. The worker takes only what WorkManager supplies.
 */
class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5 implements DeleteCacheFileWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$5(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final DeleteCacheFileWorker create(Context context, WorkerParameters workerParameters) {
        DeleteCacheFileWorker worker = new DeleteCacheFileWorker(context, workerParameters);
        return worker;
    }
}
