/*
 * Assigns FBConfigHandler's two injected fields, remoteConfig and preferenceService, to a handler
 * that has already been constructed. injectMembers reads both providers and passes the values to
 * the static setters, which FBConfigHandler_Factory also calls with values it fetched itself.
 */
package au.com.alnelin.common.fbconfig;

import au.com.alnelin.common.content.PreferenceService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class FBConfigHandler_MembersInjector implements MembersInjector<FBConfigHandler> {
    private final Provider<FirebaseRemoteConfig> remoteConfigProvider;
    private final Provider<PreferenceService> preferenceServiceProvider;

    private FBConfigHandler_MembersInjector(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<PreferenceService> preferenceServiceProvider) {
        this.remoteConfigProvider = remoteConfigProvider;
        this.preferenceServiceProvider = preferenceServiceProvider;
    }

    public static MembersInjector<FBConfigHandler> create(Provider<FirebaseRemoteConfig> remoteConfigProvider, Provider<PreferenceService> preferenceServiceProvider) {
        return new FBConfigHandler_MembersInjector(remoteConfigProvider, preferenceServiceProvider);
    }

    @Override
    public void injectMembers(FBConfigHandler instance) {
        // Remote config is written before the preference service, and each call reads both
        // providers again, so repeated injection overwrites both fields.
        injectRemoteConfig(instance, remoteConfigProvider.get());
        injectPreferenceService(instance, preferenceServiceProvider.get());
    }

    /**
     * A bare field write with no null check; a null argument leaves the field null.
     */
    public static void injectRemoteConfig(FBConfigHandler instance, FirebaseRemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

    public static void injectPreferenceService(FBConfigHandler instance, PreferenceService preferenceService) {
        instance.preferenceService = preferenceService;
    }

}
