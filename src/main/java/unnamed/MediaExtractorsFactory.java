/*
 * Supplies media3 with extractors for one container format chosen by kind, and builds new
 * instances on every createExtractors call. Because the constructor fixes kind at 4, each call
 * yields a single Mp4Extractor that ignores edit lists and uses the UNSUPPORTED subtitle parser
 * factory.
 */
package unnamed;

import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.amr.AmrExtractor;
import androidx.media3.extractor.flac.FlacExtractor;
import androidx.media3.extractor.flv.FlvExtractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.DefaultTsPayloadReaderFactory;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;


import com.google.common.collect.ImmutableList;

public final class MediaExtractorsFactory implements ExtractorsFactory {
    public final int kind;

    // Only the MP4 variant is reachable through this constructor.
    public MediaExtractorsFactory() {
        this.kind = 4;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Shared by the two Mp4Extractor cases. The TS case passes the same constant directly.
        SubtitleParser.Factory factory = SubtitleParser.Factory.UNSUPPORTED;
        switch (this.kind) {
            case 0:
                return new Extractor[]{new Ac3Extractor()};
            case 1:
                return new Extractor[]{new Ac4Extractor()};
            case 2:
                return new Extractor[]{new AdtsExtractor(0)};
            case 3:
                return new Extractor[]{new AmrExtractor()};
            case 4:
                // FLAG_WORKAROUND_IGNORE_EDIT_LISTS makes the extractor skip MP4 edit lists, so
                // samples keep their raw track timestamps. The Mp4Extractor[] array is accepted as
                // an Extractor[] through array covariance.
                return new Mp4Extractor[]{new Mp4Extractor(factory, Mp4Extractor.FLAG_WORKAROUND_IGNORE_EDIT_LISTS)};
            case 5:
                // An empty array means this factory recognizes no format for that kind.
                return new Extractor[0];
            case 6:
                return new Extractor[]{new FlacExtractor()};
            case 7:
                return new Extractor[]{new FlvExtractor()};
            case 8:
                // Same extractor as case 4, but with FLAG_EMIT_RAW_SUBTITLE_DATA instead of the
                // edit-list workaround.
                return new Extractor[]{new Mp4Extractor(factory, Mp4Extractor.FLAG_EMIT_RAW_SUBTITLE_DATA)};
            case 9:
                return new Extractor[]{new OggExtractor()};
            case 10:
                return new Extractor[]{new PsExtractor()};
            case 11:
                return new Extractor[]{new TsExtractor(1, 1, SubtitleParser.Factory.UNSUPPORTED, new TimestampAdjuster(0L), new DefaultTsPayloadReaderFactory(0, ImmutableList.of()), TsExtractor.DEFAULT_TIMESTAMP_SEARCH_BYTES)};
            default:
                return new Extractor[]{new WavExtractor()};
        }
    }
}
