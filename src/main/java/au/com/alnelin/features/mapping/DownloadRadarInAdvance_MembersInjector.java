/*
 * Dagger members injector that fills DownloadRadarInAdvance.dataFacade from a DataFacade provider.
 * Instances come only from create, because the constructor is private. injectMembers calls get()
 * each time, so whether objects share one DataFacade depends on how that binding is scoped.
 */
package au.com.alnelin.features.mapping;

import au.com.alnelin.common.services.DataFacade;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadRadarInAdvance_MembersInjector implements MembersInjector<DownloadRadarInAdvance> {
    private final Provider<DataFacade> dataFacadeProvider;

    public static MembersInjector<DownloadRadarInAdvance> create(Provider<DataFacade> provider) {
        return new DownloadRadarInAdvance_MembersInjector(provider);
    }

    public final void injectMembers(DownloadRadarInAdvance downloadRadarInAdvance) {
        injectDataFacade(downloadRadarInAdvance, (DataFacade) this.dataFacadeProvider.get());
    }

    private DownloadRadarInAdvance_MembersInjector(Provider<DataFacade> provider) {
        this.dataFacadeProvider = provider;
    }

    public static void injectDataFacade(DownloadRadarInAdvance downloadRadarInAdvance, DataFacade dataFacade) {
        downloadRadarInAdvance.dataFacade = dataFacade;
    }
}
