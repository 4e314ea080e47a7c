/*
 * Performs one step of clearing the data held by a ChangeCountryUseCase, chosen by a numeric kind.
 * It works as a one-argument function whose argument is ignored. Kinds 0 to 5 each clear one
 * database store and return the result of calling k() on it. Kind 6 returns the clearCustomAlerts
 * result as is. Any other kind resets the location provider, clears preferences and summaries, and
 * emits TRUE.
 */
package unnamed;

import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.features.usecase.ChangeCountryUseCase;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChangeCountryLambda2 implements Function1 {
    final public int kind;
    final public ChangeCountryUseCase useCase;

    public ChangeCountryLambda2(ChangeCountryUseCase changeCountryUseCase, int i) {
        this.kind = i;
        this.useCase = changeCountryUseCase;
    }

    @Override
    final public Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return this.useCase.databaseRepository.clearLocations().k();
            case 1:
                return this.useCase.databaseRepository.clearFavourites().k();
            case 2:
                return this.useCase.databaseRepository.clearForecasts().k();
            case 3:
                return this.useCase.databaseRepository.clearWarnings().k();
            case 4:
                return this.useCase.databaseRepository.clearRecentLocations().k();
            case 5:
                return this.useCase.databaseRepository.clearWidgets().k();
            case 6:
                return this.useCase.databaseRepository.clearCustomAlerts();
            default:
                // Reset the cached location state and local data before switching country
                LocationProvider locationProvider = this.useCase.locationProvider;
                // The current location is cleared through the setter, while lastLocation and
                // location are nulled directly as fields.
                locationProvider.setCurrentLocation(null);
                locationProvider.lastLocation = null;
                locationProvider.location = null;
                this.useCase.preferenceService.clear();
                this.useCase.localRepository.clearSummaries();
                // The resets above run when invoke is called, not on subscription. The returned
                // Observable just emits TRUE once and completes.
                return Observable.just(Boolean.TRUE);
        }
    }
}
