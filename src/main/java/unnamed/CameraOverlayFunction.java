/*
 * Draws the animated player layer of the camera screen: an overlay and a full set of player
 * controls, placed by two different box alignments, each wrapped in its own enter and exit
 * transition. It runs as the content of an AnimatedVisibility block and receives that scope, the
 * composer and a changed-flags integer. The constructor only stores callbacks, state holders and
 * models, and invoke forwards them unchanged. The two composables share the view model and
 * firstCount.
 */
package unnamed;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.PlayerControlsComposeKt;
import au.com.alnelin.features.camera.models.CameraUiModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds no mutable state of its own: all values come from the caller, and the two MutableState
 * fields are read again on each invocation.
 */
public final class CameraOverlayFunction implements Function3 {
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;
    /**
     * firstCount goes to both PlayerOverlay and PlayerControls, while secondCount reaches only
     * PlayerOverlay.
     */
    public final int firstCount;
    public final int secondCount;
    public final CameraViewModel viewModel;
    public final CameraUiModel uiModel;
    public final boolean isLive;
    public final Function0 onFifthAction;
    public final Function0 onSixthAction;
    public final Function0 onSeventhAction;
    public final Function0 onEighthAction;
    public final Function0 onNinthAction;
    public final Function0 onTenthAction;
    public final Function1 onPositionChange;
    public final Function1 onZoomChange;
    public final Function0 onEleventhAction;
    public final Function0 onTwelfthAction;
    public final Function0 onThirteenthAction;
    public final Function0 onFourteenthAction;
    public final Function1 onVisibilityChange;
    public final Function1 onSizeChange;
    public final Function0 markerProvider;
    /**
     * selectedMarker must hold a Function0 or null, and isFullscreen a non-null Boolean, because
     * invoke casts the first and unboxes the second.
     */
    public final MutableState selectedMarker;
    public final MutableState isFullscreen;

    public CameraOverlayFunction(Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, Function0 onFourthAction, int firstCount, int secondCount, CameraViewModel viewModel, CameraUiModel uiModel, boolean isLive, Function0 onFifthAction, Function0 onSixthAction, Function0 onSeventhAction, Function0 onEighthAction, Function0 onNinthAction, Function0 onTenthAction, Function1 onPositionChange, Function1 onZoomChange, Function0 onEleventhAction, Function0 onTwelfthAction, Function0 onThirteenthAction, Function0 onFourteenthAction, Function1 onVisibilityChange, Function1 onSizeChange, Function0 markerProvider, MutableState selectedMarker, MutableState isFullscreen) {
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.viewModel = viewModel;
        this.uiModel = uiModel;
        this.isLive = isLive;
        this.onFifthAction = onFifthAction;
        this.onSixthAction = onSixthAction;
        this.onSeventhAction = onSeventhAction;
        this.onEighthAction = onEighthAction;
        this.onNinthAction = onNinthAction;
        this.onTenthAction = onTenthAction;
        this.onPositionChange = onPositionChange;
        this.onZoomChange = onZoomChange;
        this.onEleventhAction = onEleventhAction;
        this.onTwelfthAction = onTwelfthAction;
        this.onThirteenthAction = onThirteenthAction;
        this.onFourteenthAction = onFourteenthAction;
        this.onVisibilityChange = onVisibilityChange;
        this.onSizeChange = onSizeChange;
        this.markerProvider = markerProvider;
        this.selectedMarker = selectedMarker;
        this.isFullscreen = isFullscreen;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope AnimatedVisibility = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        AnimatedVisibility.getClass();
        Modifier modifierE1 = BoxScopeInstance.INSTANCE.f(Modifier.Companion, Alignment.Companion.a).e1(SizeKt.c);
        // Each rememberedValue call reads the next slot in the composer, so the four remember
        // blocks below must keep their order and count between recompositions. Reordering or
        // skipping one would hand a stored lambda to the wrong transition.
        Object objE = composer.rememberedValue();
        Object companion = Composer.Companion.getEmpty();
        // A new MultiActionFunction4 is built only when composer.rememberedValue() returns the
        // Composer.Companion.getEmpty() marker. Otherwise, the returned object is used as the lambda.
        if (objE == companion) {
            objE = new MultiActionFunction4(17);
            composer.updateRememberedValue(objE);
        }
        // Keeping the lambdas in remembered slots reuses the same function objects across
        // recompositions instead of allocating new ones on every pass.
        EnterTransition enterTransitionN = EnterExitTransitionKt.n((Function1) objE);
        Object objE2 = composer.rememberedValue();
        if (objE2 == companion) {
            objE2 = new MultiActionFunction4(18);
            composer.updateRememberedValue(objE2);
        }
        // The enter transition built from the first slot and the exit transition from the second
        // slot are attached to the overlay's modifier.
        Modifier modifierB = AnimatedVisibility.b(modifierE1, enterTransitionN, EnterExitTransitionKt.p((Function1) objE2));
        Function0 function0 = this.onFirstAction;
        Function0 function02 = this.onSecondAction;
        Function0 function03 = this.onThirdAction;
        Function0 function04 = this.onFourthAction;
        int i = this.firstCount;
        int i2 = this.secondCount;
        CameraViewModel cameraViewModel = this.viewModel;
        PlayerControlsComposeKt.PlayerOverlay(modifierB, function0, function02, function03, function04, i, i2, cameraViewModel, composer, 0);
        Modifier modifierF = SizeKt.f(BoxScopeInstance.INSTANCE.f(Modifier.Companion, Alignment.Companion.h), 1.0f);
        Object objE3 = composer.rememberedValue();
        if (objE3 == companion) {
            objE3 = new MultiActionFunction4(19);
            composer.updateRememberedValue(objE3);
        }
        EnterTransition enterTransitionN2 = EnterExitTransitionKt.n((Function1) objE3);
        Object objE4 = composer.rememberedValue();
        if (objE4 == companion) {
            // Uses variant 19 like the block above, but in its own slot, so the controls' enter
            // and exit transitions come from two separate remembered instances.
            objE4 = new MultiActionFunction4(19);
            composer.updateRememberedValue(objE4);
        }
        // Reading selectedMarker and isFullscreen here, during composition, ties this content to
        // those states, so a change to either recomposes it. latLng and uiModel both come from the
        // same CameraUiModel.
        PlayerControlsComposeKt.PlayerControls(AnimatedVisibility.b(modifierF, enterTransitionN2, EnterExitTransitionKt.p((Function1) objE4)), this.isLive, this.onFifthAction, this.onSixthAction, this.onSeventhAction, this.onEighthAction, this.onNinthAction, this.onTenthAction, this.onPositionChange, this.onZoomChange, this.onEleventhAction, this.onTwelfthAction, this.onThirteenthAction, this.onFourteenthAction, this.onVisibilityChange, this.onSizeChange, this.markerProvider, (Function0) this.selectedMarker.getValue(), this.uiModel.getLatLng(), ((Boolean) this.isFullscreen.getValue()).booleanValue(), this.uiModel, this.firstCount, this.viewModel, composer, 0);
        return Unit.INSTANCE;
    }
}
