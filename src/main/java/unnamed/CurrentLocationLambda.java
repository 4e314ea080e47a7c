/*
 * Keeps the arguments of one current-location list item so that CurrentLocationItemCompose can be
 * called again with a Composer supplied at invoke time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.favourites.CurrentLocationKt;
import au.com.alnelin.features.favourites.FavoritesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CurrentLocationLambda implements Function2 {
    public final Location location;
    public final FavoritesViewModel viewModel;
    public final boolean isSelected;
    public final boolean isCompact;
    public final boolean isEditable;
    public final String alias;
    public final double temperature;

    /**
     * The compact argument is stored as this.isCompact and passed in that same slot, so the order here
     * must match the call below.
     */
    public CurrentLocationLambda(Location location, double temperature, String alias, boolean isSelected, boolean compact, boolean isEditable, FavoritesViewModel viewModel, int changed) {
        this.location = location;
        this.temperature = temperature;
        this.alias = alias;
        this.isSelected = isSelected;
        this.isCompact = compact;
        this.isEditable = isEditable;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The flags come from the constant 1 passed through updateChangedFlags; the incoming int
        // on the line above is only unboxed, and that throws if it is not a Number.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments follow the callee's parameter order: location, temperature and alias, then the
        // three booleans, then the composer and flags last. Since the three booleans share a type,
        // swapping any two would still compile.
        CurrentLocationKt.CurrentLocationItemCompose(this.location, this.temperature, this.alias, this.isSelected, this.isCompact, this.isEditable, this.viewModel, composer, changed);
        return Unit.INSTANCE;
    }
}
