/*
 * Implements ExoPlayer's MediaCodecSelector by passing the MIME type and the secure and tunneling
 * flags unchanged to MediaCodecUtil.getDecoderInfos and returning its list. A
 * DecoderQueryException from that query propagates to the caller.
 */
package unnamed;

import com.google.android.exoplayer2.mediacodec.MediaCodecSelector;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;

import java.util.List;

public final class DefaultMediaCodecSelector implements MediaCodecSelector {
    public DefaultMediaCodecSelector() {
    }

    @Override
    public final List getDecoderInfos(String mimeType, boolean requiresSecureDecoder, boolean requiresTunnelingDecoder) throws MediaCodecUtil.DecoderQueryException {
        return MediaCodecUtil.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder);
    }
}
