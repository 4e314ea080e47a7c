/*
 * Dagger Factory typed to GetPrimaryRadarUseCase, exposing get() for the dependency graph.
 */
package au.com.alnelin.features.mapping.usecase;

import dagger.internal.Factory;

public final class GetPrimaryRadarUseCase_Factory implements Factory<GetPrimaryRadarUseCase> {

    @Override
    public GetPrimaryRadarUseCase get() {
        throw null;
    }
}
