/*
 * Kotlin no-argument callback that moves an ExoPlayer to a neighbouring media item after clearing
 * the camera view model's pending work. It returns Unit.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import au.com.alnelin.features.camera.CameraViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobSupport;

public final class CameraSeekAction implements Function0 {
    public final int switching_field;
    public final CameraViewModel viewModel;
    public final ExoPlayer player;

    public CameraSeekAction(CameraViewModel cameraViewModel, ExoPlayer exoPlayer, int i) {
        this.switching_field = i;
        this.viewModel = cameraViewModel;
        this.player = exoPlayer;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any nonzero value calls seekToNext and zero calls seekToPreviousMediaItem. Both paths
        // first call a(null) on the pending job, if set, and write -1 to pendingIndex before
        // seeking.
        if (this.switching_field != 0) {
            Job job = this.viewModel.pendingJob;
            if (job != null) {
                ((JobSupport) job).a(null);
            }
            CameraViewModel cameraViewModel = this.viewModel;
            // -1 is written even when no job was pending, so the index is reset on every call.
            cameraViewModel.pendingIndex = -1;
            this.player.seekToNext();
            return Unit.INSTANCE;
        }
        Job job2 = this.viewModel.pendingJob;
        if (job2 != null) {
            ((JobSupport) job2).a(null);
        }
        CameraViewModel cameraViewModel2 = this.viewModel;
        cameraViewModel2.pendingIndex = -1;
        this.player.seekToPreviousMediaItem();
        return Unit.INSTANCE;
    }
}
