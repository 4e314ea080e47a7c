/*
 * Static helpers with no shared state, each call independent. Several add one to three size values
 * to the result of a library method applied to fieldNumber. Others build a message with
 * StringBuilder or concatenation and hand it to a log call. The rest do a single operation on a
 * Parcel, Bundle, map, media Format or JSON decoder.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;

import androidx.media3.common.Format;
import androidx.media3.extractor.TrackOutput;
import androidx.room.util.TableInfo;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzee;
import com.google.android.gms.internal.ads.zziaw;
import com.google.android.gms.internal.consent_sdk.zzpv;
import com.google.android.gms.internal.gtm.zzzi;
import com.google.android.gms.internal.measurement.zzada;
import com.google.android.gms.internal.measurement.zzbk;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.play_billing.zzfo;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlinx.serialization.json.internal.AbstractJsonTreeDecoder;

public abstract class DurationFormatter {
   /**
    * Adds size1 and size2 to zzpv.zzC(fieldNumber); an int sum past Integer.MAX_VALUE wraps to a
    * negative number without an error.
    */
   public static int sizeSumWithFirst(int fieldNumber, int size1, int size2) {
      return zzpv.zzC(fieldNumber) + size1 + size2;
   }

   /**
    * Counts the decimal characters of value, including a leading minus sign, then adds extra; for
    * example, value -45 with extra 2 gives 3 + 2 = 5.
    */
   public static int decimalDigitsPlus(int value, int extra) {
      return String.valueOf(value).length() + extra;
   }

   public static int taggedSizeSum(int fieldNumber, int size1, int size2) {
      return zzzi.zzC(fieldNumber) + size1 + size2;
   }

   public static int sumSizes4(int fieldNumber, int size1, int size2, int size3) {
      return zzada.zzE(fieldNumber) + size1 + size2 + size3;
   }

   /**
    * Integer division truncates before offset is added: value 10, numerator 3, denominator 4,
    * offset 1, minimum 5 gives 30 / 4 = 7, plus 1 is 8, and the max with 5 is 8. A zero
    * denominator throws ArithmeticException.
    */
   public static int scaledMax(int value, int numerator, int denominator, int offset, int minimum) {
      return Math.max(value * numerator / denominator + offset, minimum);
   }

   /**
    * String.valueOf turns a null text into the four-character string "null", so null adds 4
    * instead of throwing.
    */
   public static int stringLengthPlus(int extra, String text) {
      return String.valueOf(text).length() + extra;
   }

   /**
    * The parcel is recycled after the binder is read, so the caller must not use it once this
    * returns.
    */
   public static IObjectWrapper readBinderWrapper(Parcel parcel) {
      IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
      parcel.recycle();
      return wrapper;
   }

   /**
    * zzh.zza receives the enum's name, count and list before the element is read; an index outside
    * the list makes List.get throw IndexOutOfBoundsException.
    */
   public static Object checkedListGet(zzbk type, int count, List list, int index) {
      zzh.zza(type.name(), count, list);
      return list.get(index);
   }

   public static String concatIntString(int value, String suffix) {
      return value + suffix;
   }

   /**
    * checked.getClass() throws NullPointerException when checked is null, before any string is
    * built; checked is not part of the result.
    */
   public static String appendToString(com.inmobi.media.ci value, String checked, String prefix) {
      checked.getClass();
      return (new StringBuilder(prefix)).append(value).toString();
   }

   /**
    * The result is prefix, expected, separator and found, in that order, with each TableInfo
    * rendered by its toString.
    */
   public static String concatTableInfos(String prefix, TableInfo expected, String separator, TableInfo found) {
      StringBuilder builder = new StringBuilder(prefix);
      builder.append(expected);
      builder.append(separator);
      builder.append(found);
      return builder.toString();
   }

   /**
    * Stores column under name, then returns a new, empty LinkedHashSet that has no link to the
    * map.
    */
   public static LinkedHashSet putColumnAndNewSet(LinkedHashMap columns, String name, TableInfo.Column column) {
      columns.put(name, column);
      return new LinkedHashSet();
   }

   /**
    * Color.rgb packs the three components into an opaque ARGB int, which the map stores boxed
    * under name.
    */
   public static void putColorRgb(int red, int green, int blue, HashMap colors, String name) {
      colors.put(name, Color.rgb(red, green, blue));
   }

   /**
    * Appends to the builder the caller supplies, so any text already in it is part of the logged
    * message, and the builder stays changed afterwards.
    */
   public static void logBuilderMessage(int value, String text, String tag, StringBuilder builder) {
      builder.append(text);
      builder.append(value);
      zzee.zzc(tag, builder.toString());
   }

   /**
    * Overwrites any long already stored under key with the time in milliseconds from zzt.zzk().
    */
   public static void putCurrentTime(Bundle bundle, String key) {
      bundle.putLong(key, zzt.zzk().currentTimeMillis());
   }

   public static void outputFormat(Format.Builder builder, TrackOutput output) {
      output.b(new Format(builder));
   }

   /**
    * Builds the same message as logFormattedMessage; the two differ only in calling logger.c
    * instead of logger.a.
    */
   public static void sendStringLog(String prefix, com.inmobi.media.l1 value, com.inmobi.media.n9 logger, String tag) {
      logger.c(tag, (new StringBuilder(prefix)).append(value).toString());
   }

   public static void logWarning(String prefix, String message, String tag) {
      Log.w(tag, (new StringBuilder(prefix)).append(message).toString());
   }

   /**
    * Reads the exceptionsWithDebugInfo flag from the configuration of the decoder's Json instance.
    */
   public static boolean exceptionsWithDebugInfo(AbstractJsonTreeDecoder decoder) {
      return decoder.getJson().getConfiguration().getExceptionsWithDebugInfo();
   }

   public static int sizeSumWithPrefix(int fieldNumber, int size1, int size2) {
      return zzada.zzE(fieldNumber) + size1 + size2;
   }

   public static int sumSizesWithFour(int fieldNumber, int size1, int size2, int size3) {
      return zzfo.zzy(fieldNumber) + size1 + size2 + size3;
   }

   public static void logFormattedMessage(String prefix, com.inmobi.media.l1 value, com.inmobi.media.n9 logger, String tag) {
      logger.a(tag, (new StringBuilder(prefix)).append(value).toString());
   }

   /**
    * The message is prefix followed by suffix; a null suffix becomes the text null through
    * String.valueOf, while a null prefix throws NullPointerException.
    */
   public static void logConcatenated(String suffix, String prefix, String tag) {
      zzee.zzc(tag, prefix.concat(String.valueOf(suffix)));
   }

   public static int sizeSumFromFoo(int fieldNumber, int size1, int size2) {
      return zzfo.zzy(fieldNumber) + size1 + size2;
   }

   public static int sizeSumWithAgain(int fieldNumber, int size1, int size2, int size3) {
      return zziaw.zzA(fieldNumber) + size1 + size2 + size3;
   }

   public static int sizeSumWithA(int fieldNumber, int size1, int size2) {
      return zziaw.zzA(fieldNumber) + size1 + size2;
   }

   /**
    * Both halves use the same truncated quotient, so an odd remainder is lost: value 7, divisor 2,
    * extra 1 gives 3 + 3 + 1 = 7.
    */
   public static int halfDoubledPlus(int value, int divisor, int extra) {
      int quotient = value / divisor;
      return quotient + quotient + extra;
   }
}
