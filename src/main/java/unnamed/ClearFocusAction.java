/*
 * Kotlin no-argument function that calls the Compose FocusManager with the argument 6 and returns
 * Unit; every variant does the same thing, so the stored variant has no effect.
 */
package unnamed;

import androidx.compose.ui.focus.FocusManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFocusAction implements Function0 {
    public final int variant;
    public final FocusManager focusManager;

    public ClearFocusAction(FocusManager focusManager, int variant) {
        this.variant = variant;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        switch (variant) {
            case 0:
                focusManager.d(6);
                return result;
            case 1:
                focusManager.d(6);
                return result;
            default:
                focusManager.d(6);
                return result;
        }
    }
}
