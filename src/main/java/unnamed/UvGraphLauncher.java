/*
 * Callback from UvActivity that opens the graphs screen once a graph configuration lookup
 * finishes. Kind 0 takes the lookup result: a non-null configuration goes to the activity's screen
 * navigator, and a null one starts GraphsActivity with the stored type and name. Any other kind
 * takes the lookup's error and starts the same GraphsActivity intent, so a failed lookup still
 * opens graphs.
 */
package unnamed;

import au.com.alnelin.common.model.GraphConfiguration;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.graphs.GraphsActivity;
import au.com.alnelin.features.uv.UvActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UvGraphLauncher implements Function1 {
    public final UvActivity activity;
    public final String graphName;
    public final int graphType;
    public final int kind;

    public UvGraphLauncher(UvActivity activity, String graphName, int graphType, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.graphName = graphName;
        this.graphType = graphType;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                GraphConfiguration graphConfiguration = (GraphConfiguration) value;
                if (graphConfiguration != null) {
                    this.activity.screenNavigator.openGraphsWithConfiguration(this.activity, graphConfiguration);
                } else {
                    this.activity.startActivity(GraphsActivity.Companion.newIntent(this.activity, this.graphType, this.graphName));
                }
                return Unit.INSTANCE;
            default:
                Throwable error = (Throwable) value;
                // getClass acts as a null check, so a null error throws NullPointerException
                // before the graphs screen starts.
                error.getClass();
                this.activity.startActivity(GraphsActivity.Companion.newIntent(this.activity, this.graphType, this.graphName));
                return Unit.INSTANCE;
        }
    }
}
