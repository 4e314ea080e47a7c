/*
 * Dagger Factory typed to GetMapInformationUseCase, exposing get() for the dependency graph.
 */
package au.com.alnelin.features.mapping.usecase;

import dagger.internal.Factory;

public final class GetMapInformationUseCase_Factory implements Factory<GetMapInformationUseCase> {

    @Override
    public GetMapInformationUseCase get() {
        throw null;
    }
}
