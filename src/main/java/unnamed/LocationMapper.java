/*
 * Maps a location in one of two ways, chosen by kind. Kind 0 saves a model location and returns
 * Unit. Any other kind stores an API location as JSON, then returns the converted model location.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.widget.location.GetOrFetchLocationUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LocationMapper implements Function1 {
    public final int kind;
    public final GetOrFetchLocationUseCase useCase;

    public LocationMapper(GetOrFetchLocationUseCase useCase, int kind) {
        this.kind = kind;
        this.useCase = useCase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                useCase.localRepository.saveLocation((Location) arg);
                return Unit.INSTANCE;
            default:
                com.alnelin.api.models.Location location = (com.alnelin.api.models.Location) arg;
                // A null location throws here, before anything is written to preferences.
                location.getClass();
                // The JSON is written under "device_location" before the conversion. If clone
                // throws, the preference is already updated.
                useCase.getPreferenceService().putString("device_location", useCase.gson.toJson(location));
                return Location.clone(location);
        }
    }
}
