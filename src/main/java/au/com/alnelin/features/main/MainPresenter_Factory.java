/*
 * Factory binding for MainPresenter; get() throws NullPointerException instead of returning one.
 */
package au.com.alnelin.features.main;

import dagger.internal.Factory;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
    @Override
    public final MainPresenter get() {
        throw null;
    }
}
