/*
 * Declares the Dagger Factory for the NetworkUtils binding, implementing Factory's get method.
 */
package au.com.alnelin.common.dagger.module;

import au.com.alnelin.common.utils.NetworkUtils;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesNetworkUtilsFactory implements Factory<NetworkUtils> {

    @Override public NetworkUtils get() {
        throw null;
    }
}
