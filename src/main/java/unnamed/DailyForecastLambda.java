/*
 * Backs four settings callbacks for the daily forecast notification, picked by kind. Kinds 0, 2
 * and the default each build a picker from the view model, the dismiss callback and a Context.
 * Kind 1 handles the notification switch: it updates the view model and then reports the change.
 */
package unnamed;

import android.content.Context;

import au.com.alnelin.features.settings.daily_forecast.DailyForecastComposablesKt;
import au.com.alnelin.features.settings.daily_forecast.DailyForecastNotificationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class DailyForecastLambda implements Function1 {
    public final int kind;
    public final DailyForecastNotificationViewModel viewModel;
    public final Function0 onDismiss;

    public DailyForecastLambda(DailyForecastNotificationViewModel viewModel, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                return DailyForecastComposablesKt.createLocationPicker(this.viewModel, this.onDismiss, (Context) value);
            case 1: {
                // The switch value arrives boxed, so a null here would throw on unboxing.
                boolean enabled = (Boolean) value;
                Timber.Forest forest = Timber.Forest;
                forest.tag("DailyForecastNotificationComposable");
                forest.i("onCheckedChange " + enabled);
                this.viewModel.setNotificationEnabled(enabled);
                // Turning the switch on opens the location dropdown and raises the location
                // warning; turning it off runs onDismiss instead.
                if (enabled) {
                    this.viewModel.getLocationDropdownExpanded().setValue(Boolean.TRUE);
                    this.viewModel.updateLocationWarning(true);
                } else {
                    this.onDismiss.invoke();
                }
                // This runs after either branch, so the view model is told of every toggle once
                // the state above has been set.
                this.viewModel.onNotificationSwitchChanged(enabled);
                return Unit.INSTANCE;
            }
            case 2:
                return DailyForecastComposablesKt.createTimePicker(this.viewModel, this.onDismiss, (Context) value);
            default:
                return DailyForecastComposablesKt.createForecastTypePicker(this.viewModel, this.onDismiss, (Context) value);
        }
    }
}
