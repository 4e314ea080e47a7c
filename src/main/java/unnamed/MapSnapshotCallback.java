/*
 * Turns one map snapshot into a watermarked frame for an animation. Each instance handles the
 * snapshot at one index out of a known size, using a date-time string from an indexed list. It
 * copies the snapshot, paints a top band with the legend, local date and time, a label and a logo,
 * and adds the copy to the fragment's frame list. When the fragment has both a GIF writer and a
 * stream, the copy is also written as a GIF frame, and the last index finishes the GIF.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import au.com.alnelin.features.mapping.AnimatedGIFWriter;
import au.com.alnelin.features.mapping.MappingFragment;

import com.google.android.gms.maps.GoogleMap;

import java.io.FileOutputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import kotlin.Pair;
import kotlin.collections.IndexedValue;

import timber.log.Timber;

/**
 * Watermarks a map snapshot with its date, time and logos, keeps it as a frame and,
 * when a GIF is being written, appends it to the GIF.
 */
public final class MapSnapshotCallback implements GoogleMap.SnapshotReadyCallback {
    public final MappingFragment fragment;
    public final int index;
    public final int size;
    /**
     * Its value must be a UTC date-time string in yyyy-MM-dd HH:mm:ss form; the index part is not
     * used.
     */
    public final IndexedValue dateEntry;

    public MapSnapshotCallback(MappingFragment fragment, int index, int size, IndexedValue dateEntry) {
        this.fragment = fragment;
        this.index = index;
        this.size = size;
        this.dateEntry = dateEntry;
    }

    /**
     * The stream is closed in the finally block even if writing the trailer fails, and an error
     * from either step is logged rather than thrown.
     */
    private void finishGif(FileOutputStream gifOs) {
        try {
            try {
                // GIF trailer byte after the last frame
                gifOs.write(59);
            } finally {
                gifOs.close();
            }
        } catch (Exception e) {
            Timber.tag("MappingPresenter").e("convertBitmapToFrame() " + e);
        }
    }

    @Override // com.google.android.gms.maps.GoogleMap.SnapshotReadyCallback
    public final void onSnapshotReady(Bitmap bitmap) {
        // A null snapshot is ignored, so no frame is recorded for this index and no frame is
        // written to the GIF. For the last index the GIF is still finished.
        if (bitmap == null) {
            if (this.index == this.size - 1 && this.fragment.getGifWriter() != null && this.fragment.getGifOutputStream() != null) {
                finishGif(this.fragment.getGifOutputStream());
            }
            return;
        }
        String dateTime = (String) this.dateEntry.getValue();
        Timber.tag(this.fragment.getLogTag()).d("prepareBitmap() index = %s size = %s dateTime = %s", Integer.valueOf(this.index), Integer.valueOf(this.size), dateTime);
        // The string is parsed as UTC and formatted in the device's default zone. For example,
        // 22:30 UTC in a zone ten hours ahead shows as 08:30 AM on the following day.
        DateFormat utcFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        DateFormat timeFormat = new SimpleDateFormat("hh:mm a");
        timeFormat.setTimeZone(TimeZone.getDefault());
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy");
        dateFormat.setTimeZone(TimeZone.getDefault());
        Pair<String, String> result = null;
        try {
            Date date = utcFormat.parse(dateTime);
            String timeStr;
            if (date == null || (timeStr = timeFormat.format(date)) == null) {
                timeStr = "";
            }
            String dateStr;
            if (date == null || (dateStr = dateFormat.format(date)) == null) {
                dateStr = "";
            }
            Timber.tag("DateUtils").d("time - " + timeStr + ", date - " + dateStr);
            result = new Pair<>(dateStr, timeStr);
        } catch (ParseException exception) {
            Timber.tag("DateUtils").e(String.valueOf(exception));
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap.Config config = bitmap.getConfig();
        // getConfig can return null, and createBitmap needs a config, so ARGB_8888 is used in that
        // case.
        if (config == null) {
            config = Bitmap.Config.ARGB_8888;
        }
        // Drawing onto a copy leaves the snapshot bitmap untouched; the copy is what gets stored
        // and written.
        Bitmap wmBitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvasTarget = new Canvas(wmBitmap);
        canvasTarget.drawBitmap(bitmap, new Matrix(), null);
        // The band across the top is 1.5 times the legend height tall.
        canvasTarget.drawRect(0.0f, 0.0f, width, this.fragment.getLegendHeight() * 1.5f, this.fragment.getBackgroundPaint());
        Bitmap legendBitmap = this.fragment.getLegendBitmap();
        if (legendBitmap != null) {
            // The image is stretched to the snapshot quality value wider than the frame. Shifting it left
            // by half that amount centres it, with the overhang split evenly on both sides.
            Bitmap scaledLegendBitmap = Bitmap.createScaledBitmap(legendBitmap, width + this.fragment.getSnapshotQuality(), this.fragment.getLegendHeight(), false);
            // The legend's top sits at 1.4 times the legend height, inside the 1.5-times band.
            // With a legend height of 100, the band covers 0 to 150 and the legend covers 140 to
            // 240.
            canvasTarget.drawBitmap(scaledLegendBitmap, this.fragment.getSnapshotQuality() / (-2.0f), this.fragment.getLegendHeight() * 1.4f, (Paint) null);
        }
        String dateText = result != null ? result.getFirst() : null;
        // The date is anchored 260 px left of the right edge and the time 30 px from the left
        // edge, both with their baseline at the legend height.
        canvasTarget.drawText(dateText != null ? dateText : "", width - 260.0f, this.fragment.getLegendHeight(), this.fragment.getTextPaint());
        String timeText = result != null ? result.getSecond() : null;
        canvasTarget.drawText(timeText != null ? timeText : "", 30.0f, this.fragment.getLegendHeight(), this.fragment.getTextPaint());
        float canvasSplitOffset = width / 3.0f;
        // The label starts at four ninths of the width. For a 900 px frame that is 300 + 100 =
        // 400, and the logo goes 110 px left of it at 290, starting 35 px above the top edge.
        float textIdentifyHr = canvasSplitOffset + (canvasSplitOffset / 3.0f);
        canvasTarget.drawText("SkyDial", textIdentifyHr, this.fragment.getLegendHeight(), this.fragment.getTextPaint());
        Bitmap logoBitmap = this.fragment.getLogoBitmap();
        float logoX = textIdentifyHr - 110.0f;
        canvasTarget.drawBitmap(logoBitmap, logoX, -35.0f, this.fragment.getLogoPaint());
        this.fragment.getSnapshotFrames().add(wmBitmap);
        if (this.fragment.getGifWriter() != null && this.fragment.getGifOutputStream() != null) {
            Timber.tag(this.fragment.getLogTag()).d("start convertBitmapToFrame");
            AnimatedGIFWriter gifWriter = this.fragment.getGifWriter();
            FileOutputStream gifOs = this.fragment.getGifOutputStream();
            Timber.tag("MappingPresenter").d("convertBitmapToFrame() index = " + this.index + " size = " + this.size);
            try {
                gifWriter.writeFrame(gifOs, wmBitmap);
            } catch (Exception e) {
                Timber.tag("MappingPresenter").e("convertBitmapToFrame() " + e);
            } finally {
                if (this.index == this.size - 1) {
                    finishGif(gifOs);
                }
            }
        }
    }
}
