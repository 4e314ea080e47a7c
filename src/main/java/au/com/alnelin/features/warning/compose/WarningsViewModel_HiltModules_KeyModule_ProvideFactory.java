/*
 * Dagger factory whose get() always returns Boolean.TRUE for the WarningsViewModel key-module
 * binding; the nested holder class is empty.
 */
package au.com.alnelin.features.warning.compose;

import dagger.internal.Factory;

public final class WarningsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public final Boolean get() {
        return Boolean.TRUE;
    }

    public static final class InstanceHolder {}
}
