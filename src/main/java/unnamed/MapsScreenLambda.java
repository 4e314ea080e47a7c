/*
 * Captures the arguments of one call to the camera list screen composable MapsScreenCompose so
 * that invoke(composer, changed) can make that call again with a new composer, returning Unit.
 * Every captured value except defaultMask is forwarded unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.CameraListScreenComposableKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapsScreenLambda implements Function2 {
    public final Modifier modifier;
    public final NavController navController;
    /**
     * Kept as an int and forwarded without change.
     */
    public final int captureDateForDisplay;
    public final boolean isCaptureComplete;
    public final CameraViewModel viewModel;
    public final boolean isWidget;
    public final Function1 clearRadarNavigation;
    public final boolean isCapturing;
    public final Function1 onDismiss;
    /**
     * Set once from the constructor and never altered, so each restart starts from the same
     * captured flags.
     */
    public final int changed;
    /**
     * Not passed on: MapsScreenCompose has no default parameters, so it takes no defaults mask.
     */
    public final int defaultMask;

    /**
     * Stores every argument, defaultMask included, with no checks; nulls are kept as given.
     */
    public MapsScreenLambda(Modifier modifier, NavController navController, int captureDateForDisplay, boolean isCaptureComplete, CameraViewModel viewModel, boolean isWidget, Function1 clearRadarNavigation, boolean isCapturing, Function1 onDismiss, int changed, int defaultMask) {
        this.modifier = modifier;
        this.navController = navController;
        this.captureDateForDisplay = captureDateForDisplay;
        this.isCaptureComplete = isCaptureComplete;
        this.viewModel = viewModel;
        this.isWidget = isWidget;
        this.clearRadarNavigation = clearRadarNavigation;
        this.isCapturing = isCapturing;
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // A composerArg of any other type throws ClassCastException before the call is made.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the captured flags before conversion, e.g. 6 becomes 7. The caller's
        // flags in changedArg are unboxed and ignored.
        int changedRepresentation = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The arguments keep constructor order; swapping two booleans here or in the constructor
        // would still compile but would pass the wrong values.
        CameraListScreenComposableKt.MapsScreenCompose(this.modifier, this.navController, this.captureDateForDisplay, this.isCaptureComplete, this.viewModel, this.isWidget, this.clearRadarNavigation, this.isCapturing, this.onDismiss, composer, changedRepresentation);
        return Unit.INSTANCE;
    }
}
