/*
 * Supplies decoders to the player by passing every query straight to MediaCodecUtil, with no
 * filtering or reordering of the returned list.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecSelector;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil;

import java.util.List;

public final class MediaCodecSelectorImpl implements MediaCodecSelector {
    @Override // androidx.media3.exoplayer.mediacodec.MediaCodecSelector
    public final List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        // A DecoderQueryException from the lookup propagates to the caller unchanged.
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }

}
