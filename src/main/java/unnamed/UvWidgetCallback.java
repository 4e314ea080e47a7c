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

/**
 * Callbacks for UvWidgetPresenter over a list of widget ids. Modes 0, 1 and any value above 2 show
 * a WeatherResult, and mode 2 handles a Boolean.
 */
public final class UvWidgetCallback implements Function1 {
    public final int mode;
    public final List widgetIds;
    public final UvWidgetPresenter presenter;

    /**
     * This constructor always yields mode 2.
     */
    public UvWidgetCallback(List list, UvWidgetPresenter uvWidgetPresenter) {
        this.mode = 2;
        this.widgetIds = list;
        this.presenter = uvWidgetPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        List list = this.widgetIds;
        UvWidgetPresenter uvWidgetPresenter = this.presenter;
        switch (this.mode) {
            case 0:
                WeatherResult weatherResult = (WeatherResult) obj;
                UvWidgetView uvWidgetView = (UvWidgetView) uvWidgetPresenter.view;
                // With no view attached, the result is dropped. Otherwise the view gets the
                // result, the same ids and the location from Location.clone.
                if (uvWidgetView != null) {
                    Location clone = Location.clone(weatherResult.getWeather().getLocation());
                    uvWidgetView.showWeatherResult(weatherResult, list, clone);
                    return unit;
                }
                return unit;
            case 1:
                WeatherResult weatherResult2 = (WeatherResult) obj;
                UvWidgetView uvWidgetView2 = (UvWidgetView) uvWidgetPresenter.view;
                if (uvWidgetView2 != null) {
                    Location clone2 = Location.clone(weatherResult2.getWeather().getLocation());
                    uvWidgetView2.showWeatherResult(weatherResult2, list, clone2);
                    return unit;
                }
                return unit;
            case 2:
                // On false, every id is set to "app_location" for the UV widget type, while true
                // changes nothing. Each id must be a Number, since it is read with intValue.
                if (!((Boolean) obj).booleanValue()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        uvWidgetPresenter.getLocalRepository().saveTextEntry(((Number) it.next()).intValue(), WidgetType.UV.getType(), "app_location");
                    }
                    return unit;
                }
                return unit;
            default:
                WeatherResult weatherResult3 = (WeatherResult) obj;
                UvWidgetView uvWidgetView3 = (UvWidgetView) uvWidgetPresenter.view;
                if (uvWidgetView3 != null) {
                    Location clone3 = Location.clone(weatherResult3.getWeather().getLocation());
                    uvWidgetView3.showWeatherResult(weatherResult3, list, clone3);
                    return unit;
                }
                return unit;
        }
    }

    /**
     * i picks the mode, and all result-showing modes behave the same.
     */
    public UvWidgetCallback(UvWidgetPresenter uvWidgetPresenter, List list, int i) {
        this.mode = i;
        this.presenter = uvWidgetPresenter;
        this.widgetIds = list;
    }
}
