package unnamed;

import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.widget.WidgetType;
import au.com.alnelin.features.widget.sun.SunWidgetPresenter;
import au.com.alnelin.features.widget.sun.SunWidgetView;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance does one of several jobs, chosen by kind. Kind 0 takes a Boolean flag; every other
 * kind takes a WeatherResult and pushes it to the presenter's view.
 */
public final class SunWidgetUpdater implements Function1 {
    public final int kind;
    public final SunWidgetPresenter presenter;
    public final List locationIds;

    /**
     * This constructor always builds kind 0, the Boolean-flag handler.
     */
    public SunWidgetUpdater(List locationIds, SunWidgetPresenter presenter) {
        this.kind = 0;
        this.locationIds = locationIds;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        SunWidgetPresenter sunWidgetPresenter = this.presenter;
        List list = this.locationIds;
        switch (i) {
            case 0:
                // A true flag writes nothing. A false flag resets every listed widget id to the
                // "app_location" type for the sun widget. An empty list also writes nothing.
                if (!((Boolean) obj).booleanValue()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        // List elements must be Numbers, or the cast throws ClassCastException.
                        int intValue = ((Number) it.next()).intValue();
                        sunWidgetPresenter.getLocalRepository().saveTextEntry(intValue, WidgetType.SUN.getType(), "app_location");
                    }
                }
                return unit;
            case 1:
                // Trimming runs before the view is handed the same result, so whatever the trim
                // changes is what the view receives.
                SunWidgetPresenter.Companion.trimSunriseSunsetDays((WeatherResult) obj);
                SunWidgetView iLoadInformation = (SunWidgetView) sunWidgetPresenter.view;
                // With no view attached, the result is still trimmed but nothing is shown.
                if (iLoadInformation != null) {
                    au.com.alnelin.common.model.Location clone = au.com.alnelin.common.model.Location.clone(((WeatherResult) obj).getWeather().getLocation());
                    // Throws NullPointerException on a null location before the view is called.
                    clone.getClass();
                    iLoadInformation.showWeather((WeatherResult) obj, list, clone);
                }
                return unit;
            case 2:
                SunWidgetPresenter.Companion.trimSunriseSunsetDays((WeatherResult) obj);
                SunWidgetView iLoadInformation2 = (SunWidgetView) sunWidgetPresenter.view;
                if (iLoadInformation2 != null) {
                    au.com.alnelin.common.model.Location clone2 = au.com.alnelin.common.model.Location.clone(((WeatherResult) obj).getWeather().getLocation());
                    clone2.getClass();
                    iLoadInformation2.showWeather((WeatherResult) obj, list, clone2);
                }
                return unit;
            default:
                SunWidgetPresenter.Companion.trimSunriseSunsetDays((WeatherResult) obj);
                SunWidgetView iLoadInformation3 = (SunWidgetView) sunWidgetPresenter.view;
                if (iLoadInformation3 != null) {
                    au.com.alnelin.common.model.Location clone3 = au.com.alnelin.common.model.Location.clone(((WeatherResult) obj).getWeather().getLocation());
                    clone3.getClass();
                    iLoadInformation3.showWeather((WeatherResult) obj, list, clone3);
                }
                return unit;
        }
    }

    /**
     * Any kind other than 0, 1 or 2 takes the default branch, which behaves the same as kinds 1
     * and 2.
     */
    public SunWidgetUpdater(SunWidgetPresenter sunWidgetPresenter, List list, int kind) {
        this.kind = kind;
        this.presenter = sunWidgetPresenter;
        this.locationIds = list;
    }
}
