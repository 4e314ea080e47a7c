/*
 * Supplies composable content as a Function3, in one of two modes fixed by the constructor. Kind 0
 * draws the camera list from the marker position, the view model's units and the cameras state,
 * and remembers a selection updater and a tap handler across recompositions. Kind 1 draws one
 * section of the share sheet: video details when the view model reports a selected video,
 * otherwise date and time. The five generic fields hold states and a callback in kind 0 and five
 * actions in kind 1, so their meaning depends on kind.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.MapsScreenComposeKt;
import au.com.alnelin.features.camera.ShareCameraBottomSheetKt;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.compose.MarkerState;
import com.alnelin.api.client.Units;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CameraMapComposable implements Function3 {
    /**
     * The first constructor sets 0 for the camera list and the second sets 1. Any value other than
     * 0 runs the share-sheet branch.
     */
    public final int kind;
    public final Object first;
    public final Function second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final CameraViewModel viewModel;

    /**
     * Fixes kind 0. third holds the cameras list state, and fourth and fifth hold the two
     * selection states captured by the selection updater; the tap handler also captures fifth.
     */
    public CameraMapComposable(MarkerState markerState, CameraViewModel viewModel, Function1 onCameraSelected, MutableState camerasState, MutableState firstSelectionState, MutableState secondSelectionState) {
        this.kind = 0;
        this.first = markerState;
        this.viewModel = viewModel;
        this.second = onCameraSelected;
        this.third = camerasState;
        this.fourth = firstSelectionState;
        this.fifth = secondSelectionState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The first argument is unused here. obj2 is the composer, and obj3 carries the
                // changed flags that shouldExecute checks.
                Composer composer = (Composer) obj2;
                int changedFlags = (Integer) obj3;
                // When composer.u returns false, only composer.skipToGroupEnd() runs and no camera list is
                // emitted.
                if (!composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    composer.skipToGroupEnd();
                } else {
                    LatLng latLng = ((MarkerState) this.first).getPosition();
                    CameraViewModel cameraViewModel = this.viewModel;
                    Units units = cameraViewModel.units;
                    List cameras = (List) ((MutableState) this.third).getValue();
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The selection updater is built only while the slot holds the
                    // Composer.Companion.getEmpty() sentinel. Later recompositions reuse it with the same
                    // two selection states.
                    if (remembered == empty) {
                        remembered = new SelectionStateUpdater((MutableState) this.fourth, (MutableState) this.fifth, 0);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 selectionUpdater = (Function1) remembered;
                    Function1 onCameraSelected = (Function1) this.second;
                    // The bitwise | makes both comparisons run on every pass, so the composer
                    // records both each time. The handler is rebuilt when the view model instance
                    // or the callback changes, or when its slot is still empty.
                    boolean changed = composer.changedInstance(cameraViewModel) | composer.changed(onCameraSelected);
                    Object rememberedHandler = composer.rememberedValue();
                    if (changed || rememberedHandler == empty) {
                        rememberedHandler = new LambdaDispatcher2(cameraViewModel, onCameraSelected, (MutableState) this.fifth, 26);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    MapsScreenComposeKt.CameraList(latLng, units, cameras, selectionUpdater, (Function1) rememberedHandler, composer, 3072);
                }
                return Unit.INSTANCE;
            default:
                Function0 firstAction = (Function0) this.first;
                Function0 secondAction = (Function0) this.second;
                Function0 thirdAction = (Function0) this.third;
                Function0 fourthAction = (Function0) this.fourth;
                Function0 fifthAction = (Function0) this.fifth;
                // obj and obj3 are unused in this branch. Only the composer and the view model's
                // video flag decide which section is drawn.
                Composer sheetComposer = (Composer) obj2;
                CameraViewModel sheetViewModel = this.viewModel;
                // Each branch opens a replace group with its own key, and the shared
                // endReplaceGroup closes whichever group was opened. Switching between video and
                // date-time content therefore swaps groups instead of reusing the other branch's
                // slots.
                if (sheetViewModel.isVideoSelected()) {
                    sheetComposer.startReplaceGroup(708093825);
                    ShareCameraBottomSheetKt.VideoDetailsSection(sheetViewModel, firstAction, secondAction, thirdAction, fourthAction, fifthAction, sheetComposer, 0);
                } else {
                    sheetComposer.startReplaceGroup(708494004);
                    // DateTimeSection takes only the first three actions. fourth and fifth reach
                    // only the video branch.
                    ShareCameraBottomSheetKt.DateTimeSection(sheetViewModel, firstAction, secondAction, thirdAction, sheetComposer, 0);
                }
                sheetComposer.endReplaceGroup();
                return Unit.INSTANCE;
        }
    }

    public CameraMapComposable(CameraViewModel viewModel, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction) {
        this.kind = 1;
        this.viewModel = viewModel;
        this.first = firstAction;
        this.second = secondAction;
        this.third = thirdAction;
        this.fourth = fourthAction;
        this.fifth = fifthAction;
    }
}
