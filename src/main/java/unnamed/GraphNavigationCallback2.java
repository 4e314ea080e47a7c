package unnamed;

import au.com.alnelin.common.model.GraphConfiguration;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.graphs.GraphsActivity;
import au.com.alnelin.features.weather.WeatherActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves two callbacks chosen by mode. Mode 0 receives a graph configuration and any
 * other mode receives an error; both end on the graphs screen.
 */
public final class GraphNavigationCallback2 implements Function1 {

    public final int mode;

    public final WeatherActivity activity;

    public final int position;

    public final String title;

    public GraphNavigationCallback2(WeatherActivity weatherActivity, String str, int i, int i2) {
        this.mode = i2;
        this.activity = weatherActivity;
        this.title = str;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int i = this.position;
        String str = this.title;
        WeatherActivity weatherActivity = this.activity;
        switch (this.mode) {
            case 0:
                GraphConfiguration configuration = (GraphConfiguration) arg;
                int weatherIndex = WeatherActivity.$stable;
                // A configuration goes through the screen navigator. A null one falls back to the
                // plain graphs intent built from position and title.
                if (configuration != null) {
                    weatherActivity.screenNavigator.openGraphsWithConfiguration(weatherActivity, configuration);
                } else {
                    int graphsIndex = GraphsActivity.$stable;
                    weatherActivity.startActivity(GraphsActivity.Companion.createIntent(weatherActivity, i, str));
                }
                return unit;
            // On error the same fallback intent is used, so a failed lookup still opens the graphs
            // screen.
            default:
                Throwable error = (Throwable) arg;
                int weatherIndex2 = WeatherActivity.$stable;
                int graphsIndex2 = GraphsActivity.$stable;
                weatherActivity.startActivity(GraphsActivity.Companion.createIntent(weatherActivity, i, str));
                return unit;
        }
    }
}
