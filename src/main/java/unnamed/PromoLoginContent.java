/*
 * A composable content lambda that renders PromoLoginViewKt.ActionButtons with four click handlers
 * and two flags captured at construction. Each invocation passes the same captured arguments
 * together with the Composer it receives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.promoFlow.PromoLoginViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PromoLoginContent implements Function2 {
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onSkipClick;
    public final Function0 onCloseClick;
    public final boolean showLogo;
    public final boolean showBackButton;

    /**
     * The trailing int is not stored; invoke derives its flags from the constant 1 instead.
     */
    public PromoLoginContent(Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onSkipClick, Function0 onCloseClick, boolean showLogo, boolean showBackButton, int changed) {
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onSkipClick = onSkipClick;
        this.onCloseClick = onCloseClick;
        this.showLogo = showLogo;
        this.showBackButton = showBackButton;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).getClass();
        // The composer argument must be a Composer, or the cast throws ClassCastException.
        PromoLoginViewKt.ActionButtons(this.onPrimaryClick, this.onSecondaryClick, this.onSkipClick, this.onCloseClick, this.showLogo, this.showBackButton, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
