/*
 * Maps a Units value to graph output from the captured GraphDataUseCase for a fixed graph index.
 * Id 0 asks graphSource.getGraph, and any other id asks graphDataSource.getGraphData and converts
 * its result with toObservable.
 */
package unnamed;

import au.com.alnelin.features.usecase.GraphDataUseCase;

import com.alnelin.api.client.Units;

import kotlin.jvm.functions.Function1;

public final class GraphUnitsFunction implements Function1 {
    public final int id;
    public final GraphDataUseCase useCase;
    public final int graphIndex;

    public GraphUnitsFunction(GraphDataUseCase useCase, int graphIndex, int id) {
        this.id = id;
        this.useCase = useCase;
        this.graphIndex = graphIndex;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches null-check the units through getClass, so a null input throws
        // NullPointerException before either data source is reached.
        switch (this.id) {
            case 0:
                Units units = (Units) obj;
                units.getClass();
                return this.useCase.graphSource.getGraph(this.graphIndex, units);
            default:
                Units units2 = (Units) obj;
                units2.getClass();
                return this.useCase.graphDataSource.getGraphData(this.graphIndex, units2).toObservable();
        }
    }
}
