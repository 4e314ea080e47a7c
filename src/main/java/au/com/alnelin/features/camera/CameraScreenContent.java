/*
 * Packages the arguments for the camera info window container so the Compose runtime can call them
 * later as a two-argument function. The generic invoke unboxes the integer argument and forwards
 * to the typed invoke. That method passes every stored field, plus the composer, to
 * MapsScreenComposeKt.CameraInfoWindowContainer.
 */
package au.com.alnelin.features.camera;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import au.com.alnelin.features.camera.models.CameraUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraScreenContent implements Function2 {
    public final CameraUiModel cameraUiModel;
    public final CameraViewModel viewModel;
    public final long cameraHeaderBgColor;
    public final CameraInfoWindowLayout cameraInfoLayout;
    public final float bottomSheetElevation;
    public final int intParam;
    public final Function1 onClusterClick;
    public final Function0 onCameraDismissed;

    /**
     * Stores the arguments unchanged, in the same order the container call expects them.
     */
    public CameraScreenContent(CameraUiModel cameraUiModel, CameraViewModel cameraViewModel, long j, CameraInfoWindowLayout cameraInfoWindowLayout, float f, int i, Function1 function1, Function0 function0, int i2) {
        this.cameraUiModel = cameraUiModel;
        this.viewModel = cameraViewModel;
        this.cameraHeaderBgColor = j;
        this.cameraInfoLayout = cameraInfoWindowLayout;
        this.bottomSheetElevation = f;
        this.intParam = i;
        this.onClusterClick = function1;
        this.onCameraDismissed = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number, since anything else throws ClassCastException;
        // Unit is returned once the container call finishes.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        int changed = RecomposeScopeImplKt.a(24577);
        MapsScreenComposeKt.CameraInfoWindowContainer(this.cameraUiModel, this.viewModel, this.cameraHeaderBgColor, this.cameraInfoLayout, this.bottomSheetElevation, this.intParam, this.onClusterClick, this.onCameraDismissed, composer, changed);
    }
}
