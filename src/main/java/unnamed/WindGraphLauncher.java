/*
 * Opens the graphs screen from the wind screen. Type 0 receives a graph configuration and uses it
 * when one is present. Any other type receives an error and falls back to the plain graphs screen
 * for the stored id and name.
 */
package unnamed;

import au.com.alnelin.common.model.GraphConfiguration;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.graphs.GraphsActivity;
import au.com.alnelin.features.wind.WindActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WindGraphLauncher implements Function1 {
    public final int type;
    public final WindActivity activity;
    public final String name;
    public final int id;

    @Override
    public final Object invoke(Object value) {
        switch (this.type) {
            case 0: {
                GraphConfiguration graphConfiguration = (GraphConfiguration) value;
                int stable = WindActivity.$stable;
                // A null configuration is not treated as an error: it falls back to launching
                // GraphsActivity with the id and name, the same intent the error branch builds.
                if (graphConfiguration != null) {
                    this.activity.screenNavigator.openGraphsWithConfiguration(this.activity, graphConfiguration);
                } else {
                    int graphsStable = GraphsActivity.$stable;
                    this.activity.startActivity(GraphsActivity.Companion.createIntent(this.activity, this.id, this.name));
                }
                return Unit.INSTANCE;
            }
            default: {
                // The error is neither logged nor rethrown; the graphs screen still opens, just
                // without a saved configuration.
                Throwable error = (Throwable) value;
                int stable = WindActivity.$stable;
                int graphsStable = GraphsActivity.$stable;
                this.activity.startActivity(GraphsActivity.Companion.createIntent(this.activity, this.id, this.name));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The parameters come in the order activity, name, id, type, and id and name are used only for
     * the fallback intent.
     */
    public WindGraphLauncher(WindActivity activity, String name, int id, int type) {
        this.type = type;
        this.activity = activity;
        this.name = name;
        this.id = id;
    }
}
