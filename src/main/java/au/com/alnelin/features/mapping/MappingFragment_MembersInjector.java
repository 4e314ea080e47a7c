/*
 * Dagger members injector that sets MappingFragment.presenter from a MappingPresenter provider and
 * is built only via create. Each injectMembers call asks the provider again, so a fragment
 * injected twice may get a different presenter unless the binding is scoped.
 */
package au.com.alnelin.features.mapping;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MappingFragment_MembersInjector implements MembersInjector<MappingFragment> {
    private final Provider<MappingPresenter> presenterProvider;

    public static MembersInjector<MappingFragment> create(Provider<MappingPresenter> provider) {
        return new MappingFragment_MembersInjector(provider);
    }

    public final void injectMembers(MappingFragment mappingFragment) {
        injectPresenter(mappingFragment, (MappingPresenter) this.presenterProvider.get());
    }

    private MappingFragment_MembersInjector(Provider<MappingPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static void injectPresenter(MappingFragment mappingFragment, MappingPresenter mappingPresenter) {
        mappingFragment.presenter = mappingPresenter;
    }
}
