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

/**
 * Restarts the maps screen by replaying the captured arguments into the composable.
 */
public final class MapsScreenLambda implements Function2 {
    public final Modifier $modifier;
    public final NavController $navController;
    public final int $captureDateForDisplay;
    public final boolean $isCaptureComplete;
    public final CameraViewModel $viewModel;
    public final boolean $isWidget;
    public final Function1 $clearRadarNavigation;
    public final boolean $isCapturing;
    public final Function1 $onDismiss;
    public final int $changed;
    /**
     * Not passed on: MapsScreenCompose has no default parameters, so it takes no defaults mask.
     */
    public final int $default;

    public MapsScreenLambda(Modifier modifier, NavController navController, int i, boolean z, CameraViewModel cameraViewModel, boolean z2, Function1 function1, boolean z3, Function1 function12, int i2, int i3) {
        this.$modifier = modifier;
        this.$navController = navController;
        this.$captureDateForDisplay = i;
        this.$isCaptureComplete = z;
        this.$viewModel = cameraViewModel;
        this.$isWidget = z2;
        this.$clearRadarNavigation = function1;
        this.$isCapturing = z3;
        this.$onDismiss = function12;
        this.$changed = i2;
        this.$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the captured flags before conversion, e.g. 6 becomes 7. The caller's
        // flags in obj2 are unboxed and ignored.
        int changedRepresentation = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        CameraListScreenComposableKt.MapsScreenCompose(this.$modifier, this.$navController, this.$captureDateForDisplay, this.$isCaptureComplete, this.$viewModel, this.$isWidget, this.$clearRadarNavigation, this.$isCapturing, this.$onDismiss, composer, changedRepresentation);
        return Unit.INSTANCE;
    }
}
