/*
 * Implements many unrelated callback and factory interfaces from media, billing, analytics,
 * activity-result and color-space APIs. Static helpers alongside them cast values or build a
 * message and throw. Of the overrides, only accept and e branch on the variant field; the others
 * behave the same for any variant. e holds a pair of numeric conversions, buildCacheKey derives
 * cache keys from a DataSpec, and onSuccess publishes a user object into shared static state.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.os.Bundle;
import android.view.autofill.AutofillId;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.CancellationHandle;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.media3.common.Format;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.audio.AudioOutputProvider;
import androidx.media3.exoplayer.source.chunk.BundledChunkExtractor;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.au.alnelin.braze.BrazeAnalytics;
import com.braze.BrazeUser;
import com.braze.events.IValueCallback;
import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.TrackOutput;
import com.google.android.exoplayer2.source.chunk.ChunkExtractor;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.exoplayer2.video.ColorInfo;
import com.google.common.io.BaseEncoding;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.io.EOFException;
import java.util.List;

import kotlin.Unit;

import timber.log.Timber;

public final class GenericCallbackHelper implements ListenerSet.Event, Consumer, BiFunction, AcknowledgePurchaseResponseListener, IValueCallback, ChunkExtractor.Factory, BundledChunkExtractor.ManifestFormatMerger, CacheKeyFactory, androidx.media3.datasource.cache.CacheKeyFactory, ActivityResultCallback, CancellationHandle, Bundleable.Creator, DoubleFunction {
   public final int variant;

   public GenericCallbackHelper(int variant) {
      this.variant = variant;
   }

   public GenericCallbackHelper(Object owner, int variant) {
      this.variant = variant;
   }

   /**
    * Plain casts: a value of another type throws ClassCastException, while null passes through
    * unchanged.
    */
   public static ImageDecoder.Source asImageDecoderSource(Object value) {
      return (ImageDecoder.Source)value;
   }

   public static AutofillId asAutofillId(final Object obj) {
      return (AutofillId)obj;
   }

   /**
    * Raises a checked EOFException from a method with no throws clause by routing it through
    * sneakyThrow. The method never returns normally.
    */
   public static void throwEof() {
      throw sneakyThrow(new EOFException());
   }

   /**
    * Each message helper appends the value to the message, so throwDecodingException(7, "bad char
    * at ") throws with "bad char at 7".
    */
   public static void throwDecodingException(int value, String message) throws BaseEncoding.DecodingException {
      String text = new StringBuilder(message).append(value).toString();
      throw new BaseEncoding.DecodingException(text);
   }

   /**
    * Appends to the caller's own builder, so that builder stays modified after the exception
    * propagates.
    */
   public static void throwIllegalArgumentWithIndex(int value, StringBuilder builder) {
      builder.append(value);
      String text = builder.toString();
      throw new IllegalArgumentException(text);
   }

   public static void throwIllegalArgument(Object message) {
      // A null message raises NullPointerException from toString instead of an
      // IllegalArgumentException.
      throw new IllegalArgumentException(message.toString());
   }

   public static void throwIllegalState(Object value, String message) {
      String text = new StringBuilder(message).append(value).toString();
      throw new IllegalStateException(text);
   }

   public static void throwIllegalArgumentWithValue(String message, float value, Object suffix) {
      // Message, value and suffix are joined in that order; "size ", 1.5f and "px" give "size
      // 1.5px".
      throw new IllegalArgumentException(new StringBuilder(message).append(value).append(suffix).toString());
   }

   public static void throwIllegalStateFrom(Throwable cause) {
      throw new IllegalStateException(cause);
   }

   public static void throwAssertionError(Object value, String message) {
      String text = new StringBuilder(message).append(value).toString();
      throw new AssertionError(text);
   }

   @Override
   public String buildCacheKey(DataSpec dataSpec) {
      return CacheKeyFactory.c(dataSpec);
   }

   @Override
   public String buildCacheKey(androidx.media3.datasource.DataSpec dataSpec) {
      // An explicit key wins regardless of the URI, so key "clip-1" yields "clip-1". A null key
      // falls back to the full uri.toString().
      String key = dataSpec.key;
      String cacheKey;
      if (key != null) {
         cacheKey = key;
      } else {
         cacheKey = dataSpec.uri.toString();
      }

      return cacheKey;
   }

   @Override
   public void accept(final Object value) {
      switch (this.variant) {
         case 1:
            Throwable error = (Throwable)value;
            break;
         default:
            Unit unit = (Unit)value;
      }
   }

   @Override
   public Object apply(final Object first, final Object second) {
      return new Object();
   }

   @Override
   public void cancel() {
   }

   @Override
   public ChunkExtractor createProgressiveMediaExtractor(
      int primaryTrackType, com.google.android.exoplayer2.Format format, boolean enableEventMessageTrack, List closedCaptionFormats, TrackOutput playerEmsgTrackOutput, PlayerId playerId
   ) {
      return com.google.android.exoplayer2.source.chunk.BundledChunkExtractor.a(primaryTrackType, format, enableEventMessageTrack, closedCaptionFormats, playerEmsgTrackOutput, playerId);
   }

   @Override
   public Bundleable fromBundle(Bundle bundle) {
      return ColorInfo.a(bundle);
   }

   @Override
   public void invoke(Object listener) {
      ((AudioOutputProvider.Listener)listener).a();
   }

   @Override
   public Format b(Format format, Format manifestFormat) {
      // A null manifestFormat leaves format as it came in; otherwise the result of
      // format.d(manifestFormat) replaces it.
      if (manifestFormat != null) {
         format = format.d(manifestFormat);
      }

      return format;
   }

   @Override
   public void onActivityResult(final Object obj) {
      ActivityResult result = (ActivityResult)obj;
   }

   @Override
   public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
      // Nothing is logged when billingResult.a is 0. Any other value logs the whole result at
      // debug level, under the tag set on the line before.
      if (billingResult.a != 0) {
         Timber.Forest forest = Timber.Forest;
         forest.tag("BillingClientImpl");
         forest.d("Problem acknowledging the purchase " + billingResult);
      }
   }

   @Override
   public void onSuccess(final Object obj) {
      BrazeUser user = (BrazeUser)obj;
      // Writes into a static field, so the latest successful callback replaces any user stored
      // earlier, for every reader of BrazeAnalytics.brazeUser.
      BrazeAnalytics.brazeUser = user;
   }

   @Override
   public double e(double value) {
      // Variant 28 inverts the default branch. Its linear segment divides by the factor the
      // default multiplies by, and its power segment uses exponent 1/2.4 against the default's
      // 2.4, with the same scale and offset. Both branches work on the magnitude and restore the
      // sign with copySign, so negative inputs mirror positive ones.
      switch (this.variant) {
         case 28:
            double encodedMagnitude = Math.abs(value);
            double encoded;
            // Example: 0.001 is below the threshold, so it is divided, giving about 0.01292.
            // Inputs at or above the threshold take the power branch.
            if (encodedMagnitude >= 0.0031308049535603718) {
               encoded = (Math.pow(encodedMagnitude, 0.4166666666666667) - 0.05213270142180095) / 0.9478672985781991;
            } else {
               encoded = encodedMagnitude / 0.07739938080495357;
            }

            return Math.copySign(encoded, value);
         default:
            double decodedMagnitude = Math.abs(value);
            double decoded;
            // Example: -0.5 has magnitude 0.5, which is at least 0.04045, so (0.94787 * 0.5 +
            // 0.05213) ^ 2.4 ≈ 0.214 is computed and the sign restored to about -0.214.
            if (decodedMagnitude >= 0.04045) {
               decoded = Math.pow(0.9478672985781991 * decodedMagnitude + 0.05213270142180095, 2.4);
            } else {
               decoded = decodedMagnitude * 0.07739938080495357;
            }

            return Math.copySign(decoded, value);
      }
   }

   // Throws a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
