/*
 * Handles step taps on the camera player: direction 0 steps backward and any other value steps
 * forward. For timelapse cameras it moves the view model's frame index through the selected
 * camera's past files and updates that camera's forward and backward flags. It then replaces any
 * running timelapse job with a new one and bumps an update counter. For other cameras it seeks the
 * ExoPlayer by the given amount. Both paths first mark the view model as user-interacted.
 */
package au.com.alnelin.features.camera;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.exoplayer.ExoPlayer;

import au.com.alnelin.features.camera.models.CameraUiModel;

import com.alnelin.api.models.camera.CameraData;
import com.alnelin.api.models.camera.Files;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class TimelapseSeekAction implements Function1 {
    /**
     * Fixed at construction, so each instance steps in one direction only.
     */
    public final int direction;
    public final CameraViewModel viewModel;
    public final ExoPlayer player;
    public final MutableState indexState;

    public TimelapseSeekAction(CameraViewModel viewModel, ExoPlayer player, MutableState indexState, int direction) {
        this.direction = direction;
        this.viewModel = viewModel;
        this.player = player;
        this.indexState = indexState;
    }

    @Override
    public final Object invoke(Object p0) {
        // The amount is used only on the non-timelapse path, where it is a millisecond offset for
        // ExoPlayer; a null argument would fail on unboxing.
        int amount = (Integer) p0;
        switch (direction) {
            case 0: {
                viewModel.userInteracted = true;
                ((CameraUiModel) viewModel.getCameraItems$alnelin().get(((Number) indexState.getValue()).intValue())).getCameraTypeId();
                if (viewModel.isTimelapseCamera()) {
                    int index = ((Number) indexState.getValue()).intValue();
                    CameraUiModel model = (CameraUiModel) viewModel.getCameraItems$alnelin().get(index);
                    CameraData pastCameraFiles = model.getPastCameraFiles();
                    List<Files> files;
                    int size;
                    // A missing past-file record or a missing file list counts as zero frames.
                    if (pastCameraFiles != null && (files = pastCameraFiles.getFiles()) != null) {
                        size = files.size();
                    } else {
                        size = 0;
                    }
                    // -1 means no frame chosen yet: start from the last one
                    if (viewModel.currentFileIndex == -1) {
                        viewModel.currentFileIndex = size - 1;
                    }
                    // Example: with 5 files and no frame chosen yet, the index becomes 4 and
                    // previous is 3, so frame 3 is shown with both buttons enabled.
                    int previous = viewModel.currentFileIndex - 1;
                    // The strict check means frame 0 is only reached through the else branch,
                    // which disables backward. From frame 2 you get frame 1 with both enabled;
                    // from frame 1 you get frame 0 with backward disabled and forward enabled
                    // when there is a later frame.
                    if (previous > 0) {
                        viewModel.currentFileIndex = previous;
                        model.setBackwardEnable(true);
                        model.setForwardEnable(true);
                    } else {
                        // With no files the index is -1 and previous is -2, so this branch lands
                        // on frame 0 with both buttons disabled.
                        viewModel.currentFileIndex = 0;
                        model.setBackwardEnable(false);
                        model.setForwardEnable(size > 1);
                    }
                    // Whatever job timelapseJob holds is cancelled first, so quick repeated taps
                    // leave only the newest load running; the new job gets the file count and the
                    // selected model.
                    Job job = viewModel.timelapseJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    viewModel.timelapseJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> CameraViewModelOnBackwardTapForTimelapseCamera1Kt.onBackwardTapForTimelapseCamera(size, viewModel, model, continuation));
                    // The counter gives the state a new value on every tap, so observers see a
                    // change even when the frame did not move, for example a backward tap already
                    // at frame 0.
                    int updateCount = ++viewModel.timelapseUpdateCount;
                    viewModel.timelapseUpdateState.setValue(updateCount);
                } else {
                    // Example: at 10000 ms with amount 5000 this seeks to 5000 ms.
                    player.seekTo(player.getCurrentPosition() - amount);
                }
                return Unit.INSTANCE;
            }
            // Any direction other than 0 lands here and steps forward.
            default: {
                viewModel.userInteracted = true;
                ((CameraUiModel) viewModel.getCameraItems$alnelin().get(((Number) indexState.getValue()).intValue())).getCameraTypeId();
                if (viewModel.isTimelapseCamera()) {
                    int index = ((Number) indexState.getValue()).intValue();
                    CameraUiModel model = (CameraUiModel) viewModel.getCameraItems$alnelin().get(index);
                    CameraData pastCameraFiles = model.getPastCameraFiles();
                    List<Files> files;
                    int size;
                    if (pastCameraFiles != null && (files = pastCameraFiles.getFiles()) != null) {
                        size = files.size();
                    } else {
                        size = 0;
                    }
                    // -1 means no frame chosen yet: start from the last one
                    if (viewModel.currentFileIndex == -1) {
                        viewModel.currentFileIndex = size - 1;
                    }
                    int next = viewModel.currentFileIndex + 1;
                    int lastIndex = size - 1;
                    // Example with 5 files: from frame 2, next is 3 and 3 is below 4, so both
                    // buttons stay enabled; from frame 3, next is 4, which is not below 4, so the
                    // else branch takes the last frame.
                    if (next < lastIndex) {
                        viewModel.currentFileIndex = next;
                        model.setForwardEnable(true);
                        model.setBackwardEnable(true);
                    } else {
                        // With no files lastIndex is -1, so the index stays -1 and both buttons
                        // are disabled; with one file the index is 0 and both are also disabled.
                        viewModel.currentFileIndex = lastIndex;
                        model.setForwardEnable(false);
                        model.setBackwardEnable(lastIndex > 0);
                    }
                    Job job = viewModel.timelapseJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    viewModel.timelapseJob = BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> CameraViewModelOnForwardTapForTimelapseCamera1Kt.onForwardTapForTimelapseCamera(size, viewModel, model, continuation));
                    // As on the backward path, the new counter value makes observers update even
                    // if the frame stayed on the last one.
                    int updateCount = ++viewModel.timelapseUpdateCount;
                    viewModel.timelapseUpdateState.setValue(updateCount);
                } else {
                    // Example: at 10000 ms with amount 5000 this seeks to 15000 ms.
                    player.seekTo(player.getCurrentPosition() + amount);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
