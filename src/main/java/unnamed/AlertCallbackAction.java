/*
 * Wraps a one-argument callback and an Alert into a no-argument action. Invoking it hands the
 * stored Alert to the callback and returns Unit.
 */
package unnamed;

import au.com.alnelin.features.settings.voice.Alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AlertCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Alert alert;

    public AlertCallbackAction(Function1 callback, Alert alert, int kind) {
        this.kind = kind;
        this.callback = callback;
        this.alert = alert;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches make the same call, so kind does not change the outcome.
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.alert);
                return unit;
            default:
                this.callback.invoke(this.alert);
                return unit;
        }
    }
}
