/*
 * Success and error callbacks for loading a graph configuration from the weather screen; in both
 * cases the user ends up on a graphs screen. Mode 0 opens the loaded configuration through the
 * screen navigator. Mode 1, given the error, opens the graphs activity for the captured position
 * and title.
 */
package unnamed;

import au.com.alnelin.common.model.GraphConfiguration;
import au.com.alnelin.features.ScreenNavigatorImpl;
import au.com.alnelin.features.graphs.GraphsActivity;
import au.com.alnelin.features.weather.WeatherActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeatherGraphNavigationCallback implements Function1 {

    public final int mode;

    public final WeatherActivity activity;

    public final int position;

    public final String title;

    public WeatherGraphNavigationCallback(WeatherActivity activity, String title, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.title = title;
        this.position = position;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                GraphConfiguration configuration = (GraphConfiguration) arg;
                // A null configuration takes the same plain intent path as an error, so both cases
                // open GraphsActivity at the captured position with the captured title.
                if (configuration != null) {
                    this.activity.screenNavigator.openGraphsWithConfiguration(this.activity, configuration);
                } else {
                    this.activity.startActivity(GraphsActivity.Companion.createIntent(this.activity, this.position, this.title));
                }
                return unit;
            default:
                Throwable error = (Throwable) arg;
                this.activity.startActivity(GraphsActivity.Companion.createIntent(this.activity, this.position, this.title));
                return unit;
        }
    }
}
