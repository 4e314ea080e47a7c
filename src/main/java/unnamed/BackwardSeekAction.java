/*
 * A zero-argument action that works only while the UI model reports backward seeking as enabled:
 * it shows backward seek feedback sized by seekAmount and then calls onSeek. When backward seeking
 * is disabled it does nothing and still returns Unit.
 */
package unnamed;

import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.models.CameraUiModel;
import au.com.alnelin.features.camera.models.SeekDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BackwardSeekAction implements Function0 {
    public final int seekAmount;
    public final Function1 onSeek;
    public final CameraUiModel uiModel;
    public final CameraViewModel viewModel;

    public BackwardSeekAction(CameraUiModel uiModel, CameraViewModel viewModel, int seekAmount, Function1 onSeek) {
        this.uiModel = uiModel;
        this.viewModel = viewModel;
        this.seekAmount = seekAmount;
        this.onSeek = onSeek;
    }

    @Override
    public final Object invoke() {
        if (this.uiModel.isBackwardEnable()) {
            this.viewModel.showSeekFeedback(SeekDirection.Backward, this.seekAmount);
            // onSeek always gets the constant 10000, independent of the seekAmount passed to the
            // feedback.
            this.onSeek.invoke(Integer.valueOf(10000));
        }
        return Unit.INSTANCE;
    }
}
