/*
 * Handles results for a weather widget presenter across a list of location ids. Type 0 reacts to a
 * Boolean by saving an "app_location" text entry for every id when the value is false. The other
 * types take a pair of a WeatherResult and a Warning array and pass them, with a cloned location,
 * to the attached view.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.widget.weather.WeatherWidgetPresenter;
import au.com.alnelin.features.widget.weather.WeatherWidgetView;

import com.alnelin.api.models.warnings.Warning;

import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WeatherWidgetCallback implements Function1 {
    public final int type;

    public final List locationIds;

    public final WeatherWidgetPresenter presenter;

    /**
     * The two-argument constructor always gives type 0. The three-argument one takes the type
     * explicitly and puts the presenter first.
     */
    public WeatherWidgetCallback(List locationIds, WeatherWidgetPresenter presenter) {
        this.type = 0;
        this.locationIds = locationIds;
        this.presenter = presenter;
    }

    public WeatherWidgetCallback(WeatherWidgetPresenter presenter, List locationIds, int type) {
        this.type = type;
        this.presenter = presenter;
        this.locationIds = locationIds;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        WeatherWidgetView weatherWidgetView;
        switch (this.type) {
            case 0:
                // A true value writes nothing. A false value writes the entry under the widget
                // type for each id, so an empty id list also writes nothing.
                if (!((Boolean) value).booleanValue()) {
                    Iterator it = this.locationIds.iterator();
                    while (it.hasNext()) {
                        // Each id is read as a Number, so Integer or Long elements both work,
                        // narrowed to int.
                        int id = ((Number) it.next()).intValue();
                        this.presenter.getLocalRepository().saveTextEntry(id, this.presenter.getWidgetType().getType(), "app_location");
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Pair pair = (Pair) value;
                // Cases 1, 2 and the default show the same data but check for null at different
                // points. Here pair.getSecond() is checked only when a view is attached. Case 2 always
                // checks the second, and the default checks both first.
                WeatherWidgetView weatherWidgetView2 = (WeatherWidgetView) this.presenter.view;
                if (weatherWidgetView2 != null) {
                    WeatherResult weatherResult = (WeatherResult) pair.getFirst();
                    // The clone is passed instead of the result's own location object, and
                    // getClass throws if clone returns null.
                    Location locationClone = Location.clone(weatherResult.getWeather().getLocation());
                    locationClone.getClass();
                    Object warnings = pair.getSecond();
                    warnings.getClass();
                    // The same locationIds list captured at construction is passed on every call.
                    weatherWidgetView2.showWeather(weatherResult, this.locationIds, locationClone, (Warning[]) warnings);
                }
                return Unit.INSTANCE;
            case 2:
                Pair pair2 = (Pair) value;
                WeatherResult weatherResult2 = (WeatherResult) pair2.getFirst();
                Object second2 = pair2.getSecond();
                second2.getClass();
                Warning[] warnings2 = (Warning[]) second2;
                weatherWidgetView = (WeatherWidgetView) this.presenter.view;
                if (weatherWidgetView != null) {
                    Location locationClone2 = Location.clone(weatherResult2.getWeather().getLocation());
                    locationClone2.getClass();
                    weatherWidgetView.showWeather(weatherResult2, this.locationIds, locationClone2, warnings2);
                }
                return Unit.INSTANCE;
            default:
                Pair pair3 = (Pair) value;
                Object first3 = pair3.getFirst();
                // A null WeatherResult fails here whether or not a view is attached. In case 2 the
                // same null fails only at getWeather, and only when a view exists.
                first3.getClass();
                WeatherResult weatherResult3 = (WeatherResult) first3;
                Object second3 = pair3.getSecond();
                second3.getClass();
                Warning[] warnings3 = (Warning[]) second3;
                // The view is read fresh from the presenter on each call, so with no view attached
                // the display step is skipped without error.
                weatherWidgetView = (WeatherWidgetView) this.presenter.view;
                if (weatherWidgetView != null) {
                    Location locationClone3 = Location.clone(weatherResult3.getWeather().getLocation());
                    locationClone3.getClass();
                    weatherWidgetView.showWeather(weatherResult3, this.locationIds, locationClone3, warnings3);
                }
                return Unit.INSTANCE;
        }
    }
}
