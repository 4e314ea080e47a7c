/*
 * Maps a Location to an Observable built by the use case's remote repository, which fetches data
 * using the location's latitude and longitude.
 */
package unnamed;

import au.com.alnelin.features.usecase.GetRainfallGraphDataUseCase;

import kotlin.jvm.functions.Function1;

public final class RainfallGraphLocationFunction implements Function1 {
    public final int type;
    public final GetRainfallGraphDataUseCase useCase;

    public RainfallGraphLocationFunction(GetRainfallGraphDataUseCase useCase, int type) {
        this.type = type;
        this.useCase = useCase;
    }

    @Override
    public final Object invoke(Object value) {
        au.com.alnelin.common.model.Location location = (au.com.alnelin.common.model.Location) value;
        // Both type values run identical code. A null location throws NullPointerException at
        // getClass, before any fetch starts.
        switch (this.type) {
            case 0:
                location.getClass();
                return this.useCase.getRemoteRepository().fetchByCoordinates(location.getLatitude(), location.getLongitude()).toObservable();
            default:
                location.getClass();
                return this.useCase.getRemoteRepository().fetchByCoordinates(location.getLatitude(), location.getLongitude()).toObservable();
        }
    }
}
