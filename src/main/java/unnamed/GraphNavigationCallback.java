/*
 * Opens graphs from SwellActivity once a graph configuration lookup finishes, and serves as both
 * its success and its failure callback. Mode 0 uses a loaded configuration when one is present.
 * Any other mode, and mode 0 with a null result, falls back to starting GraphsActivity by id and
 * name.
 */
package unnamed;

import au.com.alnelin.common.model.GraphConfiguration;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.graphs.GraphsActivity;
import au.com.alnelin.features.swell.SwellActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphNavigationCallback implements Function1 {

    public final int mode;
    public final SwellActivity activity;
    public final String name;
    public final int id;

    public GraphNavigationCallback(SwellActivity activity, String name, int id, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.name = name;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                GraphConfiguration graphConfiguration = (GraphConfiguration) result;
                // A null configuration never reaches the screen navigator and is handled the same
                // way as a failure.
                if (graphConfiguration != null) {
                    this.activity.screenNavigator.openGraphsWithConfiguration(this.activity, graphConfiguration);
                    return unit;
                }
                this.activity.startActivity(GraphsActivity.Companion.createIntent(this.activity, this.id, this.name));
                return unit;
            default:
                Throwable throwable = (Throwable) result;
                // The throwable is only null-checked and otherwise ignored. Failure always opens
                // the plain id-and-name intent.
                throwable.getClass();
                this.activity.startActivity(GraphsActivity.Companion.createIntent(this.activity, this.id, this.name));
                return unit;
        }
    }
}
