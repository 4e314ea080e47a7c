/*
 * Callback that receives a new media index, stores it in shared Compose state, and then updates an
 * active flag. Mode 0 also logs the change and asks the view model to select the camera at that
 * index. Mode 1 instead derives the flag from the pause state.
 */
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

    public CameraMediaIndexHandler(CameraViewModel viewModel, MutableState indexState, MutableState activeState, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.indexState = indexState;
        this.activeState = activeState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        Integer newIndex = (Integer) arg;
        switch (this.mode) {
            case 0:
                int index = newIndex.intValue();
                Timber.Forest forest = Timber.Forest;
                forest.tag("Media player");
                forest.d("media index changed to " + index, new Object[0]);
                this.indexState.setValue(newIndex);
                // The index is read back from state after the write, so the camera selected is the
                // one just stored.
                this.viewModel.selectCamera(((Number) this.indexState.getValue()).intValue());
                this.activeState.setValue(Boolean.TRUE);
                return unit;
            default:
                this.indexState.setValue(newIndex);
                // The flag is true only when not paused and the index is 6 or below 3. Index 2
                // gives true, index 4 gives false, and any index gives false while paused.
                this.activeState.setValue(Boolean.valueOf(!this.viewModel.getPaused() && (((Number) this.indexState.getValue()).intValue() == 6 || ((Number) this.indexState.getValue()).intValue() < 3)));
                return unit;
        }
    }
}
