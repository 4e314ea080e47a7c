/*
 * Builds LocationWorker instances for LocationWorker_AssistedFactory. The caller's Context and
 * WorkerParameters go to the constructor, and four dependencies from the singleton component's
 * providers are assigned afterwards. Because the fields are set after construction, they are still
 * unset while the LocationWorker constructor runs.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.background.LocationWorker;
import au.com.alnelin.common.background.LocationWorker_AssistedFactory;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.IRemoteRepository;

import com.google.gson.Gson;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$10 implements LocationWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$10(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final LocationWorker create(Context context, WorkerParameters workerParameters) {
        // The component is looked up through the SwitchingProvider on every call rather than being
        // cached in this factory.
        DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this.switchingProvider.singletonCImpl;
        LocationWorker worker = new LocationWorker(context, workerParameters);
        worker.preferenceService = (PreferenceService) singletonCImpl.preferenceServiceProvider.get();
        worker.databaseRepository = (IDatabaseRepository) singletonCImpl.databaseRepositoryProvider.get();
        // Here the remote repository comes from remoteRepositoryProvider, cast to the
        // IRemoteRepository interface. The custom alert factory uses concreteRemoteRepository()
        // instead.
        worker.remoteRepository = (IRemoteRepository) singletonCImpl.remoteRepositoryProvider.get();
        worker.gson = (Gson) singletonCImpl.gsonProvider.get();
        return worker;
    }
}
