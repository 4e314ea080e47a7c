package unnamed;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarMeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.LayoutDirection;

import au.com.alnelin.common.repository.IRemoteRepository;
import au.com.alnelin.features.graphs.usecase.FetchGraphDataUseCase;
import au.com.alnelin.features.graphs.usecase.GraphState;

import com.alnelin.api.client.Units;
import com.alnelin.api.enums.ForecastGraphType;
import com.alnelin.api.enums.ObservationalGraphType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two lambdas share this class, chosen by id. Id 0 fetches forecast graph data; id 1 places the
 * start, center and end items of a top app bar row. The fields are untyped and cast back per id,
 * so each constructor and invoke must agree on slot order.
 */
public final class GraphLayoutLambda implements Function1 {
    public final int id;
    public final Object third;
    public final Object first;
    public final int number;
    public final Object second;
    public final long value;
    public final Object fourth;

    public GraphLayoutLambda(Placeable placeable, int i, Placeable centerPlaceable, Placeable endPlaceable, long j, MeasureScope measureScope, TopAppBarMeasurePolicy topAppBarMeasurePolicy, int flags, int mask) {
        this.id = 1;
        this.first = placeable;
        this.number = i;
        this.second = centerPlaceable;
        this.third = endPlaceable;
        this.value = j;
        this.fourth = measureScope;
    }

    public GraphLayoutLambda(FetchGraphDataUseCase fetchGraphDataUseCase, long j, String str, int i, ForecastGraphType[] forecastGraphTypeArr, GraphState graphState) {
        this.id = 0;
        this.first = fetchGraphDataUseCase;
        this.value = j;
        this.second = str;
        this.number = i;
        this.third = forecastGraphTypeArr;
        this.fourth = graphState;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        Object fourth = this.fourth;
        long value = this.value;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                FetchGraphDataUseCase fetchGraphDataUseCase = (FetchGraphDataUseCase) first;
                String str = (String) second;
                ForecastGraphType[] forecastGraphTypeArr = (ForecastGraphType[]) third;
                GraphState graphState = (GraphState) fourth;
                Units units = (Units) obj;
                IRemoteRepository iRemoteRepository = fetchGraphDataUseCase.remoteRepository;
                // value carries this argument as a long, and the cast back to int truncates
                // anything outside int range.
                int i = (int) value;
                // No observational graphs are requested, only the forecast types passed in.
                ObservationalGraphType[] observationalGraphTypeArr = new ObservationalGraphType[0];
                // The final flag is true only when the graph state is LEFT_SCROLL.
                return iRemoteRepository.fetchForecastGraph(i, str, units, this.number, forecastGraphTypeArr, observationalGraphTypeArr, false, Boolean.valueOf(graphState == GraphState.LEFT_SCROLL));
            default:
                Placeable placeable = (Placeable) first;
                Placeable centerPlaceable = (Placeable) second;
                Placeable endPlaceable = (Placeable) third;
                MeasureScope measureScope = (MeasureScope) fourth;
                Placeable.PlacementScope layout = (Placeable.PlacementScope) obj;
                int height = this.number;
                // The start item sits at x 0, centered vertically. With height 56 and item height
                // 24 it lands at y 16.
                Placeable.PlacementScope.o(layout, placeable, 0, (height - placeable.b) / 2);
                // Smallest x the center item may take: the larger of AppBarKt.c in pixels and the
                // start item's width.
                int max = Math.max(measureScope.O0(AppBarKt.c), placeable.a);
                int endWidth = endPlaceable.a;
                int centerWidth = centerPlaceable.a;
                int maxWidth = Constraints.i(value);
                // Centering always uses left-to-right direction.
                int x = Alignment.Companion.m.a(centerWidth, maxWidth, LayoutDirection.Ltr);
                // keep the centered item clear of the start item and the end item
                if (x < max) {
                    // Pushes x up to the minimum. A centered x of 40 with a minimum of 72 becomes
                    // 72.
                    x += max - x;
                } else if (centerPlaceable.a + x > Constraints.i(value) - endWidth) {
                    // Shifts the center item left so its right edge meets the end item. With max
                    // width 400, end width 48 and center width 120 at x 250, it moves to x 232.
                    x += (Constraints.i(value) - endWidth) - (centerPlaceable.a + x);
                }
                Placeable.PlacementScope.o(layout, centerPlaceable, x, (height - centerPlaceable.b) / 2);
                // The end item is flush with the right edge of the max width.
                Placeable.PlacementScope.o(layout, endPlaceable, Constraints.i(value) - endPlaceable.a, (height - endPlaceable.b) / 2);
                return Unit.INSTANCE;
        }
    }
}
