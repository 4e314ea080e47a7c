/*
 * Callback for the sun widget presenter, with its behaviour chosen by kind. Kind 0 takes a
 * Boolean. When that Boolean is false, kind 0 saves "app_location" as the sun widget's text entry
 * for each widget id in the list. Every other kind takes a WeatherResult, trims its sunrise/sunset
 * days through the presenter's companion, and passes the result, the id list and a cloned location
 * to the presenter's view when one is set. Each call returns Unit.
 */
package unnamed;

import au.com.alnelin.common.model.WeatherResult;
import au.com.alnelin.features.widget.WidgetType;
import au.com.alnelin.features.widget.sun.SunWidgetPresenter;
import au.com.alnelin.features.widget.sun.SunWidgetView;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SunWidgetUpdater implements Function1 {
    /**
     * Selects the branch in invoke. The two-argument constructor sets it to 0; the three-argument
     * one stores whatever it is given, and any value other than 0, 1 or 2 falls into the default
     * branch, which acts like kinds 1 and 2.
     */
    public final int kind;
    public final SunWidgetPresenter presenter;
    /**
     * Widget ids. Kind 0 reads each one as a Number and narrows it to int; the other kinds pass
     * the whole list to the view.
     */
    public final List locationIds;

    public SunWidgetUpdater(List locationIds, SunWidgetPresenter presenter) {
        this.kind = 0;
        this.locationIds = locationIds;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                // Only a false value triggers the saves and true does nothing. A null value throws
                // NullPointerException on unboxing.
                if (!((Boolean) value).booleanValue()) {
                    Iterator it = this.locationIds.iterator();
                    while (it.hasNext()) {
                        int widgetId = ((Number) it.next()).intValue();
                        this.presenter.getLocalRepository().saveTextEntry(widgetId, WidgetType.SUN.getType(), "app_location");
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The trim runs before the view check, so it happens even when no view is set.
                SunWidgetPresenter.Companion.trimSunriseSunsetDays((WeatherResult) value);
                SunWidgetView sunWidgetView = (SunWidgetView) this.presenter.view;
                if (sunWidgetView != null) {
                    au.com.alnelin.common.model.Location clone = au.com.alnelin.common.model.Location.clone(((WeatherResult) value).getWeather().getLocation());
                    // getClass() acts as a null check here: if clone returned null, this throws
                    // before the view is called.
                    clone.getClass();
                    sunWidgetView.showWeather((WeatherResult) value, this.locationIds, clone);
                }
                return Unit.INSTANCE;
            case 2:
                SunWidgetPresenter.Companion.trimSunriseSunsetDays((WeatherResult) value);
                SunWidgetView sunWidgetView2 = (SunWidgetView) this.presenter.view;
                if (sunWidgetView2 != null) {
                    au.com.alnelin.common.model.Location clone2 = au.com.alnelin.common.model.Location.clone(((WeatherResult) value).getWeather().getLocation());
                    clone2.getClass();
                    sunWidgetView2.showWeather((WeatherResult) value, this.locationIds, clone2);
                }
                return Unit.INSTANCE;
            default:
                SunWidgetPresenter.Companion.trimSunriseSunsetDays((WeatherResult) value);
                SunWidgetView sunWidgetView3 = (SunWidgetView) this.presenter.view;
                if (sunWidgetView3 != null) {
                    au.com.alnelin.common.model.Location clone3 = au.com.alnelin.common.model.Location.clone(((WeatherResult) value).getWeather().getLocation());
                    clone3.getClass();
                    sunWidgetView3.showWeather((WeatherResult) value, this.locationIds, clone3);
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * The arguments come in a different order from the other constructor, and kind is stored as
     * given.
     */
    public SunWidgetUpdater(SunWidgetPresenter presenter, List locationIds, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.locationIds = locationIds;
    }
}
