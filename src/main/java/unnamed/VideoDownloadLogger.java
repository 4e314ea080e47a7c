/*
 * Logs how one camera's MP4 download ended, acting as a completion callback that receives a
 * Throwable or null. It measures the time since the stored start and writes one debug line tagged
 * VideoDownloadManager.
 */
package unnamed;

import android.os.SystemClock;

import au.com.alnelin.features.camera.VideoDownloadManager;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class VideoDownloadLogger implements Function1 {

    public final long startTime;

    public final int cameraId;

    public final String url;

    /**
     * startTime must come from SystemClock.elapsedRealtime, so that the subtraction in invoke
     * gives a real duration.
     */
    public VideoDownloadLogger(int cameraId, long startTime, String url) {
        this.startTime = startTime;
        this.cameraId = cameraId;
        this.url = url;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Throwable error = (Throwable) value;
        long elapsed = SystemClock.elapsedRealtime() - this.startTime;
        // Null means completed and CancellationException means cancelled. Any other error is
        // reported by its simple class name, for example "failed: IOException".
        String outcome = error == null ? "completed" : error instanceof CancellationException ? "cancelled" : "failed: ".concat(error.getClass().getSimpleName());
        String duration = VideoDownloadManager.Companion.formatDuration(elapsed);
        // The elapsed time is logged twice, once formatted and once as raw milliseconds.
        Timber.tag("VideoDownloadManager").d("MP4 download %s | cameraId=%d | duration=%s (%dms) | url=%s", outcome, Integer.valueOf(this.cameraId), duration, Long.valueOf(elapsed), this.url);
        return Unit.INSTANCE;
    }
}
