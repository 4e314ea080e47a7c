/*
 * Captures every argument of CustomToolbar so the call can be replayed as a Function2 that takes a
 * Composer and a changed-flags Integer. Each invoke redraws the toolbar with the same captured
 * strings, callbacks, focus requester and view model, then returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.focus.FocusRequester;

import au.com.alnelin.features.favourites.FavoritesCustomToolBarKt;
import au.com.alnelin.features.favourites.FavoritesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FavoritesToolbarContent implements Function2
{
    public final String title;
    public final String subtitle;
    public final Function1<String, Unit> onSearch;
    public final Function0<Unit> onBack;
    public final Function0<Unit> onAction;
    public final Function0<Unit> onClear;
    public final boolean isEnabled;
    public final Function0<Unit> onSelect;
    public final FocusRequester focusRequester;
    public final FavoritesViewModel viewModel;
    /**
     * The changed bitmask from the time of capture, which invoke uses in place of the changed
     * argument it receives.
     */
    public final int changed;

    public FavoritesToolbarContent(final String title, final String subtitle, final Function1<String, Unit> onSearch, final Function0<Unit> onBack, final Function0<Unit> onAction, final Function0<Unit> onClear, final boolean isEnabled, final Function0<Unit> onSelect, final FocusRequester focusRequester, final FavoritesViewModel viewModel, final int changed) {
        this.title = title;
        this.subtitle = subtitle;
        this.onSearch = onSearch;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onClear = onClear;
        this.isEnabled = isEnabled;
        this.onSelect = onSelect;
        this.focusRequester = focusRequester;
        this.viewModel = viewModel;
        this.changed = changed;
    }



    /**
     * The second argument is only checked for null through getClass, which throws
     * NullPointerException, and its value is never used.
     */
    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // If the first argument is not a Composer, this cast throws ClassCastException.
        final Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 is set before the value goes through RecomposeScopeImplKt.updateChangedFlags, so a captured changed
        // of 6 is passed as 7 and one of 7 is unchanged.
        final int changedWithForce = RecomposeScopeImplKt.updateChangedFlags(this.changed | 0x1);
        // All ten captured values go through in constructor order, followed by the composer, the
        // adjusted flags and a literal 0.
        FavoritesCustomToolBarKt.CustomToolbar(this.title, this.subtitle, this.onSearch, this.onBack, this.onAction, this.onClear, this.isEnabled, this.onSelect, this.focusRequester, this.viewModel, composer, changedWithForce, 0);
        return Unit.INSTANCE;
    }
}
