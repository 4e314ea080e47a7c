/*
 * Builds NotificationsPersistenceWorker instances for
 * NotificationsPersistenceWorker_AssistedFactory. Each worker is constructed from the caller's
 * Context and WorkerParameters and then given only a database repository and a Gson instance from
 * the singleton component. Unlike the alert-notification factories, it sets no preference service
 * or permission tracker.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.background.NotificationsPersistenceWorker;
import au.com.alnelin.common.background.NotificationsPersistenceWorker_AssistedFactory;
import au.com.alnelin.common.repository.IDatabaseRepository;

import com.google.gson.Gson;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$12 implements NotificationsPersistenceWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$12(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final NotificationsPersistenceWorker create(Context context, WorkerParameters workerParameters) {
        DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this.switchingProvider.singletonCImpl;
        NotificationsPersistenceWorker worker = new NotificationsPersistenceWorker(context, workerParameters);
        // Both fields are assigned after the constructor returns. Each provider result is cast to
        // its expected type.
        worker.databaseRepository = (IDatabaseRepository) singletonCImpl.databaseRepositoryProvider.get();
        worker.gson = (Gson) singletonCImpl.gsonProvider.get();
        return worker;
    }
}
