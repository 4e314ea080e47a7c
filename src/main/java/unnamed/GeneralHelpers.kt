/*
 * Small top-level helpers. Most build strings by chaining prefixes, numbers and suffixes onto a
 * StringBuilder. Others mix hash values, release a resource according to its runtime type, or wrap
 * Compose node updates, padding, measuring and remembered coroutine scopes. They keep no shared
 * state: they either return a new value or act on the builder, list, composer or resource passed
 * in.
 */
package unnamed

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import androidx.compose.foundation.internal.InlineClassHelperKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RememberedCoroutineScope
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.ComposeUiNode
import au.com.alnelin.uilibrary.theme.ThemeKt
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.stream.Stream
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

/**
 * Runs three Updater steps in a fixed order, each on its own composer argument. First n with
 * companion j on the receiver, then companion k on initComposer, then modifier with companion d on
 * composer.
 */
fun Composer.setComposeNodeProps(
    n: Int?,
    initComposer: Composer,
    composer: Composer,
    modifier: Modifier,
) {
    Updater.d(this, n, ComposeUiNode.Companion.j)
    Updater.c(initComposer, ComposeUiNode.Companion.k)
    Updater.d(composer, modifier, ComposeUiNode.Companion.d)
}

fun StringBuilder.appendDoubles(
    first: Double?,
    separator: String,
    second: Double?,
    suffix: String,
) {
    // A null Double is appended as the text "null".
    append(first)
    append(separator)
    append(second)
    append(suffix)
}

/**
 * Appends link and linkComponent4 to the receiver. It then appends the receiver's whole current
 * text, not just the two new pieces, to queryParts. For example, a receiver holding "a" with "b"
 * and "c" leaves queryParts gaining "abc".
 */
fun StringBuilder.appendTwoThenCopy(
    link: String,
    linkComponent4: String,
    queryParts: StringBuilder,
) {
    append(link)
    append(linkComponent4)
    queryParts.append(toString())
}

/**
 * Releases the resource with the first matching method in this order: close, executor shutdown,
 * recycle, release.
 */
fun closeFinally(resource: Stream<*>) {
        if (resource is AutoCloseable) {
            resource.close()
        } else if (resource is ExecutorService) {
            // The shared common ForkJoinPool is left running, and only other executors are shut
            // down.
            if (resource !== ForkJoinPool.commonPool()) {
                var terminated = resource.isTerminated
                if (!terminated) {
                    resource.shutdown()
                    var interrupted = false
                    while (!terminated) {
                        try {
                            // Waits up to a day per attempt and loops until the executor reports
                            // termination.
                            terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
                        } catch (e: InterruptedException) {
                            if (!interrupted) {
                                // The first interruption escalates to shutdownNow once. Later
                                // interruptions only keep the wait going.
                                resource.shutdownNow()
                                interrupted = true
                            }
                        }
                    }
                    if (interrupted) {
                        // Restores the caller's interrupt status that the catch block swallowed.
                        Thread.currentThread().interrupt()
                    }
                }
            }
        } else if (resource is TypedArray) {
            resource.recycle()
        } else if (resource is MediaMetadataRetriever) {
            resource.release()
        } else if ((resource as Any) is MediaDrm) {
            (resource as MediaDrm).release()
        } else {
            throwNoArgs()
        }
}

/**
 * An Int's hash is its own value, so 3.combineHash(4, 31) = (3 + 4) * 31 = 217. Overflow wraps
 * silently.
 */
fun Int.combineHash(n: Int, n1: Int): Int {
    return (hashCode() + n) * n1
}

/**
 * Here the receiver is the addend and n1's hash is the base. A Long hash XORs its high and low
 * halves, so 5L hashes to 5, and 2.combineHashLong(31, 5L) = (5 + 2) * 31 = 217.
 */
fun Int.combineHashLong(n: Int, n1: Long): Int {
    return (n1.hashCode() + this) * n
}

fun Measurable.measureAndSum(
    constraints: Long,
    placeables: ArrayList<Placeable>,
    n: Int,
    n1: Int,
): Int {
    // The returned sum n + n1 does not depend on the value added to placeables.
    placeables.add(R(constraints))
    return n + n1
}

