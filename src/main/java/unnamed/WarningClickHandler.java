/*
 * Adapts a Warning callback to WarningsOverviewActivity.onWarningClicked. Both modes run identical
 * steps, so the mode never changes the outcome.
 */
package unnamed;

import au.com.alnelin.features.warning.compose.WarningsOverviewActivity;

import com.alnelin.api.models.warnings.Warning;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class WarningClickHandler implements Function1 {
    public final int mode;

    public final WarningsOverviewActivity activity;

    public WarningClickHandler(WarningsOverviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        // A value that is not a Warning throws ClassCastException here.
        Warning warning = (Warning) value;
        switch (this.mode) {
            case 0: {
                int defaultValue = WarningsOverviewActivity.DEFAULT_VALUE;
                // getClass acts as a null check, so a null warning throws NullPointerException
                // before the activity is called.
                warning.getClass();
                this.activity.onWarningClicked(warning);
                return Unit.INSTANCE;
            }
            default: {
                int defaultValue = WarningsOverviewActivity.DEFAULT_VALUE;
                warning.getClass();
                this.activity.onWarningClicked(warning);
                return Unit.INSTANCE;
            }
        }
    }
}
