package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.widget.location.GetOrFetchLocationUseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Location callback for the widget use case.
 */
public final class LocationMapper implements Function1 {
    public final int kind;
    public final GetOrFetchLocationUseCase useCase;

    public LocationMapper(GetOrFetchLocationUseCase getOrFetchLocationUseCase, int i) {
        this.kind = i;
        this.useCase = getOrFetchLocationUseCase;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        GetOrFetchLocationUseCase getOrFetchLocationUseCase = this.useCase;
        switch (i) {
            case 0:
                // Kind 0 saves an app-model Location locally and returns Unit.
                getOrFetchLocationUseCase.localRepository.saveLocation((Location) obj);
                return Unit.INSTANCE;
            default:
                // Other kinds take the API Location, store its Gson JSON under "device_location",
                // then return an app-model copy. A null location throws before anything is stored.
                com.alnelin.api.models.Location location = (com.alnelin.api.models.Location) obj;
                location.getClass();
                getOrFetchLocationUseCase.getPreferenceService().putString("device_location", getOrFetchLocationUseCase.gson.toJson(location));
                return Location.clone(location);
        }
    }
}
