/*
 * Provides the bodies of three composable lambdas, selected by a kind tag that each constructor
 * fixes. Kind 0 remembers an AccountValidationAction and rebuilds it only when its checked inputs
 * change, then hands it to ButtonKt.d. Kind 1 forwards a camera view model and five callbacks to
 * the video details section of the share sheet. Kind 2 creates or reuses a Street View panorama
 * node and applies four boolean settings and the event listeners to it. The six Object fields hold
 * different types per kind, so each branch casts them in the layout its constructor wrote.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.ShareCameraBottomSheetKt;
import au.com.alnelin.features.settings.accounts.AccountViewModel;
import au.com.alnelin.features.settings.accounts.ComposableSingletons$AccountScreenKt;

import com.google.android.gms.maps.StreetViewPanorama;
import com.google.maps.android.compose.streetview.StreetViewCameraPositionState;
import com.google.maps.android.compose.streetview.StreetViewKt;
import com.google.maps.android.compose.streetview.StreetViewPanoramaApplier;
import com.google.maps.android.compose.streetview.StreetViewPanoramaEventListeners;
import com.google.maps.android.compose.streetview.StreetViewPanoramaUpdaterKt$StreetViewUpdater$1$1;
import com.google.maps.android.compose.streetview.StreetViewPanoramaUpdaterKt$StreetViewUpdater$2$1;
import com.google.maps.android.compose.streetview.StreetViewPanoramaUpdaterKt$StreetViewUpdater$2$2;
import com.google.maps.android.compose.streetview.StreetViewPanoramaUpdaterKt$StreetViewUpdater$2$3;
import com.google.maps.android.compose.streetview.StreetViewPanoramaUpdaterKt$StreetViewUpdater$2$4;
import com.google.maps.android.compose.streetview.StreetViewPanoramaUpdaterKt$StreetViewUpdater$2$5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambdaScreenContent implements Function2 {
    public final Object state;
    public final Object state1;
    public final Object state2;
    public final Object state3;
    public final Object state4;
    public final Object state5;
    public final int kind;

    /**
     * Kind 0 layout: the focus manager and keyboard controller go to state3 and state4, the view
     * model to state5, and the three MutableStates to state, state1 and state2.
     */
    public ComposeLambdaScreenContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, FocusManager focusManager, SoftwareKeyboardController softwareKeyboardController, AccountViewModel accountViewModel) {
        this.kind = 0;
        this.state3 = focusManager;
        this.state4 = softwareKeyboardController;
        this.state = mutableState;
        this.state5 = accountViewModel;
        this.state1 = mutableState2;
        this.state2 = mutableState3;
    }

    /**
     * Kind 2 layout: the six MutableStates fill state through state5 in argument order, which
     * matches the six StreetView reads in invoke.
     */
    public ComposeLambdaScreenContent(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6) {
        this.kind = 2;
        this.state = mutableState;
        this.state1 = mutableState2;
        this.state2 = mutableState3;
        this.state3 = mutableState4;
        this.state4 = mutableState5;
        this.state5 = mutableState6;
    }

    /**
     * Kind 1 layout: the view model goes to state3 and the five callbacks are spread over state4,
     * state, state1, state2 and state5. The trailing int is not stored.
     */
    public ComposeLambdaScreenContent(CameraViewModel cameraViewModel, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i) {
        this.kind = 1;
        this.state3 = cameraViewModel;
        this.state4 = function0;
        this.state = function02;
        this.state1 = function03;
        this.state2 = function04;
        this.state5 = function05;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // rememberedValue returns this empty marker when nothing has been stored in the slot yet,
        // so comparing against it detects the first composition.
        Object empty = Composer.Companion.getEmpty();
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The first argument is false only when the low two flag bits equal 2. For
                // example, flags 2 passes false and 0, so the composer may skip, while flags 3
                // passes true and 1 and the body runs.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    FocusManager focusManager = (FocusManager) this.state3;
                    // The checks are joined with the non-short-circuit | so that every changed or
                    // changedInstance call runs, which keeps the composer's stored comparison
                    // slots in the same order on every pass.
                    boolean focusManagerChanged = composer.changedInstance(focusManager);
                    SoftwareKeyboardController softwareKeyboardController = (SoftwareKeyboardController) this.state4;
                    boolean keyboardChanged = focusManagerChanged | composer.changed(softwareKeyboardController);
                    MutableState mutableState = (MutableState) this.state;
                    boolean stateChanged = keyboardChanged | composer.changed(mutableState);
                    AccountViewModel accountViewModel = (AccountViewModel) this.state5;
                    boolean inputsChanged = stateChanged | composer.changedInstance(accountViewModel);
                    Object remembered = composer.rememberedValue();
                    // The action is rebuilt only on first composition or when one of the four
                    // checked inputs differs. state1 and state2 are passed to the action but not
                    // compared, so a change in those alone keeps the old action.
                    if (inputsChanged || remembered == empty) {
                        remembered = new AccountValidationAction((MutableState) this.state1, (MutableState) this.state2, mutableState, focusManager, softwareKeyboardController, accountViewModel);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered value is cast back to Function0 and passed first, alongside
                    // the composable h from the account screen singletons.
                    ButtonKt.d((Function0) remembered, null, false, null, null, null, ComposableSingletons$AccountScreenKt.h, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer sheetComposer = (Composer) obj;
                // The fields are passed back in the order the kind 1 constructor received them.
                // The second invoke argument is ignored, and the changed flags are derived from
                // the constant 1.
                ShareCameraBottomSheetKt.VideoDetailsSection((CameraViewModel) this.state3, (Function0) this.state4, (Function0) this.state, (Function0) this.state1, (Function0) this.state2, (Function0) this.state5, sheetComposer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            default:
                Composer streetComposer = (Composer) obj;
                int streetFlags = (Integer) obj2;

                if (!streetComposer.shouldExecute((streetFlags & 3) != 2, streetFlags & 1)) {
                    streetComposer.skipToGroupEnd();
                } else {

                    MutableState mutableState2 = (MutableState) this.state;
                    // The six StreetView lambdas each read one state: a camera position state,
                    // four booleans and the event listeners.
                    StreetViewCameraPositionState positionState = StreetViewKt.StreetView$lambda$6(mutableState2);

                    MutableState mutableState3 = (MutableState) this.state1;
                    boolean firstSetting = StreetViewKt.StreetView$lambda$7(mutableState3);

                    MutableState mutableState4 = (MutableState) this.state2;
                    boolean secondSetting = StreetViewKt.StreetView$lambda$8(mutableState4);

                    MutableState mutableState5 = (MutableState) this.state3;
                    boolean thirdSetting = StreetViewKt.StreetView$lambda$9(mutableState5);

                    MutableState mutableState6 = (MutableState) this.state4;
                    boolean fourthSetting = StreetViewKt.StreetView$lambda$10(mutableState6);

                    MutableState mutableState7 = (MutableState) this.state5;
                    StreetViewPanoramaEventListeners eventListeners = StreetViewKt.StreetView$lambda$12(mutableState7);
                    Applier applier = streetComposer.getApplier();
                    // getClass throws if the applier is null, before the cast below.
                    applier.getClass();

                    StreetViewPanorama streetViewPanorama = ((StreetViewPanoramaApplier) applier).getStreetViewPanorama();
                    // The factory is rebuilt only when the position state, the panorama instance
                    // or the listeners change. The four booleans are left out of this check
                    // because each one is applied separately below.
                    boolean panoramaChanged = streetComposer.changedInstance(positionState) | streetComposer.changedInstance(streetViewPanorama);
                    boolean listenersChanged = panoramaChanged | streetComposer.changed(eventListeners);
                    Object rememberedFactory = streetComposer.rememberedValue();
                    if (listenersChanged || rememberedFactory == empty) {
                        rememberedFactory = new StreetViewPanoramaUpdaterKt$StreetViewUpdater$1$1(positionState, streetViewPanorama, eventListeners);
                        streetComposer.updateRememberedValue(rememberedFactory);
                    }
                    Function0 factory = (Function0) rememberedFactory;

                    // With any other applier, ComposablesKt.b runs, and if it returns, throw null
                    // raises a NullPointerException. The node steps below therefore run only under
                    // a panorama applier.
                    if (!(streetComposer.getApplier() instanceof StreetViewPanoramaApplier)) {
                        ComposablesKt.b();
                        throw null;
                    }
                    streetComposer.n();
                    // While inserting, the remembered factory creates a new node; on
                    // recomposition, the node already in place is reused.
                    if (streetComposer.getInserting()) {
                        streetComposer.createNode(factory);
                    } else {
                        streetComposer.useNode();
                    }

                    // Each setting is handed to Updater.d as its boxed value together with an
                    // updater built from that same value, in a fixed order: four booleans, then
                    // the listeners.
                    Updater.d(streetComposer, Boolean.valueOf(firstSetting), new StreetViewPanoramaUpdaterKt$StreetViewUpdater$2$1(firstSetting));
                    Updater.d(streetComposer, Boolean.valueOf(secondSetting), new StreetViewPanoramaUpdaterKt$StreetViewUpdater$2$2(secondSetting));
                    Updater.d(streetComposer, Boolean.valueOf(thirdSetting), new StreetViewPanoramaUpdaterKt$StreetViewUpdater$2$3(thirdSetting));
                    Updater.d(streetComposer, Boolean.valueOf(fourthSetting), new StreetViewPanoramaUpdaterKt$StreetViewUpdater$2$4(fourthSetting));
                    Updater.d(streetComposer, eventListeners, StreetViewPanoramaUpdaterKt$StreetViewUpdater$2$5.INSTANCE);
                    // endNode closes the node that createNode or useNode opened above.
                    streetComposer.endNode();
                }
                return unit;
        }
    }

}
