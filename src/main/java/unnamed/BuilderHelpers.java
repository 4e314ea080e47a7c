/*
 * Static one-line helpers that fold repeated builder, map, arithmetic and unmarshalling steps into
 * single calls. They hold no state of their own; each works only on the arguments it receives,
 * apart from the two unmarshallers, which lazily fill shared static singleton fields. Several
 * helpers take their parameters in an order unlike their output order, so callers must match the
 * signature rather than the name.
 */
package unnamed;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.media3.common.util.Log;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.common.model.forecastrainalert.NotificationAlertConditionType;

import com.amazonaws.transform.JsonUnmarshallerContext;
import com.amazonaws.transform.SimpleTypeJsonUnmarshallers;
import com.amazonaws.util.json.AwsJsonReader;

import io.reactivex.SingleEmitter;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.KotlinNothingValueException;

public abstract class BuilderHelpers {

    /**
     * Appends the list's toString form, such as "[1, 2]", and then the separator to builder, and
     * then copies builder's whole content, including anything it held before, into target; builder
     * keeps its text.
     */
    public static void appendListAndCopy(StringBuilder builder, ArrayList list, String separator, StringBuilder target) {
        builder.append(list);
        builder.append(separator);
        target.append(builder.toString());
    }

    /**
     * value1 may be null, which HashMap stores; value2 is boxed. If key1 equals key2, the second
     * put wins.
     */
    public static void putStringIntegerPair(HashMap map, String key1, Integer value1, int value2, String key2) {
        map.put(key1, value1);
        map.put(key2, value2);
    }

    /**
     * A null piece becomes the text "null" rather than throwing.
     */
    public static String joinThreeStrings(String a, String b, String c) {
        return a + b + c;
    }

    /**
     * Both ints are boxed to Integer; if the keys are equal, pair2 overwrites pair1.
     */
    public static void putIntPairFirst(int pair1, HashMap map, String key1, int pair2, String key2) {
        map.put(key1, pair1);
        map.put(key2, pair2);
    }

    /**
     * For example base 2, factor 3, numerator 10 and divisor 2 give (10 - 6) / 2 = 2; a zero
     * divisor yields Infinity or NaN instead of throwing.
     */
    public static double scaledDifferenceDivide(double base, double factor, double numerator, double divisor) {
        return (numerator - base * factor) / divisor;
    }

    public static float scaledDifferenceDivideFloat(float base, float factor, float numerator, float divisor) {
        return (numerator - base * factor) / divisor;
    }

    /**
     * A null str throws NullPointerException; the int sum wraps silently on overflow.
     */
    public static int stringLengthPlusInts(int base, int other, String str) {
        return str.length() + base + other;
    }

    /**
     * Overflow wraps; a null obj throws NullPointerException.
     */
    public static int hashCodeScaled(NotificationAlertConditionType obj, int base, int multiplier) {
        return (obj.hashCode() + base) * multiplier;
    }

    public static Bundle newBundleWithString(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    /**
     * A new FocusRequester is made on every call and stored in the composer's remembered slot, and
     * the same instance is returned.
     */
    public static FocusRequester rememberFocusRequester(Composer composer) {
        FocusRequester focusRequester = new FocusRequester();
        composer.updateRememberedValue(focusRequester);
        return focusRequester;
    }

    /**
     * The singleton in BooleanJsonUnmarshaller.a is created on first use and then reused, but the
     * result comes from the static b(context).
     */
    public static Boolean unmarshallBoolean(JsonUnmarshallerContext context) {
        if (SimpleTypeJsonUnmarshallers.BooleanJsonUnmarshaller.a == null) {
            SimpleTypeJsonUnmarshallers.BooleanJsonUnmarshaller.a = new SimpleTypeJsonUnmarshallers.BooleanJsonUnmarshaller();
        }
        SimpleTypeJsonUnmarshallers.BooleanJsonUnmarshaller.a.getClass();
        return SimpleTypeJsonUnmarshallers.BooleanJsonUnmarshaller.b(context);
    }

    /**
     * Counts from the end: with 5 elements, index 1 returns the last and index 2 the element at
     * position 3. Index 0 reads position size() and throws IndexOutOfBoundsException.
     */
    public static Object peekListFromEnd(int index, ArrayList list) {
        return list.get(list.size() - index);
    }

    public static Object peekUntypedListFromEnd(int index, List list) {
        return list.get(list.size() - index);
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        builder.append(recyclerView.exceptionLabel());
        return builder.toString();
    }

    public static String readStringValue(AwsJsonReader reader) {
        SimpleTypeJsonUnmarshallers.StringJsonUnmarshaller.b().getClass();
        return reader.g();
    }

    public static String appendExceptionMessage(Exception cause, StringBuilder builder) {
        builder.append(cause.getMessage());
        return builder.toString();
    }

    /**
     * The prefix comes first in the result even though it is the second parameter: obj "x" with
     * prefix "a=" gives "a=x"; a null obj appends "null".
     */
    public static String concatObjectToString(Object obj, String prefix) {
        return new StringBuilder(prefix).append(obj).toString();
    }

    /**
     * A null a throws NullPointerException in the StringBuilder constructor, while a null b is
     * appended as "null".
     */
    public static String concatTwoStrings(String a, String b) {
        return new StringBuilder(a).append(b).toString();
    }

    public static String concatThreeStrings(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c).toString();
    }

    public static String appendTwoAndGet(StringBuilder builder, String a, String b) {
        builder.append(a);
        builder.append(b);
        return builder.toString();
    }

    public static StringBuilder newBuilderWith(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder buildFiveStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static ByteBuffer unmarshallByteBuffer(JsonUnmarshallerContext context) {
        if (SimpleTypeJsonUnmarshallers.ByteBufferJsonUnmarshaller.a == null) {
            SimpleTypeJsonUnmarshallers.ByteBufferJsonUnmarshaller.a = new SimpleTypeJsonUnmarshallers.ByteBufferJsonUnmarshaller();
        }
        SimpleTypeJsonUnmarshallers.ByteBufferJsonUnmarshaller.a.getClass();
        return SimpleTypeJsonUnmarshallers.ByteBufferJsonUnmarshaller.b(context);
    }

    /**
     * The exception is returned, not thrown, so the caller decides whether to throw it.
     */
    public static KotlinNothingValueException failComposition(String message) {
        ComposerKt.b(message);
        return new KotlinNothingValueException();
    }

    public static void setStyleSpan(int style, SpannableStringBuilder builder, int start, int end, int flags) {
        builder.setSpan(new StyleSpan(style), start, end, flags);
    }

    /**
     * Same body as putIntPairFirst.
     */
    public static void putIntPairSecond(int pair1, HashMap map, String key1, int pair2, String key2) {
        map.put(key1, pair1);
        map.put(key2, pair2);
    }

    public static void emitStackTraceError(SingleEmitter emitter) {
        // The Throwable carries the stack trace of this call site.
        emitter.a(new Throwable().fillInStackTrace());
    }

    /**
     * The tag is the last parameter; the logged message is a followed by b.
     */
    public static void logMessage(String a, String b, String tag) {
        Log.g(tag, new StringBuilder(a).append(b).toString());
    }

    public static void appendFourWithInt(StringBuilder builder, String a, String b, String c, int d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        // The int is appended as decimal digits, for example 42 as "42".
        builder.append(d);
    }

    public static void appendFourStrings(StringBuilder builder, String a, String b, String c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
