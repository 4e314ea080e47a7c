/*
 * Adapts a graph-data fetch to a one-argument function: invoke() takes the units and adds the
 * graph id, types, region, interval, coordinates and scroll flag stored at construction. It
 * returns whatever the use case's remote repository gives back from fetchObservations.
 */
package unnamed;

import au.com.alnelin.features.graphs.usecase.FetchGraphDataUseCase;
import au.com.alnelin.features.graphs.usecase.GraphState;

import com.alnelin.api.client.Units;
import com.alnelin.api.enums.ObservationalGraphType;

import kotlin.jvm.functions.Function1;

public final class FetchGraphDataFunction implements Function1 {
    public final String regionCode;
    public final FetchGraphDataUseCase useCase;
    public final int graphId;
    public final ObservationalGraphType[] graphTypes;
    public final int interval;
    public final double latitude;
    public final double longitude;
    /**
     * This state is only compared against LEFT_SCROLL when invoke() runs, and every other state
     * becomes a false flag.
     */
    public final GraphState scrollState;

    public FetchGraphDataFunction(FetchGraphDataUseCase useCase, int graphId, ObservationalGraphType[] graphTypes, String regionCode, int interval, double latitude, double longitude, GraphState scrollState) {
        this.useCase = useCase;
        this.graphId = graphId;
        this.graphTypes = graphTypes;
        this.regionCode = regionCode;
        this.interval = interval;
        this.latitude = latitude;
        this.longitude = longitude;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object units) {
        // The argument must be a Units instance or the cast throws ClassCastException; a
        // LEFT_SCROLL state sends Boolean.TRUE as the last argument.
        return this.useCase.remoteRepository.fetchObservations(this.graphId, this.graphTypes, this.regionCode, this.interval, (Units) units, this.latitude, this.longitude, Boolean.valueOf(this.scrollState == GraphState.LEFT_SCROLL));
    }
}
