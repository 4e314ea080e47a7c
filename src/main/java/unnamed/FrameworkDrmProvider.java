/*
 * Creates a platform-backed ExoMediaDrm for a scheme UUID and falls back to a DummyExoMediaDrm
 * when creation throws. Whenever the method returns, it returns a non-null object.
 */
package unnamed;

import android.media.UnsupportedSchemeException;

import androidx.media3.common.util.Log;
import androidx.media3.exoplayer.drm.DummyExoMediaDrm;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import androidx.media3.exoplayer.drm.FrameworkMediaDrm;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

import java.util.UUID;

public final class FrameworkDrmProvider implements ExoMediaDrm.Provider {

    @Override // androidx.media3.exoplayer.drm.ExoMediaDrm.Provider
    public final ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        // UnsupportedSchemeException and every other Exception are handled the same way. The
        // UnsupportedDrmException wrapping each one is caught at once, so control falls through to
        // the log line and the fallback instead of leaving the method.
        try {
            return new FrameworkMediaDrm(uuid);
        } catch (UnsupportedSchemeException e) {
            try {
                throw new UnsupportedDrmException(e);
            } catch (UnsupportedDrmException unused) {
            }
        } catch (Exception e2) {
            try {
                throw new UnsupportedDrmException(e2);
            } catch (UnsupportedDrmException unused2) {
            }
        }
        Log.c("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
        return new DummyExoMediaDrm();
    }
}
