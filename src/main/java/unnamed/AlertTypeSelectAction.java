/*
 * Reports an alert-type choice: each call reads the value currently held in alertState and passes
 * it, together with one AlertType picked by kind, to onSelect, then returns Unit. The state is
 * read on every invocation rather than at construction, so a later change to alertState is seen by
 * the next call.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import au.com.alnelin.features.settings.voice.AlertType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AlertTypeSelectAction implements Function0 {
    public final Function2 onSelect;
    public final int kind;
    public final MutableState alertState;

    public AlertTypeSelectAction(Function2 onSelect, MutableState alertState, int kind) {
        this.kind = kind;
        this.onSelect = onSelect;
        this.alertState = alertState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;

        // kind 0, 1 and 2 select RAIN, WEATHER_WARNING and CUSTOM; any other value, negatives
        // included, falls through to DAILY_FORECAST.
        switch (kind) {
            case 0:
                this.onSelect.invoke(
                        this.alertState.getValue(),
                        AlertType.RAIN);
                return unit;
            case 1:
                this.onSelect.invoke(
                        this.alertState.getValue(),
                        AlertType.WEATHER_WARNING);
                return unit;
            case 2:
                this.onSelect.invoke(
                        this.alertState.getValue(),
                        AlertType.CUSTOM);
                return unit;
            default:
                this.onSelect.invoke(
                        this.alertState.getValue(),
                        AlertType.DAILY_FORECAST);
        }
        return unit;
    }
}
