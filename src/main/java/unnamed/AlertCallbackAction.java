package unnamed;

import au.com.alnelin.features.settings.voice.Alert;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Zero-argument action that hands the stored alert to the callback and returns Unit. Kind 0 and
 * every other kind behave the same, so the kind has no effect.
 */
public final class AlertCallbackAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final Alert alert;

    public AlertCallbackAction(Function1 function1, Alert alert2, int i) {
        this.kind = i;
        this.callback = function1;
        this.alert = alert2;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Alert alert2 = this.alert;
        Function1 function1 = this.callback;
        switch (kind) {
            case 0:
                function1.invoke(alert2);
                return unit;
            default:
                function1.invoke(alert2);
                return unit;
        }
    }
}
