/*
 * Dagger members injector that sets MappingFragmentBase.presenter from a MappingPresenter
 * provider. The private constructor leaves create as the only way to build one. injectMembers
 * requests a presenter on every call, and the static injectPresenter can assign the field directly
 * with any presenter.
 */
package au.com.alnelin.features.mapping;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MappingFragmentBase_MembersInjector implements MembersInjector<MappingFragmentBase> {
    private final Provider<MappingPresenter> presenterProvider;

    public static MembersInjector<MappingFragmentBase> create(Provider<MappingPresenter> provider) {
        return new MappingFragmentBase_MembersInjector(provider);
    }

    public final void injectMembers(MappingFragmentBase mappingFragmentBase) {
        injectPresenter(mappingFragmentBase, (MappingPresenter) this.presenterProvider.get());
    }

    private MappingFragmentBase_MembersInjector(Provider<MappingPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static void injectPresenter(MappingFragmentBase mappingFragmentBase, MappingPresenter mappingPresenter) {
        mappingFragmentBase.presenter = mappingPresenter;
    }
}
