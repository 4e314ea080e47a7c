/*
 * Wraps a possibly null software keyboard controller in a no-argument function. Invoking it calls
 * the controller's a() when a controller was given, then returns Unit. The kind set at
 * construction only chooses which branch of the switch runs. Each branch repeats the same null
 * check, call and return, so changing one branch without the others makes kinds diverge.
 */
package unnamed;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HideKeyboardAction implements Function0 {
    // Selects which of the merged lambdas this instance stands for; all behave alike.
    public final int kind;
    /**
     * May be null, in which case invoke does nothing beyond returning Unit.
     */
    public final SoftwareKeyboardController $keyboardController;

    /**
     * Any int is accepted for kind; there is no range check.
     */
    public HideKeyboardAction(SoftwareKeyboardController softwareKeyboardController, int i) {
        this.kind = i;
        this.$keyboardController = softwareKeyboardController;
    }

    @Override
    public final Object invoke() {
        // Nine explicit cases cover 0 to 8; every other int, negatives included, goes to default.
        switch (this.kind) {
            case 0:
                // Unit.INSTANCE is the result on every path, whether or not a controller is
                // present.
                Unit unit = Unit.INSTANCE;
                SoftwareKeyboardController softwareKeyboardController = this.$keyboardController;
                // The check stops a null controller from causing a NullPointerException.
                if (softwareKeyboardController != null) {
                    softwareKeyboardController.a();
                }
                // Returning Unit satisfies Function0 for callers expecting a Kotlin () -> Unit
                // lambda.
                return unit;
            // Same steps as kind 0: null check, call a(), return Unit.
            case 1:
                Unit unit2 = Unit.INSTANCE;
                SoftwareKeyboardController softwareKeyboardController2 = this.$keyboardController;
                if (softwareKeyboardController2 != null) {
                    softwareKeyboardController2.a();
                }
                return unit2;
            case 2:
                Unit unit3 = Unit.INSTANCE;
                SoftwareKeyboardController softwareKeyboardController3 = this.$keyboardController;
                if (softwareKeyboardController3 != null) {
                    softwareKeyboardController3.a();
                }
                return unit3;
            case 3:
                Unit unit4 = Unit.INSTANCE;
                SoftwareKeyboardController softwareKeyboardController4 = this.$keyboardController;
                if (softwareKeyboardController4 != null) {
                    softwareKeyboardController4.a();
                }
                return unit4;
            case 4:
                Unit unit5 = Unit.INSTANCE;
                SoftwareKeyboardController softwareKeyboardController5 = this.$keyboardController;
                if (softwareKeyboardController5 != null) {
                    softwareKeyboardController5.a();
                }
                return unit5;
            // Again identical to kind 0, so editing one case alone would make kinds differ.
            case 5:
                Unit unit6 = Unit.INSTANCE;
                SoftwareKeyboardController softwareKeyboardController6 = this.$keyboardController;
                if (softwareKeyboardController6 != null) {
                    softwareKeyboardController6.a();
                }
                return unit6;
            case 6:
                Unit unit7 = Unit.INSTANCE;
                SoftwareKeyboardController softwareKeyboardController7 = this.$keyboardController;
                if (softwareKeyboardController7 != null) {
                    softwareKeyboardController7.a();
                }
                return unit7;
            case 7:
                Unit unit8 = Unit.INSTANCE;
                SoftwareKeyboardController softwareKeyboardController8 = this.$keyboardController;
                if (softwareKeyboardController8 != null) {
                    softwareKeyboardController8.a();
                }
                return unit8;
            case 8:
                Unit unit9 = Unit.INSTANCE;
                SoftwareKeyboardController softwareKeyboardController9 = this.$keyboardController;
                if (softwareKeyboardController9 != null) {
                    softwareKeyboardController9.a();
                }
                return unit9;
            // Reached for kind 9, for larger values and for negatives.
            default:
                Unit unit10 = Unit.INSTANCE;
                SoftwareKeyboardController softwareKeyboardController10 = this.$keyboardController;
                if (softwareKeyboardController10 != null) {
                    softwareKeyboardController10.a();
                }
                return unit10;
        }
    }
}
