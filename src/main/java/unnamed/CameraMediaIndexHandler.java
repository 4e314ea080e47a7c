package unnamed;

import androidx.compose.runtime.MutableState;

import au.com.alnelin.features.camera.CameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class CameraMediaIndexHandler implements Function1 {

    public final int mode;

    public final CameraViewModel viewModel;

    public final MutableState indexState;

    public final MutableState activeState;

    public CameraMediaIndexHandler(CameraViewModel cameraViewModel, MutableState mutableState, MutableState mutableState2, int i) {
        this.mode = i;
        this.viewModel = cameraViewModel;
        this.indexState = mutableState;
        this.activeState = mutableState2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        MutableState mutableState = this.activeState;
        MutableState mutableState2 = this.indexState;
        CameraViewModel cameraViewModel = this.viewModel;
        Integer integer = (Integer) arg;
        switch (i) {
            case 0:
                // Mode 0 stores the new index, selects that camera and sets the active state to
                // true unconditionally.
                int index = integer.intValue();
                Timber.Forest forest = Timber.Forest;
                forest.tag("Media player");
                forest.d("media index changed to " + index, new Object[0]);
                mutableState2.setValue(integer);
                // The index is read back from state after being set, so selection uses the stored
                // value.
                cameraViewModel.selectCamera(((Number) mutableState2.getValue()).intValue());
                mutableState.setValue(Boolean.TRUE);
                return unit;
            default:
                mutableState2.setValue(integer);
                // Any other mode sets active only when not paused and the index is 6 or below 3.
                // Indices 3 to 5 and above 6 give false.
                mutableState.setValue(Boolean.valueOf(!cameraViewModel.getPaused() && (((Number) mutableState2.getValue()).intValue() == 6 || ((Number) mutableState2.getValue()).intValue() < 3)));
                return unit;
        }
    }
}
