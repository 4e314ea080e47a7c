/*
 * Holds one of two unrelated callbacks that share the same fields. Kind 0, from the first
 * constructor, takes a Weather and saves its observational graphs through a RemoteRepository's
 * local repository. Kind 1, from the second constructor, takes a placement scope and places each
 * child of a row. It reads each child's entry from a precomputed int array and computes the
 * cross-axis offset per child.
 */
package unnamed;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import au.com.alnelin.common.repository.ILocalRepository;
import au.com.alnelin.common.repository.RemoteRepository;

import com.alnelin.api.enums.ObservationalGraphType;
import com.alnelin.api.models.weather.Weather;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeatherRowLambda implements Function1 {

    public final /* synthetic */ int kind;
    /**
     * Holds a RemoteRepository for kind 0 and the row's Placeable array for kind 1.
     */
    public final /* synthetic */ Object repository;
    /**
     * For kind 1, this only carries the first int argument of the alignment calls below.
     */
    public final /* synthetic */ int locationId;
    public final /* synthetic */ Object policy;
    public final /* synthetic */ int count;
    public final /* synthetic */ Object extra;

    public /* synthetic */ WeatherRowLambda(RemoteRepository remoteRepository, int locationId, String str, int count, ObservationalGraphType[] graphTypes) {
        this.kind = 0;
        this.repository = remoteRepository;
        this.locationId = locationId;
        this.policy = str;
        this.count = count;
        this.extra = graphTypes;
    }

    public /* synthetic */ WeatherRowLambda(Placeable[] placeables, RowMeasurePolicy rowMeasurePolicy, int locationId, int count, int[] positions) {
        this.kind = 1;
        this.repository = placeables;
        this.policy = rowMeasurePolicy;
        this.locationId = locationId;
        this.count = count;
        this.extra = positions;
    }

    public final Object invoke(Object obj) {
        int crossAxisPosition;
        switch (kind) {
            case 0: {
                RemoteRepository remoteRepository = (RemoteRepository) repository;
                String str = (String) policy;
                ObservationalGraphType[] graphTypes = (ObservationalGraphType[]) extra;
                Weather weather = (Weather) obj;
                ILocalRepository localRepository = remoteRepository.localRepository;
                // The timestamp is read before the null check on weather, so a null Weather throws
                // after this read and nothing is saved.
                long timestamp = localRepository.getCurrentTimestamp();
                weather.getClass();
                localRepository.saveObservationalGraphs(timestamp, locationId, str, count, graphTypes, weather);
                return Unit.INSTANCE;
            }
            default: {
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                Placeable[] placeables = (Placeable[]) repository;
                RowMeasurePolicy rowMeasurePolicy = (RowMeasurePolicy) policy;
                int nextIndex = 0;
                int index = 0;
                // index trails nextIndex by one, so it always equals the current placeable's
                // position. extra must have at least as many entries as there are placeables, or
                // this loop throws ArrayIndexOutOfBoundsException.
                for (Placeable placeable : placeables) {
                    nextIndex++;
                    placeable.getClass();
                    Object parentData = placeable.f();
                    RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
                    // A child's own alignment from its parent data is used when present; otherwise
                    // the call goes through rowMeasurePolicy.b.
                    CrossAxisAlignment alignment = rowColumnParentData != null ? rowColumnParentData.c : null;
                    if (alignment != null) {
                        int crossAxisSize = placeable.b;
                        // LayoutDirection.Ltr is passed whatever the row's actual direction.
                        crossAxisPosition = alignment.a(locationId, crossAxisSize, LayoutDirection.Ltr, placeable, count);
                    } else {
                        crossAxisPosition = rowMeasurePolicy.b.a(placeable.b, locationId);
                    }
                    // Example: with extra {0, 40, 90} and three children, the second child is
                    // placed with 40 as its first coordinate argument.
                    Placeable.PlacementScope.l(placementScope, placeable, ((int[]) extra)[index], crossAxisPosition);
                    index = nextIndex;
                }
                return Unit.INSTANCE;
            }
        }
    }
}
