/*
 * Serves two jobs through one Function1, and its two constructors fill the same fields with
 * different meanings. Type 0 turns the caller's Units into a forecast graph request for a
 * location, start date, day count and scroll state. Type 1 draws a wind compass on the DrawScope
 * it receives, using a density, direction, heading, colour and label.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;

import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.graphs.usecase.FetchGraphDataUseCase;
import au.com.alnelin.features.graphs.usecase.GraphState;

import com.alnelin.api.client.Units;
import com.alnelin.api.enums.ForecastGraphType;
import com.alnelin.api.enums.ObservationalGraphType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphDataFunction implements Function1 {
    public final int type;
    /**
     * owner holds the use case for type 0 and the Density for type 1; extra likewise holds either
     * the GraphState or the label, and key, index and value change meaning the same way.
     */
    public final Object owner;
    public final String key;
    public final int index;
    public final long value;
    public final Object extra;

    @Override
    public final Object invoke(Object arg) {
        switch (this.type) {
            case 0: {
                FetchGraphDataUseCase useCase = (FetchGraphDataUseCase) this.owner;
                GraphState graphState = (GraphState) this.extra;
                Units units = (Units) arg;
                IRemoteRepository remoteRepository = useCase.remoteRepository;
                // The location id is narrowed from long to int, so ids above Integer.MAX_VALUE
                // wrap; for example, 4294967297 becomes 1.
                int id = (int) this.value;
                ForecastGraphType[] forecastTypes = new ForecastGraphType[0];
                ObservationalGraphType[] observationalTypes = new ObservationalGraphType[0];
                // Only LEFT_SCROLL yields true; every other state, and null, yields false.
                Boolean leftScroll = graphState == GraphState.LEFT_SCROLL;
                return remoteRepository.fetchForecastGraph(id, this.key, units, this.index, forecastTypes, observationalTypes, false, leftScroll);
            }
            default: {
                Density density = (Density) this.owner;
                String label = (String) this.extra;
                DrawScope drawScope = (DrawScope) arg;
                WindClockKt.drawCompass(drawScope, density, this.key, this.index, this.value, label);
                return Unit.INSTANCE;
            }
        }
    }

    public GraphDataFunction(Density density, String direction, int heading, long color, String label) {
        this.type = 1;
        this.owner = density;
        this.key = direction;
        this.index = heading;
        this.value = color;
        this.extra = label;
    }

    public GraphDataFunction(FetchGraphDataUseCase useCase, long locationId, String startDate, int days, GraphState graphState) {
        this.type = 0;
        this.owner = useCase;
        this.value = locationId;
        this.key = startDate;
        this.index = days;
        this.extra = graphState;
    }
}
