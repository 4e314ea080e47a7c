/*
 * Small standalone helpers that each bundle a fixed sequence of calls. They cover StringBuilder
 * concatenation, logging with a numeric suffix, simple linear arithmetic, and one-off calls into
 * Compose, AWS unmarshalling, RxJava, Timber and a listener. They share no state, and each result
 * depends only on the arguments and the objects passed in. Helpers that take a StringBuilder
 * change the caller's builder in place.
 */
package unnamed

import android.util.Log

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.graphics.drawscope.`CanvasDrawScope$drawContext$1`
import androidx.compose.ui.input.key.Key
import androidx.fragment.app.Fragment

import au.com.alnelin.common.model.Graph
import au.com.alnelin.uilibrary.theme.attr.CustomColors
import au.com.alnelin.uilibrary.theme.customColors
import au.com.alnelin.uilibrary.theme.themeState

import com.amazonaws.transform.SimpleTypeStaxUnmarshallers
import com.amazonaws.transform.StaxUnmarshallerContext

import com.inmobi.media.n9

import io.reactivex.internal.util.AtomicThrowable
import io.reactivex.internal.util.ExceptionHelper

import java.io.File

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonExceptionsKt

import okio.Path

import org.reactivestreams.Subscriber

import timber.log.Timber

fun appendAll(builder: StringBuilder, first: Int, second: String, third: Int, fourth: String) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

fun appendInterleaved(builder: StringBuilder, first: String, second: Int, third: String, fourth: Int) {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
}

/**
 * Appends extra to target, then appends all of target to source. For example, target "ab", extra
 * "c" and source "x" leave target "abc" and source "xabc".
 */
fun appendAndCopy(target: StringBuilder, extra: String, source: StringBuilder) {
    target.append(extra)
    source.append(target.toString())
}

fun logWarning(code: Int, message: String, tag: String) {
    // The code follows the message with no separator, so "retry " and 3 log "retry 3" under tag.
    Log.w(tag, StringBuilder(message).append(code).toString())
}

/**
 * Subtracts sourceStart, multiplies by targetStart and adds targetEnd. For example, (5 - 2) * 3 +
 * 1 = 10.
 */
fun mapRangeDouble(value: Double, sourceStart: Double, targetStart: Double, targetEnd: Double): Double {
    return (value - sourceStart) * targetStart + targetEnd
}

fun mapRangeFloat(value: Float, sourceStart: Float, targetStart: Float, targetEnd: Float): Float {
    return (value - sourceStart) * targetStart + targetEnd
}

/**
 * Int arithmetic wraps silently on overflow.
 */
fun combineHash(seed: Float, offset: Int, multiplier: Int): Int {
    return (seed.hashCode() + offset) * multiplier
}

/**
 * Integer division truncates toward zero, so (7 - 1) / 4 + 2 = 3. A targetStart of zero throws
 * ArithmeticException.
 */
fun scaleIntRange(value: Int, sourceStart: Int, targetStart: Int, targetEnd: Int): Int {
    return (value - sourceStart) / targetStart + targetEnd
}

fun getThemeColors(composer: Composer, secondComposer: Composer): CustomColors {
    // themeState runs on the first composer and its result is dropped; the returned colours come
    // from secondComposer.
    themeState(composer)
    return customColors(secondComposer)
}

fun getSeriesAt(graph: Graph, index: Int): Any? {
    return graph.dataConfig.series[index]
}

fun concatIntString(value: Int, prefix: String): String {
    return StringBuilder(prefix).append(value).toString()
}

fun readStringValue(context: StaxUnmarshallerContext): String? {
    SimpleTypeStaxUnmarshallers.StringStaxUnmarshaller.getInstance()
    return context.c()
}

fun concatFile(file: File, prefix: String): String {
    // The file is appended through its toString, right after prefix.
    return StringBuilder(prefix).append(file).toString()
}

fun concatFragment(prefix: String, fragment: Fragment, suffix: String): String {
    return StringBuilder(prefix).append(fragment).append(suffix).toString()
}

fun concatStrings(first: String, second: String, third: String, fourth: String): String {
    return StringBuilder(first).append(second).append(third).append(fourth).toString()
}

/**
 * These helpers return the builder's whole contents, including anything it held before, not only
 * the appended part.
 */
fun appendIntChar(builder: StringBuilder, value: Int, char: Char): String {
    builder.append(value)
    builder.append(char)
    return builder.toString()
}

fun appendIntString(builder: StringBuilder, value: Int, str: String): String {
    builder.append(value)
    builder.append(str)
    return builder.toString()
}

fun appendStringInt(builder: StringBuilder, str: String, value: Int): String {
    builder.append(str)
    builder.append(value)
    return builder.toString()
}

fun appendFourStrings(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    builder.append(fourth)
    return builder.toString()
}

fun minifyJson(element: JsonElement, offset: Int, mask: Int, extra: Any?): String {
    // The element's JSON text is passed to minify$default with offset, mask and extra, and the
    // result is turned back into a String.
    return JsonExceptionsKt.`minify$default`(element.toString(), offset, mask, extra).toString()
}

fun concatPath(path: Path, prefix: String): String {
    return StringBuilder(prefix).append(path).toString()
}

fun tagAndConcat(forest: Timber.Forest, tag: String, first: String, second: String, third: String): String {
    // Only sets Timber's tag; the joined string is returned, not logged here.
    forest.tag(tag)
    return StringBuilder(first).append(second).append(third).toString()
}

/**
 * Returns the builder rather than a String, so the caller can keep appending.
 */
fun buildString(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder {
    return StringBuilder().append(first).append(second).append(third).append(fourth).append(fifth)
}

fun useKeyCodes(k1: Int, k2: Int, k3: Int, k4: Int, k5: Int) {
    Key(k1)
    Key(k2)
    Key(k3)
    Key(k4)
    Key(k5)
}

fun logDebug(code: Int, message: String, tag: String) {
    Log.d(tag, StringBuilder(message).append(code).toString())
}

fun restoreDrawContext(drawContext: `CanvasDrawScope$drawContext$1`, previousSize: Long) {
    // Pairs with the drawContext.a().m() call and saved size in ScrollAnimationLambda. It calls
    // a().h() and then puts the size back.
    drawContext.a().h()
    drawContext.h(previousSize)
}

// errors is only null-checked through its non-null parameter type.
fun emitError(errors: AtomicThrowable, exception: AtomicThrowable, downstream: Subscriber<*>) {
    // ExceptionHelper.terminate takes the accumulated Throwable out of exception and leaves it
    // terminated, and that Throwable is what downstream receives.
    downstream.onError(ExceptionHelper.terminate(exception))
}

// Non-null parameter types null-check every argument on entry.
fun checkNotNulls(first: Any, second: Any, third: Any, fourth: Any, fifth: Any) {
}

fun sendConcatMessage(prefix: String, value: String, listener: n9, category: String) {
    // listener.b gets category first, then prefix joined with value.
    listener.b(category, StringBuilder(prefix).append(value).toString())
}

fun updateComposer(size: Int, composer: Composer, update: (Any?, Any?) -> Unit, sizeRef: Composer, setSize: (Any?) -> Unit) {
    // Updater.d runs on composer with size and update before Updater.c runs on sizeRef with
    // setSize.
    Updater.d(composer, size, update)
    Updater.c(sizeRef, setSize)
}
