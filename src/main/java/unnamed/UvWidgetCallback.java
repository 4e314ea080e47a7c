/*
 * Handles results for the UV widget presenter in one of four modes fixed at construction. The
 * result modes take a WeatherResult and push it, with the widget ids and a cloned location, to the
 * presenter's view when one is attached. Mode 2 takes a Boolean. When it is false, it records the
 * app_location text entry for every widget id in the local repository. The two-argument
 * constructor always sets mode 2.
 */
package unnamed;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.widget.WidgetType;
import au.com.alnelin.features.widget.uv.UvWidgetPresenter;
import au.com.alnelin.features.widget.uv.UvWidgetView;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UvWidgetCallback implements Function1 {
    public final int mode;
    public final List widgetIds;
    public final UvWidgetPresenter presenter;

    public UvWidgetCallback(List widgetIds, UvWidgetPresenter presenter) {
        this.mode = 2;
        this.widgetIds = widgetIds;
        this.presenter = presenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                WeatherResult weatherResult = (WeatherResult) value;
                UvWidgetView uvWidgetView = (UvWidgetView) this.presenter.view;
                // With no attached view the result is dropped and nothing is kept for later.
                if (uvWidgetView != null) {
                    Location clone = Location.clone(weatherResult.getWeather().getLocation());
                    uvWidgetView.showWeatherResult(weatherResult, this.widgetIds, clone);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 1:
                WeatherResult weatherResult2 = (WeatherResult) value;
                UvWidgetView uvWidgetView2 = (UvWidgetView) this.presenter.view;
                if (uvWidgetView2 != null) {
                    Location clone2 = Location.clone(weatherResult2.getWeather().getLocation());
                    uvWidgetView2.showWeatherResult(weatherResult2, this.widgetIds, clone2);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 2:
                // A true value leaves the repository untouched. With false, each id is unboxed
                // from Number, so ids 7 and 9 produce two saveTextEntry calls under the UV widget
                // type.
                if (!((Boolean) value).booleanValue()) {
                    Iterator it = this.widgetIds.iterator();
                    while (it.hasNext()) {
                        this.presenter.getLocalRepository().saveTextEntry(((Number) it.next()).intValue(), WidgetType.UV.getType(), "app_location");
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                WeatherResult weatherResult3 = (WeatherResult) value;
                UvWidgetView uvWidgetView3 = (UvWidgetView) this.presenter.view;
                if (uvWidgetView3 != null) {
                    Location clone3 = Location.clone(weatherResult3.getWeather().getLocation());
                    uvWidgetView3.showWeatherResult(weatherResult3, this.widgetIds, clone3);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The last argument picks the mode, and all result-showing modes behave the same.
     */
    public UvWidgetCallback(UvWidgetPresenter presenter, List widgetIds, int mode) {
        this.mode = mode;
        this.presenter = presenter;
        this.widgetIds = widgetIds;
    }
}
