/*
 * A Coil decoder factory that builds a VideoFrameDecoder from the fetch result's source and the
 * request options. It does not check the source's type.
 */
package unnamed;

import coil3.ImageLoader;
import coil3.decode.Decoder;
import coil3.fetch.SourceFetchResult;
import coil3.request.Options;
import coil3.video.VideoFrameDecoder;

public final class VideoFrameDecoderFactory implements Decoder.Factory {
    @Override
    public final Decoder create(SourceFetchResult sourceFetchResult, Options options, ImageLoader imageLoader) {
        return new VideoFrameDecoder(sourceFetchResult.getSource(), options);
    }
}
