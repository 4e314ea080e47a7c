/*
 * Reacts to a user picking a camera preview. It first cancels any scheduled advance on the visible
 * and pending states, with reason "user_selection". It then reports the model's index through
 * onSelect. Every mode runs these same two steps in the same order, so the mode value does not
 * change behaviour.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import au.com.alnelin.features.camera.models.CameraUiModel;
import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class VideoPreviewSelectionAction implements Function0 {
    public final int mode;
    /**
     * Receives the selected index, and its return value is discarded.
     */
    public final Function1 onSelect;
    public final CameraUiModel model;
    public final MutableState visibleState;
    public final MutableState pendingState;

    public VideoPreviewSelectionAction(Function1 onSelect, CameraUiModel model, MutableState visibleState, MutableState pendingState, int mode) {
       this.mode = mode;
       this.onSelect = onSelect;
       this.model = model;
       this.visibleState = visibleState;
       this.pendingState = pendingState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
       switch (this.mode) {
          case 0:
             // Cancellation comes before onSelect, so anything onSelect triggers runs after the
             // cancel call.
             VideoPreviewForWeatherScreenForSubscribeUsersKt.cancelScheduledAdvance(this.visibleState, this.pendingState, "user_selection");
             // The index is boxed as an Integer because Function1 takes an Object.
             this.onSelect.invoke(Integer.valueOf(this.model.getIndex()));
             return Unit.INSTANCE;
          case 1:
             VideoPreviewForWeatherScreenForSubscribeUsersKt.cancelScheduledAdvance(this.visibleState, this.pendingState, "user_selection");
             this.onSelect.invoke(Integer.valueOf(this.model.getIndex()));
             return Unit.INSTANCE;
          case 2:
             VideoPreviewForWeatherScreenForSubscribeUsersKt.cancelScheduledAdvance(this.visibleState, this.pendingState, "user_selection");
             this.onSelect.invoke(Integer.valueOf(this.model.getIndex()));
             return Unit.INSTANCE;
          default:
             VideoPreviewForWeatherScreenForSubscribeUsersKt.cancelScheduledAdvance(this.visibleState, this.pendingState, "user_selection");
             this.onSelect.invoke(Integer.valueOf(this.model.getIndex()));
             return Unit.INSTANCE;
       }
    }
}
