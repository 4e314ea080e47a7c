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
     * Arguments are camera id, start time, then URL. startTime must come from
     * SystemClock.elapsedRealtime, or the elapsed value is meaningless.
     */
    public VideoDownloadLogger(int i, long j, String str) {
        this.startTime = j;
        this.cameraId = i;
        this.url = str;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        long elapsed = SystemClock.elapsedRealtime() - this.startTime;
        // Null means completed and a CancellationException means cancelled. Anything else is
        // "failed: " plus the throwable's simple class name.
        String str = th == null ? "completed" : th instanceof CancellationException ? "cancelled" : "failed: ".concat(th.getClass().getSimpleName());
        String duration = VideoDownloadManager.Companion.formatDuration(elapsed);
        Timber.tag("VideoDownloadManager").d("MP4 download %s | cameraId=%d | duration=%s (%dms) | url=%s", str, Integer.valueOf(this.cameraId), duration, Long.valueOf(elapsed), this.url);
        return Unit.INSTANCE;
    }
}
