/*
 * Factory binding for MappingPresenter; its get() throws NullPointerException and never returns a
 * presenter.
 */
package au.com.alnelin.features.mapping;

import dagger.internal.Factory;

public final class MappingPresenter_Factory implements Factory<MappingPresenter> {
    @Override
    public final MappingPresenter get() {
        throw null;
    }
}
