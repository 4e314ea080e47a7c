/*
 * Builds FBConfigHandler objects for Dagger in two steps. First the Gson, local repository and
 * database repository go to the constructor. Then the Firebase remote config and preference
 * service are assigned as fields through FBConfigHandler_MembersInjector's static setters. create
 * captures five providers once, and every get reads all five again and constructs a new handler,
 * so nothing is cached between calls. newInstance performs only the constructor step, so a handler
 * made with it alone has not had its two injected fields assigned.
 */
package au.com.alnelin.common.fbconfig;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.repository.IDatabaseRepository;
import au.com.alnelin.common.repository.ILocalRepository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FBConfigHandler_Factory implements Factory<FBConfigHandler> {
    private final Provider<Gson> gsonProvider;

    private final Provider<ILocalRepository> localRepositoryProvider;

    private final Provider<IDatabaseRepository> databaseRepositoryProvider;

    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

    private final Provider<PreferenceService> preferenceServiceProvider;

    private FBConfigHandler_Factory(Provider<Gson> gsonProvider,
                                    Provider<ILocalRepository> localRepositoryProvider,
                                    Provider<IDatabaseRepository> databaseRepositoryProvider,
                                    Provider<FirebaseRemoteConfig> remoteConfigProvider,
                                    Provider<PreferenceService> preferenceServiceProvider) {
        this.gsonProvider = gsonProvider;
        this.localRepositoryProvider = localRepositoryProvider;
        this.databaseRepositoryProvider = databaseRepositoryProvider;
        this.remoteConfigProvider = remoteConfigProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
    }

    public static FBConfigHandler_Factory create(Provider<Gson> gsonProvider,
                                                 Provider<ILocalRepository> localRepositoryProvider,
                                                 Provider<IDatabaseRepository> databaseRepositoryProvider,
                                                 Provider<FirebaseRemoteConfig> remoteConfigProvider,
                                                 Provider<PreferenceService> preferenceServiceProvider) {
        return new FBConfigHandler_Factory(gsonProvider, localRepositoryProvider, databaseRepositoryProvider, remoteConfigProvider, preferenceServiceProvider);
    }

    /**
     * Needs no providers and calls only the three-argument constructor, leaving remoteConfig and
     * preferenceService to the caller.
     */
    public static FBConfigHandler newInstance(Gson gson, ILocalRepository localRepository, IDatabaseRepository databaseRepository) {
        return new FBConfigHandler(gson, localRepository, databaseRepository);
    }

    @Override
    public FBConfigHandler get() {
        // The handler must exist before the two field injections below can write to it, so
        // construction comes first.
        FBConfigHandler instance = newInstance(gsonProvider.get(), localRepositoryProvider.get(), databaseRepositoryProvider.get());
        // Uses the same static setters as FBConfigHandler_MembersInjector.injectMembers, so both
        // paths assign the same fields in the same order.
        FBConfigHandler_MembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
        FBConfigHandler_MembersInjector.injectPreferenceService(instance, preferenceServiceProvider.get());
        return instance;
    }
}
