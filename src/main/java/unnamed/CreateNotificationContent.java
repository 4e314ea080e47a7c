/*
 * Compose content lambdas that draw the success dialog of CreateNotificationActivity. The
 * constructor that is used fixes the variant, and both variants call showSuccessDialog and then
 * return Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CreateNotificationContent implements Function2 {

    public final int variant;
    public final CreateNotificationActivity activity;

    /**
     * The one-argument constructor always gives variant 0, which respects the skip flags.
     */
    public CreateNotificationContent(CreateNotificationActivity activity) {
        this.variant = 0;
        this.activity = activity;
    }

    /**
     * The int argument is ignored, and this overload always sets variant 1.
     */
    public CreateNotificationContent(CreateNotificationActivity activity, int ignored) {
        this.variant = 1;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // The dialog is drawn only when shouldExecute allows it. With changed = 2
                // recomposition can be skipped, and skipToGroupEnd keeps the last output.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    int stable = CreateNotificationActivity.$stable;
                    this.activity.showSuccessDialog(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Variant 1 runs showSuccessDialog without testing the change flags. It passes
            // RecomposeScopeImplKt.updateChangedFlags(1) where variant 0 passes 0.
            default:
                Number number = (Number) changedArg;
                Composer composer2 = (Composer) composerArg;
                number.intValue();
                int stable = CreateNotificationActivity.$stable;
                this.activity.showSuccessDialog(composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
