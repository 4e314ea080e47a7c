/*
 * Routes results delivered to a conditions presenter into its current view, using the selector to
 * decide how the single argument is cast. Kinds 0 and 2 treat it as an error and forward it to
 * onError. Kind 1 treats it as a map for setStationsByType, and any other kind treats it as a list
 * for setLocations. Each branch returns Unit.
 */
package unnamed;

import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsView;
import au.com.alnelin.customweatheralert.ui.widgets.conditions.ConditionsViewPresenter;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConditionsCallback implements Function1 {

    public final /* synthetic */ int kind;
    public final /* synthetic */ ConditionsViewPresenter presenter;

    public /* synthetic */ ConditionsCallback(ConditionsViewPresenter presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                Throwable error = (Throwable) value;
                // getClass serves as a null check, so a null error throws NullPointerException
                // here even when no view is attached.
                error.getClass();
                // The view is read from the presenter on each call rather than captured, so
                // results arriving after the view is cleared are dropped silently.
                ConditionsView conditionsView = this.presenter.view;
                if (conditionsView != null) {
                    conditionsView.onError(error);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Map stationsByType = (Map) value;
                ConditionsView conditionsView = this.presenter.view;
                if (conditionsView != null) {
                    // stationsByType is null-checked only when a view exists, so a null map with no
                    // view is ignored.
                    stationsByType.getClass();
                    conditionsView.setStationsByType(stationsByType);
                }
                return Unit.INSTANCE;
            }
            // Behaves exactly like case 0.
            case 2: {
                Throwable error = (Throwable) value;
                error.getClass();
                ConditionsView conditionsView = this.presenter.view;
                if (conditionsView != null) {
                    conditionsView.onError(error);
                }
                return Unit.INSTANCE;
            }
            // Covers kind 3 and every other value not matched above.
            default: {
                List locations = (List) value;
                ConditionsView conditionsView = this.presenter.view;
                if (conditionsView != null) {
                    locations.getClass();
                    conditionsView.setLocations(locations);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
