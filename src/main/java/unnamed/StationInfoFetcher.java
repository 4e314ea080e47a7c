/*
 * Looks up station information for a fixed station id, in the units passed to invoke. Kind 0 calls
 * remoteRepository.fetchStationInformation and applies k to the result. Any other kind calls
 * localRepository.getStationInformation and applies l. The string id is parsed again on each call.
 */
package unnamed;

import au.com.alnelin.customweatheralert.data.usecase.GetWeatherStationInformationUseCase;

import com.alnelin.api.client.Units;

import kotlin.jvm.functions.Function1;

public final class StationInfoFetcher implements Function1 {

    public final int kind;
    public final GetWeatherStationInformationUseCase useCase;
    public final String stationId;

    public StationInfoFetcher(final GetWeatherStationInformationUseCase useCase, final String stationId, final int kind) {
        this.kind = kind;
        this.useCase = useCase;
        this.stationId = stationId;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final String stationId = this.stationId;
        final GetWeatherStationInformationUseCase getWeatherStationInformationUseCase = this.useCase;
        final Units units = (Units)o;
        switch (kind) {
            default: {
                units.getClass();
                // Integer.parseInt throws NumberFormatException for a non-numeric id, e.g. "94768"
                // becomes 94768 but "A12" fails; a null units value fails earlier, at getClass.
                return getWeatherStationInformationUseCase.localRepository.getStationInformation(Integer.parseInt(stationId), units).l();
            }
            case 0: {
                units.getClass();
                return getWeatherStationInformationUseCase.remoteRepository.fetchStationInformation(Integer.parseInt(stationId), units).k();
            }
        }
    }
}
