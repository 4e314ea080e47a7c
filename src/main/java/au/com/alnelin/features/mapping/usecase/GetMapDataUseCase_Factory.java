/*
 * Dagger Factory typed to GetMapDataUseCase, exposing get() for the dependency graph.
 */
package au.com.alnelin.features.mapping.usecase;

import dagger.internal.Factory;

public final class GetMapDataUseCase_Factory implements Factory<GetMapDataUseCase> {

    @Override
    public GetMapDataUseCase get() {
        throw null;
    }
}
