/*
 * Opens the graphs screen from the rainfall screen and uses kind to choose between a configured
 * route and a default route. Kind 0 uses the GraphConfiguration passed in when it is present and
 * otherwise falls back to an intent built from locationId and title. Any other kind ignores its
 * argument and always builds that intent.
 */
package unnamed;

import au.com.alnelin.common.model.GraphConfiguration;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.graphs.GraphsActivity;
import au.com.alnelin.features.rainfall.RainfallActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RainfallGraphClickHandler implements Function1 {
    final public int kind;
    final public RainfallActivity activity;
    final public String title;
    final public int locationId;

    public RainfallGraphClickHandler(RainfallActivity activity, String title, int locationId, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.title = title;
        this.locationId = locationId;
    }

    @Override
    final public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                GraphConfiguration graphConfiguration = (GraphConfiguration) value;
                // A null argument takes the same intent path as the default kind. A non-null
                // argument of another type throws ClassCastException at the cast above.
                if (graphConfiguration != null) {
                    this.activity.screenNavigator.openGraphsWithConfiguration(this.activity, graphConfiguration);
                } else {
                    this.activity.startActivity(GraphsActivity.Companion.createIntent(this.activity, this.locationId, this.title));
                }
                return Unit.INSTANCE;
            default:
                this.activity.startActivity(GraphsActivity.Companion.createIntent(this.activity, this.locationId, this.title));
                return Unit.INSTANCE;
        }
    }
}
