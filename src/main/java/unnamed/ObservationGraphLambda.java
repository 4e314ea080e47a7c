/*
 * Given a Units value, builds a Maybe that queries the local repository first and turns to the
 * remote fetch only when the local query completes empty. Both calls get the station id parsed to
 * an int, plus the start date, day count and graph types from the captured request parameters.
 * Latitude and longitude reach only the remote fetch.
 */
package unnamed;

import au.com.alnelin.features.usecase.ObservationGraphBasedOnStationIdRequestParam;
import au.com.alnelin.features.usecase.ObservationGraphBasedOnStationIdUseCase;

import com.alnelin.api.client.Units;
import com.alnelin.api.enums.ObservationalGraphType;

import io.reactivex.Maybe;

import kotlin.jvm.functions.Function1;

/**
 * Loads the station's observational graphs from the local repository together with
 * the remote request for the same graphs in the given units.
 */
public final class ObservationGraphLambda implements Function1 {
    public final ObservationGraphBasedOnStationIdUseCase useCase;
    public final ObservationGraphBasedOnStationIdRequestParam requestParam;
    public final ObservationalGraphType[] graphTypes;
    public final double latitude;
    public final double longitude;

    public ObservationGraphLambda(ObservationGraphBasedOnStationIdUseCase useCase, ObservationGraphBasedOnStationIdRequestParam requestParam, ObservationalGraphType[] graphTypes, double latitude, double longitude) {
        this.useCase = useCase;
        this.requestParam = requestParam;
        this.graphTypes = graphTypes;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final Object invoke(Object value) {
        Units units = (Units) value;
        // fetchObservations itself is called while the chain is being built, but switchIfEmpty
        // subscribes to its result only after the local Maybe completes without a value. A station
        // id that is not a decimal integer makes Integer.parseInt throw NumberFormatException
        // before either repository call.
        return ((Maybe) this.useCase.getLocalRepository().findObservationalGraphs(Integer.parseInt(this.requestParam.getStationId()), this.requestParam.getStartDate(), this.requestParam.getNoOfDaysForGraph(), this.graphTypes)).switchIfEmpty(this.useCase.getRemoteRepository().fetchObservations(Integer.parseInt(this.requestParam.getStationId()), this.graphTypes, this.requestParam.getStartDate(), this.requestParam.getNoOfDaysForGraph(), units, this.latitude, this.longitude, null));
    }
}
