package au.com.alnelin.uilibrary.widgets

import android.text.SpannableStringBuilder
import android.text.Spanned

/** Builds styled text piece by piece: each appended piece carries the spans given with it. */
class SimpleSpanBuilder {
    private val builder = SpannableStringBuilder()

    fun append(text: CharSequence?, vararg spans: Any): SimpleSpanBuilder {
        val start = builder.length
        builder.append(text ?: "")
        spans.forEach { builder.setSpan(it, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        return this
    }

    /** Appends the piece, then an unstyled space. */
    fun appendWithSpace(text: CharSequence?, vararg spans: Any): SimpleSpanBuilder = append(text, *spans).also { builder.append(' ') }

    /** Appends the piece, then an unstyled line break. */
    fun appendWithNewLine(text: CharSequence?, vararg spans: Any): SimpleSpanBuilder = append(text, *spans).also { builder.append('\n') }

    fun build(): SpannableStringBuilder = builder
}
