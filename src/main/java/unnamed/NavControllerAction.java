/*
 * Runs a no-argument action over a NavController. Variant 0 enables f_2 only when g is true and
 * b() returns more than 1, and any other variant builds a NavInflater from a and b.t.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.NavInflater;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NavControllerAction implements Function0 {
    public final int variant;
    public final NavController navController;

    public NavControllerAction(NavController navController, int variant) {
        this.variant = variant;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                NavController navController = this.navController;
                // For example, with g true and b() returning 1, f_2 is disabled; b() returning 2
                // enables it.
                navController.f_2.setEnabled(navController.g && navController.b() > 1);
                return Unit.INSTANCE;
            default:
                return new NavInflater(this.navController.a, this.navController.b.t);
        }
    }
}
