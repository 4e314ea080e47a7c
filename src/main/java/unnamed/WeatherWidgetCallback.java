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
     * This constructor always uses type 0. The three-argument one takes type last, with its first
     * two parameters in the opposite order.
     */
    public WeatherWidgetCallback(List list, WeatherWidgetPresenter weatherWidgetPresenter) {
        this.type = 0;
        this.locationIds = list;
        this.presenter = weatherWidgetPresenter;
    }

    public WeatherWidgetCallback(WeatherWidgetPresenter weatherWidgetPresenter, List list, int i) {
        this.type = i;
        this.presenter = weatherWidgetPresenter;
        this.locationIds = list;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        WeatherWidgetView weatherWidgetView;
        Unit unit = Unit.INSTANCE;
        WeatherWidgetPresenter weatherWidgetPresenter = this.presenter;
        List locationIds = this.locationIds;
        switch (this.type) {
            case 0:
                // Only a false result writes anything: each id in locationIds gets "app_location"
                // as its source for this widget type. An empty list writes nothing.
                if (!((Boolean) obj).booleanValue()) {
                    Iterator it = locationIds.iterator();
                    while (it.hasNext()) {
                        int id = ((Number) it.next()).intValue();
                        weatherWidgetPresenter.getLocalRepository().saveTextEntry(id, weatherWidgetPresenter.getWidgetType().getType(), "app_location");
                    }
                }
                return unit;
            case 1:
                Pair pair = (Pair) obj;
                // Cases 1, 2 and the default show the same data but check for null at different
                // points. Here pair.getSecond() is checked only when a view is attached. Case 2 always
                // checks b, and the default checks both a and b first.
                WeatherWidgetView weatherWidgetView2 = (WeatherWidgetView) weatherWidgetPresenter.view;
                if (weatherWidgetView2 != null) {
                    WeatherResult weatherResult = (WeatherResult) pair.getFirst();
                    // The Location passed to the view is what Location.clone returns, checked for
                    // null before use.
                    Location locationClone = Location.clone(weatherResult.getWeather().getLocation());
                    locationClone.getClass();
                    Object obj2 = pair.getSecond();
                    obj2.getClass();
                    weatherWidgetView2.showWeather(weatherResult, locationIds, locationClone, (Warning[]) obj2);
                }
                return unit;
            case 2:
                Pair pair2 = (Pair) obj;
                WeatherResult weatherResult2 = (WeatherResult) pair2.getFirst();
                Object obj3 = pair2.getSecond();
                obj3.getClass();
                Warning[] warningArr2 = (Warning[]) obj3;
                weatherWidgetView = (WeatherWidgetView) weatherWidgetPresenter.view;
                if (weatherWidgetView != null) {
                    Location locationClone2 = Location.clone(weatherResult2.getWeather().getLocation());
                    locationClone2.getClass();
                    weatherWidgetView.showWeather(weatherResult2, locationIds, locationClone2, warningArr2);
                }
                return unit;
            default:
                Pair pair3 = (Pair) obj;
                Object obj4 = pair3.getFirst();
                obj4.getClass();
                WeatherResult weatherResult3 = (WeatherResult) obj4;
                Object obj5 = pair3.getSecond();
                obj5.getClass();
                Warning[] warningArr3 = (Warning[]) obj5;
                weatherWidgetView = (WeatherWidgetView) weatherWidgetPresenter.view;
                if (weatherWidgetView != null) {
                    Location locationClone3 = Location.clone(weatherResult3.getWeather().getLocation());
                    locationClone3.getClass();
                    weatherWidgetView.showWeather(weatherResult3, locationIds, locationClone3, warningArr3);
                }
                return unit;
        }
    }
}
