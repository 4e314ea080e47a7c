/*
 * ExoPlayer metadata output that hands every Metadata it receives to the static DownloadHelper.e
 * and does nothing else with it.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.offline.DownloadHelper;

public final class ExoMetadataForwarder implements MetadataOutput {
    @Override // com.google.android.exoplayer2.metadata.MetadataOutput
    public final void onMetadata(Metadata metadata) {
        DownloadHelper.e(metadata);
    }
}
