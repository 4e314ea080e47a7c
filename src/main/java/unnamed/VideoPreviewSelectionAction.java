package unnamed;

import androidx.compose.runtime.MutableState;

import au.com.alnelin.features.camera.models.CameraUiModel;
import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * All four modes behave the same way. The scheduled advance is cancelled with the reason
 * "user_selection", and then onSelect receives the model's index.
 */
public final class VideoPreviewSelectionAction implements Function0 {
    public final int mode;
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
       int i = this.mode;
       Unit unit = Unit.INSTANCE;
       MutableState pendingState = this.pendingState;
       MutableState visibleState = this.visibleState;
       CameraUiModel cameraUiModel = this.model;
       Function1 function1 = this.onSelect;
       switch (i) {
          case 0:
             // Cancelling comes before the selection callback, so the callback runs with the
             // advance already stopped.
             VideoPreviewForWeatherScreenForSubscribeUsersKt.cancelScheduledAdvance(visibleState, pendingState, "user_selection");
             function1.invoke(Integer.valueOf(cameraUiModel.getIndex()));
             return unit;
          case 1:
             VideoPreviewForWeatherScreenForSubscribeUsersKt.cancelScheduledAdvance(visibleState, pendingState, "user_selection");
             function1.invoke(Integer.valueOf(cameraUiModel.getIndex()));
             return unit;
          case 2:
             VideoPreviewForWeatherScreenForSubscribeUsersKt.cancelScheduledAdvance(visibleState, pendingState, "user_selection");
             function1.invoke(Integer.valueOf(cameraUiModel.getIndex()));
             return unit;
          default:
             VideoPreviewForWeatherScreenForSubscribeUsersKt.cancelScheduledAdvance(visibleState, pendingState, "user_selection");
             function1.invoke(Integer.valueOf(cameraUiModel.getIndex()));
             return unit;
       }
    }
}
