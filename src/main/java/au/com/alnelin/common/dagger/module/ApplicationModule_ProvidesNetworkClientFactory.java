/*
 * Declares the Dagger Factory for the OkHttpClient binding, implementing Factory's get method.
 */
package au.com.alnelin.common.dagger.module;

import dagger.internal.Factory;

import okhttp3.OkHttpClient;

public final class ApplicationModule_ProvidesNetworkClientFactory implements Factory<OkHttpClient> {

    @Override public OkHttpClient get() {
        throw null;
    }
}
