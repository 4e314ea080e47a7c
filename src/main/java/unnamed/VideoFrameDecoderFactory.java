package unnamed;

import coil3.RealImageLoader;
import coil3.decode.Decoder;
import coil3.fetch.SourceFetchResult;
import coil3.request.Options;
import coil3.video.VideoFrameDecoder;

/**
 * Always returns a VideoFrameDecoder, with no check of the fetched data's type.
 */
public final class VideoFrameDecoderFactory implements Decoder.Factory {
    @Override
    public final Decoder a(SourceFetchResult sourceFetchResult, Options options, RealImageLoader realImageLoader) {
        return new VideoFrameDecoder(sourceFetchResult.a, options);
    }
}
