/*
 * Dagger Factory typed to GetSupportedRadarUseCase, exposing get() for the dependency graph.
 */
package au.com.alnelin.features.mapping.usecase;

import dagger.internal.Factory;

public final class GetSupportedRadarUseCase_Factory implements Factory<GetSupportedRadarUseCase> {

    @Override
    public GetSupportedRadarUseCase get() {
        throw null;
    }
}
