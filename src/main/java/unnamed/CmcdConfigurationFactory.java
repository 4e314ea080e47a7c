/*
 * Serves as ExoPlayer's CMCD configuration factory by passing each media item to Factory.a and
 * returning its result unchanged.
 */
package unnamed;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;

public final class CmcdConfigurationFactory implements CmcdConfiguration.Factory {
    @Override
    public final CmcdConfiguration createCmcdConfiguration(MediaItem mediaItem) {
        return CmcdConfiguration.Factory.a(mediaItem);
    }
}
