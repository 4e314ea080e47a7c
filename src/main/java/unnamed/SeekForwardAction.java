/*
 * Performs one forward seek for the camera view when invoked, showing feedback through the view
 * model and then calling onSeek. It does nothing when the isPlaying supplier returns true.
 */
package unnamed;

import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.models.CameraUiModel;
import au.com.alnelin.features.camera.models.SeekDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SeekForwardAction implements Function0 {
    public final Function0 isPlaying;
    public final boolean allowSeek;
    public final CameraUiModel uiModel;
    public final CameraViewModel viewModel;
    public final int seekStep;
    public final Function1 onSeek;

    public SeekForwardAction(Function0 isPlaying, boolean allowSeek, CameraUiModel uiModel,
                             CameraViewModel viewModel, int seekStep, Function1 onSeek) {
        this.isPlaying = isPlaying;
        this.allowSeek = allowSeek;
        this.uiModel = uiModel;
        this.viewModel = viewModel;
        this.seekStep = seekStep;
        this.onSeek = onSeek;
    }

    @Override
    public final Object invoke() {
        // Example: isPlaying false, allowSeek true and isForwardEnable false do nothing. With
        // allowSeek false, isForwardEnable is not called and the seek goes ahead.
        if (!((Boolean) this.isPlaying.invoke()).booleanValue()) {
            if (!this.allowSeek || this.uiModel.isForwardEnable()) {
                // Feedback uses seekStep, but onSeek always receives the fixed value 10000. The
                // feedback is shown before onSeek runs.
                this.viewModel.showSeekFeedback(SeekDirection.Forward, this.seekStep);
                this.onSeek.invoke(Integer.valueOf(10000));
            }
        }
        return Unit.INSTANCE;
    }
}
