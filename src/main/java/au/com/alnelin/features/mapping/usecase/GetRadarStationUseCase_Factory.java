/*
 * Dagger Factory typed to GetRadarStationUseCase, exposing get() for the dependency graph.
 */
package au.com.alnelin.features.mapping.usecase;

import dagger.internal.Factory;

public final class GetRadarStationUseCase_Factory implements Factory<GetRadarStationUseCase> {

    @Override
    public GetRadarStationUseCase get() {
        throw null;
    }
}
