/*
 * Static helpers that each fold a short, repeated sequence of calls into one method: string and
 * StringBuilder assembly, small int and float arithmetic, logging through several logging
 * libraries, Compose composer calls, and releasing resources by type. No method keeps state, and
 * each works only on its arguments. The StringBuilder variants append to the builder they are
 * given, so the caller's builder is changed.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.util.ListUtilsKt;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.media3.common.util.Util;

import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.measurement.internal.zzic;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.proto.AtProtobuf;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Deferred;

import org.prebid.mobile.LogUtil;

public abstract class CommonUtils2 {
    /**
     * Passes str to ListUtilsKt.b, then returns a new KotlinNothingValueException instead of
     * throwing it, so a caller that must stop has to throw the result itself.
     */
    public static KotlinNothingValueException reportListUtilsError(String str) {
        ListUtilsKt.b(str);
        return new KotlinNothingValueException();
    }

    /**
     * Appends i straight after str with no separator and logs the result as a warning under tag
     * str2; for example, str "count=" with i 3 gives "count=3".
     */
    public static void logWarningWithInt(int i, String str, String str2) {
        Log.w(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * Sends str to the logger reached through component.zzaW().zze().
     */
    public static void logMeasurementPrimary(zzic component, String str) {
        component.zzaW().zze().zza(str);
    }

    /**
     * Follows Java order: multiply, then truncating division, then add. For example, (7, 3, 2, 1)
     * gives 21 / 2 = 10, then 11. A zero i3 throws ArithmeticException, and i * i2 can overflow
     * before the division.
     */
    public static int mulDivAdd(int i, int i2, int i3, int i4) {
        return i * i2 / i3 + i4;
    }

    /**
     * Float division, so a zero f3 gives infinity or NaN rather than an exception; for example,
     * (10, 2, 4, 1) gives 8 / 4 + 1 = 3.
     */
    public static float subDivAdd(float f, float f2, float f3, float f4) {
        return ((f - f2) / f3) + f4;
    }

    public static int sumOfFour(int i, int i2, int i3, int i4) {
        return i + i2 + i3 + i4;
    }

    /**
     * Wraps deferred in a ListenableFuture made by CallbackToFutureAdapter.getFuture, handing
     * deferred to the resolver object built here.
     */
    public static ListenableFuture deferredToFuture(Deferred deferred) {
        return CallbackToFutureAdapter.getFuture(new androidx.privacysandbox.ads.adservices.java.internal.a(deferred));
    }

    /**
     * Attaches protobuf tag i to the field being built and finishes the builder, so tag 1 gives
     * field number 1 in the encoded message.
     */
    public static FieldDescriptor protobufField(int i, FieldDescriptor.Builder builder) {
        return builder.withProperty(AtProtobuf.builder().tag(i).build()).build();
    }

    /**
     * Evaluated left to right as string concatenation, so the int comes last although it is the
     * first parameter: ("a", "b", 5) gives "ab5".
     */
    public static String concatWithInt(int i, String str, String str2) {
        return str + str2 + i;
    }

    public static String concatWithBoolean(String str, boolean z) {
        return new StringBuilder(str).append(z).toString();
    }

    /**
     * Changes the caller's builder and returns its whole contents, not only the appended part; the
     * long and boolean variants below behave the same way.
     */
    public static String appendFloatAndChar(StringBuilder sb, float f, char c) {
        sb.append(f);
        sb.append(c);
        return sb.toString();
    }

    public static String appendLongAndChar(StringBuilder sb, long j, char c) {
        sb.append(j);
        sb.append(c);
        return sb.toString();
    }

    /**
     * Puts str in front of sb's text in a new builder, leaving sb unchanged.
     */
    public static String prefixBuilder(StringBuilder sb, String str) {
        return new StringBuilder(str).append((Object) sb).toString();
    }

    public static String appendBooleanAndString(StringBuilder sb, boolean z, String str) {
        sb.append(z);
        sb.append(str);
        return sb.toString();
    }

    /**
     * Returns the builder unfinished so more can be appended; the order is str, str2, str3, i,
     * str4.
     */
    public static StringBuilder builderWithInt(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(str).append(str2).append(str3).append(i).append(str4);
    }

    public static StringBuilder builderOfThree(String str, String str2, String str3) {
        return new StringBuilder(str).append(str2).append(str3);
    }

    public static KotlinNothingValueException reportInlineClassError(String str) {
        InlineClassHelperKt.c(str);
        return new KotlinNothingValueException();
    }

    /**
     * Passes each of the five ints to Util.P in argument order.
     */
    public static void checkFiveValues(int i, int i2, int i3, int i4, int i5) {
        Util.P(i);
        Util.P(i2);
        Util.P(i3);
        Util.P(i4);
        Util.P(i5);
    }

    /**
     * Calls composer.v with i, then composer.o with i2 and function2, in that order.
     */
    public static void composerUpdate(int i, Composer composer, int i2, Function2 function2) {
        composer.v(i);
        composer.o(i2, function2);
    }

    /**
     * Boxes i as an Integer for the lambda call, then calls composer.x only after the lambda
     * returns.
     */
    public static void invokeComposable(int i, Composer composer, ComposableLambdaImpl composableLambdaImpl) {
        composableLambdaImpl.invoke(composer, Integer.valueOf(i));
        composer.x();
    }

    /**
     * Same message shape as logWarningWithInt, but sent through Media3's Log.g.
     */
    public static void logMedia3WithInt(int i, String str, String str2) {
        androidx.media3.common.util.Log.g(str2, new StringBuilder(str).append(i).toString());
    }

    /**
     * Builds str, i and str2 as one separate string, then appends it to sb in a single call.
     */
    public static void appendIntBetween(int i, String str, String str2, StringBuilder sb) {
        sb.append(new StringBuilder(str).append(i).append(str2).toString());
    }

    /**
     * Same path as logMeasurementPrimary, but through the zzb logger instead of zze.
     */
    public static void logMeasurementSecondary(zzic component, String str) {
        component.zzaW().zzb().zza(str);
    }

    /**
     * Releases a resource with the call its type needs: close, executor shutdown, recycle or
     * release. Any other type goes to ThrowingHelpers.throwNoArgs.
     */
    public static void closeResource(AutoCloseable autoCloseable) throws Exception {
        if (autoCloseable instanceof AutoCloseable) {
            autoCloseable.close();
        } else if (autoCloseable instanceof ExecutorService) {
            ExecutorService executorService = (ExecutorService) autoCloseable;
            // The shared common pool is left running; only other executors are shut down and
            // waited on.
            if (executorService != ForkJoinPool.commonPool()) {
                boolean terminated = executorService.isTerminated();
                if (!terminated) {
                    executorService.shutdown();
                    boolean interrupted = false;
                    // Waits in one-day slices and leaves the loop only once the executor reports
                    // it has terminated.
                    while (!terminated) {
                        try {
                            terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                        } catch (InterruptedException e) {
                            // Only the first interrupt escalates to shutdownNow; later interrupts
                            // just keep waiting.
                            if (!interrupted) {
                                executorService.shutdownNow();
                                interrupted = true;
                            }
                        }
                    }
                    // Restores the interrupt flag that the catch cleared, so callers still see the
                    // interrupt.
                    if (interrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
        } else if (autoCloseable instanceof TypedArray) {
            ((TypedArray) autoCloseable).recycle();
        } else if (autoCloseable instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) autoCloseable).release();
        } else if (autoCloseable instanceof MediaDrm) {
            ((MediaDrm) autoCloseable).release();
        } else {
            ThrowingHelpers.throwNoArgs();
        }
    }

    /**
     * Appends the full stack trace text of exc to sb, then passes tag str and the builder's whole
     * text to LogUtil.c.
     */
    public static void logWithStackTrace(Exception exc, StringBuilder sb, String str) {
        sb.append(android.util.Log.getStackTraceString(exc));
        LogUtil.c(str, sb.toString());
    }

    /**
     * Appends str, j and str2 in that order, changing sb; nothing is returned.
     */
    public static void appendLongBetween(StringBuilder sb, String str, long j, String str2) {
        sb.append(str);
        sb.append(j);
        sb.append(str2);
    }

    public static void appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }

    public static void appendTwoBooleans(StringBuilder sb, boolean z, String str, boolean z2, String str2) {
        sb.append(z);
        sb.append(str);
        sb.append(z2);
        sb.append(str2);
    }

    public static boolean hasBundleKey(Bundle bundle, String str, String str2) {
        return bundle.containsKey(str2);
    }

    /**
     * Evaluated left to right as ((i + i2) - i3) + i4; for example, (5, 4, 3, 2) gives 8.
     */
    public static int addSubAdd(int i, int i2, int i3, int i4) {
        return i + i2 - i3 + i4;
    }
}
