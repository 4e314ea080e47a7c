/*
 * Dagger Factory typed to GetRegionalRadarAndForecastRegionalRadarUseCase, offering get() as the
 * provider method the dependency graph calls.
 */
package au.com.alnelin.features.mapping.usecase;

import dagger.internal.Factory;

public final class GetRegionalRadarAndForecastRegionalRadarUseCase_Factory
        implements Factory<GetRegionalRadarAndForecastRegionalRadarUseCase> {

    @Override
    public GetRegionalRadarAndForecastRegionalRadarUseCase get() {
        throw null;
    }
}
