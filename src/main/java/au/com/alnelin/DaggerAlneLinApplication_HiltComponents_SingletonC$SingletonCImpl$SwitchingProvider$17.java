/*
 * Builds SubscriptionExpiryWorker instances for SubscriptionExpiryWorker_AssistedFactory. After
 * constructing the worker from the caller's Context and WorkerParameters, it creates a
 * GetAccountByUidUseCase from the database repository and the concrete remote repository. It then
 * assigns the preference service. A new use case is built for every worker.
 */
package au.com.alnelin;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import au.com.alnelin.common.background.SubscriptionExpiryWorker;
import au.com.alnelin.common.background.SubscriptionExpiryWorker_AssistedFactory;
import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.RemoteRepository;
import au.com.alnelin.features.usecase.GetAccountByUidUseCase;

class DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17 implements SubscriptionExpiryWorker_AssistedFactory {
    public final DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider;

    public DaggerAlneLinApplication_HiltComponents_SingletonC$SingletonCImpl$SwitchingProvider$17(DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final SubscriptionExpiryWorker create(Context context, WorkerParameters workerParameters) {
        DaggerAlneLinApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl = this.switchingProvider.singletonCImpl;
        SubscriptionExpiryWorker worker = new SubscriptionExpiryWorker(context, workerParameters);
        // The concrete RemoteRepository type comes from concreteRemoteRepository() rather than the
        // IRemoteRepository provider. It is fetched before the database repository, even though
        // the use case takes it as its second argument.
        RemoteRepository remoteRepository = singletonCImpl.concreteRemoteRepository();
        IDatabaseRepository databaseRepository = (IDatabaseRepository) singletonCImpl.databaseRepositoryProvider.get();
        worker.getAccountByUidUseCase = new GetAccountByUidUseCase(databaseRepository, remoteRepository);
        // The preference service is the only dependency assigned to the worker directly from a
        // provider.
        worker.preferenceService = (PreferenceService) singletonCImpl.preferenceServiceProvider.get();
        return worker;
    }
}
