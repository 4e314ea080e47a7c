/*
 * Recomposition callback that calls the HelpAndInfoContent composable again with the arguments
 * captured when it was first composed. Compose invokes it with a composer and an int. The composer
 * is passed through, and the captured changed flags are used instead of the int.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import au.com.alnelin.common.location.LocationProvider;
import au.com.alnelin.help_and_info.HelpAndInfoActivity;
import au.com.alnelin.help_and_info.HelpAndInfoActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HelpAndInfoContent implements Function2 {

    public final Modifier modifier;

    public final String primaryText;

    public final String secondaryText;

    public final boolean primaryFlag;

    public final HelpAndInfoActivity activity;

    public final LocationProvider locationProvider;

    public final boolean secondaryFlag;

    public final int changed;

    public HelpAndInfoContent(Modifier modifier, HelpAndInfoActivity activity, String primaryText, String secondaryText, boolean primaryFlag, LocationProvider locationProvider, boolean secondaryFlag, int changed) {
        this.modifier = modifier;
        this.activity = activity;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryFlag = primaryFlag;
        this.locationProvider = locationProvider;
        this.secondaryFlag = secondaryFlag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The captured flags, with bit 1 set, pass through RecomposeScopeImplKt.updateChangedFlags, and the
        // composable receives that result.
        int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The argument order differs from the constructor's: modifier, activity, both strings,
        // primaryFlag, location provider and secondaryFlag come first, followed by the composer
        // and the flags last, as the composable expects.
        HelpAndInfoActivityKt.HelpAndInfoContent(this.modifier, this.activity, this.primaryText, this.secondaryText, this.primaryFlag, this.locationProvider, this.secondaryFlag, composer, updatedChanged);
        return Unit.INSTANCE;
    }
}
