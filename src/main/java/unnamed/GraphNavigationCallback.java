package unnamed;

import au.com.alnelin.common.model.GraphConfiguration;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.graphs.GraphsActivity;
import au.com.alnelin.features.swell.SwellActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Opens the graphs screen for id and name. Mode 0 receives a GraphConfiguration result and any
 * other mode receives a Throwable.
 */
public final class GraphNavigationCallback implements Function1 {

    public final int mode;
    public final SwellActivity activity;
    public final String name;
    public final int id;

    public GraphNavigationCallback(SwellActivity swellActivity, String str, int i, int i1) {
        this.mode = i1;
        this.activity = swellActivity;
        this.name = str;
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.id;
        String str = this.name;
        SwellActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                GraphConfiguration graphConfiguration = (GraphConfiguration) obj;
                int i2 = SwellActivity.$stable;
                // A null configuration falls back to the plain graphs intent, the same one the
                // error branch builds.
                if (graphConfiguration != null) {
                    activity.screenNavigator.openGraphsWithConfiguration(activity, graphConfiguration);
                    return unit;
                }
                activity.startActivity(GraphsActivity.Companion.createIntent(activity, i, str));
                return unit;
            default:
                Throwable throwable = (Throwable) obj;
                int i3 = SwellActivity.$stable;
                // The throwable is only null-checked. Any error still opens the default graphs
                // screen.
                throwable.getClass();
                activity.startActivity(GraphsActivity.Companion.createIntent(activity, i, str));
                return unit;
        }
    }
}
