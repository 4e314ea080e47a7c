/*
 * Dagger Factory typed to SaveMapConfigurationUseCase, exposing get() as its provider method for
 * the dependency graph.
 */
package au.com.alnelin.features.mapping.usecase;

import dagger.internal.Factory;

public final class SaveMapConfigurationUseCase_Factory implements Factory<SaveMapConfigurationUseCase> {

    @Override
    public SaveMapConfigurationUseCase get() {
        throw null;
    }
}
