package au.com.alnelin.common.dagger.module;

import au.com.alnelin.common.services.AlneLinService;

import dagger.internal.Factory;

/**
 * Dagger Factory behind the AlneLinService binding of ApplicationModule.
 */
public final class ApplicationModule_ProvideAlneLinServiceFactory implements Factory<AlneLinService> {

    @Override public AlneLinService get() {
        throw null;
    }
}
