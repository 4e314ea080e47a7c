/*
 * Works as a Kotlin function from Units to a forecast-graph fetch. It replays one captured request
 * (location, name, graph types and a day count read from param) through the use case's repository.
 */
package unnamed;

import au.com.alnelin.features.usecase.GraphDataUseCase;
import au.com.alnelin.features.usecase.GraphRequestParam;

import com.alnelin.api.client.Units;
import com.alnelin.api.enums.ForecastGraphType;
import com.alnelin.api.enums.ObservationalGraphType;

import kotlin.jvm.functions.Function1;

public final class GraphDataRequest implements Function1 {
    public final GraphDataUseCase useCase;
    public final int locationId;
    public final String name;
    public final GraphRequestParam param;
    /**
     * Both type arrays are stored by reference, so a caller who changes them after construction
     * changes every later request.
     */
    public final ForecastGraphType[] forecastTypes;
    public final ObservationalGraphType[] observationalTypes;

    public GraphDataRequest(GraphDataUseCase useCase, int locationId, String name, GraphRequestParam param, ForecastGraphType[] forecastTypes, ObservationalGraphType[] observationalTypes) {
        this.useCase = useCase;
        this.locationId = locationId;
        this.name = name;
        this.param = param;
        this.forecastTypes = forecastTypes;
        this.observationalTypes = observationalTypes;
    }

    @Override
    public final Object invoke(Object arg) {
        Units units = (Units) arg;
        // A null Units throws here before any request is made. param.getNoOfDaysForGraph() is read on each call.
        units.getClass();
        // Always passes true and null for the last two repository arguments. The repository's
        // result is returned without changes.
        return this.useCase.getRepository().fetchForecastGraph(this.locationId, this.name, units, this.param.getNoOfDaysForGraph(), this.forecastTypes, this.observationalTypes, true, null);
    }
}