fun rememberCoroutineScope(context: CoroutineContext, composer: Composer): RememberedCoroutineScope {
        val coroutineScopeObject = RememberedCoroutineScope(context)
        // The same instance given to composer.v is returned to the caller.
        composer.v(coroutineScopeObject)
        return coroutineScopeObject
}

fun Composer.applyThemePadding(
    modifier: Modifier,
    horizontal: Float,
    vertical: Float,
    i11: Int,
): Modifier {
    // The theme lookup's result is discarded. The padding arguments pass through unchanged.
    ThemeKt.currentTheme(this)
    return PaddingKt.h(modifier, horizontal, vertical, i11)
}

/**
 * The concat helpers each build a new string in argument order. For example, concatIntString(7,
 * "id=", ";") gives "id=7;".
 */
fun concatIntString(n: Int, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(n).append(suffix).toString()

fun concatIntStrings(
    n: Int,
    prefix: String,
    middle: String,
    suffix: String,
): String = StringBuilder(prefix).append(n).append(middle).append(suffix).toString()

fun concatLong(n: Long, prefix: String): String = StringBuilder(prefix).append(n).toString()

fun concatLongStrings(n: Long, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(n).append(suffix).toString()

/**
 * Unlike the concat helpers, this writes into the caller's builder, so the builder keeps the added
 * text after the returned snapshot.
 */
fun appendLongAndString(
    n: Long,
    suffix: String,
    builder: StringBuilder,
): String {
    builder.append(n)
    builder.append(suffix)
    return builder.toString()
}

/**
 * A null value is appended as the text "null".
 */
fun concatObject(value: Any?, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

fun concatStringIntChar(prefix: String, n: Int, suffix: Char): String =
    StringBuilder(prefix).append(n).append(suffix).toString()

/**
 * concatMixed("(", 3, 4, ",", ")") gives "(3,4)".
 */
fun concatMixed(
    prefix: String,
    first: Int,
    second: Int,
    separator: String,
    suffix: String,
): String = StringBuilder(prefix).append(first).append(separator).append(second).append(suffix).toString()

fun concatFiveStrings(
    first: String,
    second: String,
    third: String,
    fourth: String,
    fifth: String,
): String = StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

/**
 * These extension appenders mutate the receiver and return a snapshot of its full contents,
 * including anything that was already there.
 */
fun StringBuilder.appendObjectAndString(
    value: Any?,
    suffix: String,
): String {
    append(value)
    append(suffix)
    return toString()
}

fun StringBuilder.appendStringChar(
    value: String,
    suffix: Char,
): String {
    append(value)
    append(suffix)
    return toString()
}

fun StringBuilder.appendThreeStrings(
    first: String,
    second: String,
    third: String,
): String {
    append(first)
    append(second)
    append(third)
    return toString()
}

fun StringBuilder.appendBoolChar(
    value: Boolean,
    suffix: Char,
): String {
    append(value)
    append(suffix)
    return toString()
}

/**
 * The newBuilder variants return the builder itself, so callers can keep appending.
 */
fun newBuilderDouble(
    prefix: String,
    value: Double,
    suffix: String,
): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

fun newBuilderMixed(
    prefix: String,
    first: Int,
    second: Int,
    separator: String,
    suffix: String,
): StringBuilder = StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)

fun newBuilderTwo(first: String, second: String): StringBuilder = StringBuilder().append(first).append(second)

fun newBuilderLong(
    prefix: String,
    first: String,
    second: String,
    value: Long,
): StringBuilder = StringBuilder(prefix).append(first).append(second).append(value)

/**
 * Returns a read-only map with exactly one entry.
 */
fun mapOfPair(key: String, value: String): Map<String, String> {
    return mapOf(Pair(key, value))
}

/**
 * Calls InlineClassHelperKt.b with the message, then returns the new exception rather than
 * throwing it.
 */
fun nothingValue(message: String): KotlinNothingValueException {
    InlineClassHelperKt.b(message)
    return KotlinNothingValueException()
}

/**
 * The returned ObjectRef starts with a null element; result is only passed to ResultKt.b.
 */
fun objectRef(result: Any?): Ref.ObjectRef<Any?> {
    ResultKt.b(result)
    return Ref.ObjectRef()
}

/**
 * Mutates line in place and returns nothing.
 */
fun appendColor(color: Long, link: String, line: StringBuilder) {
    line.append(Color.i(color)).append(link)
}
