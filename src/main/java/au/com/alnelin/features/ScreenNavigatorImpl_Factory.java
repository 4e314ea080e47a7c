package au.com.alnelin.features;

import dagger.internal.Factory;

/**
 * Dagger Factory for ScreenNavigatorImpl whose get method throws rather than returning an
 * instance.
 */
public final class ScreenNavigatorImpl_Factory implements Factory<ScreenNavigatorImpl> {

    @Override
    public final ScreenNavigatorImpl get() {
        throw null;
    }
}
