/*
 * Dispatches on the constructor id to one of many unrelated one-argument operations. These are
 * Street View conversions, string formatting, semantics updates, a SQLite query of distinct work
 * spec ids, text-field delete commands measured from the cursor, restoring a saved TextFieldValue,
 * and adding a style span for styled links. Each branch casts p0 to the type it expects, so a
 * wrong argument throws ClassCastException before any work is done. Several branches only cast and
 * return Unit. An id outside 0 to 28 falls to the else branch, which does the same as id 11.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.e
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.NonNullValueClassSaver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.sqlite.SQLiteConnection
import au.com.alnelin.common.model.WeatherResult
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.model.StreetViewPanoramaOrientation
import com.google.maps.android.compose.streetview.StreetViewPanoramaEventListeners
import com.google.maps.android.compose.streetview.c
import com.google.maps.android.compose.streetview.e
import java.util.Locale
import timber.log.Timber

class MultiActionFunction3(val id: Int) : Function1<Any?, Any?> {
   override operator fun invoke(p0: Any?): Any? {
      // Shared empty list used for both halves of the inner pair in branch 11 and in the else
      // branch.
      val empty: List<Any?> = emptyList()
      val result: Any?
      when (id) {
         0 -> {
            result = e(p0 as StreetViewPanoramaOrientation)
         }
         1 -> {
            result = c(p0 as StreetViewPanoramaView)
         }
         2 -> {
            result = StreetViewPanoramaEventListeners.a(p0 as StreetViewPanoramaOrientation)
         }
         3 -> {
            result = StreetViewPanoramaEventListeners.b(p0 as StreetViewPanoramaOrientation)
         }
         4 -> {
            // Prefixes two spaces, so "Sydney" becomes "  Sydney".
            result = "  " + (p0 as String)
         }
         5 -> {
            // Uppercases only the first character: "sunny day" becomes "Sunny day", and an empty
            // string comes back unchanged.
            result = (p0 as String).replaceFirstChar { it.uppercaseChar() }
         }
         6 -> {
            // Lowercases the whole string in the default locale, then titlecases its first
            // character, so "NORTH WIND" becomes "North wind". Branch 7 is identical.
            result = (p0 as String).lowercase(Locale.getDefault()).replaceFirstChar {
               if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
         }
         7 -> {
            result = (p0 as String).lowercase(Locale.getDefault()).replaceFirstChar {
               if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
            }
         }
         8, 9 -> {
            (p0 as SemanticsPropertyReceiver).e()
            result = Unit
         }
         10 -> {
            // Only checks the argument's type and returns Unit.
            val scope: AnimationScope<*, *> = p0 as AnimationScope<*, *>
            result = Unit
         }
         11 -> {
            // Pairs the weather result with two empty lists. The else branch builds the same
            // value.
            result = Pair(p0 as WeatherResult, Pair(empty, empty))
         }
         12 -> {
            val value: SwipeToDismissBoxValue = p0 as SwipeToDismissBoxValue
            result = Unit
         }
         13 -> {
            val unit: Unit = p0 as Unit
            // The Unit cast only checks the argument before the success message is logged.
            Timber.a.k("Favourite Location Synced successfully")
            result = Unit
         }
         14 -> {
            val connection: SQLiteConnection = p0 as SQLiteConnection
            // Reads column 0 of each row into a list. A table with no rows gives an empty list.
            val statement = connection.prepare("SELECT DISTINCT work_spec_id FROM SystemIdInfo")
            result = try {
               val ids = ArrayList<Any?>()
               while (statement.step()) {
                  ids.add(statement.K0(0))
               }
               ids
            } finally {
               statement.close()
            }
         }
         15 -> {
            // Returns the Int unchanged, after checking its type.
            result = p0 as Int
         }
         16 -> {
            p0 as Float
            result = Unit
         }
         17 -> {
            val selection: TextFieldPreparedSelection = p0 as TextFieldPreparedSelection
            val text = selection.g.b
            // Keeps only the low 32 bits of f as the cursor end. For example, 0x0000000500000007
            // gives 7.
            val end = (selection.f and 0xffffffffL).toInt()
            // start of the character (or emoji) before the cursor
            val offset: Int
            // With the cursor at 0 there is nothing behind it, so offset stays -1 and the branch
            // returns null.
            if (end > 0) {
               val compat = androidx.compose.foundation.text.c()
               if (compat == null) {
                  // Steps back one code point, so a surrogate pair counts as one character. In
                  // "a😀" with end 3, the offset is 1.
                  offset = Character.offsetByCodePoints(text, end, -1)
               } else {
                  val emojiStart = compat.c(end - 1, text)
                  // A negative value from compat.c falls back to the same code-point step.
                  offset = if (emojiStart < 0) Character.offsetByCodePoints(text, end, -1) else emojiStart
               }
            } else {
               offset = -1
            }

            if (offset != -1) {
               // Deletes end minus offset characters before the cursor and none after. The "a😀"
               // example deletes 2.
               result = DeleteSurroundingTextCommand((selection.f and 0xffffffffL).toInt() - offset, 0)
            } else {
               result = null
            }
         }
         18 -> {
            val selection: TextFieldPreparedSelection = p0 as TextFieldPreparedSelection
            val text = selection.g.b
            // When a returns -1 no command is built. Otherwise, with the cursor at 4 and nextBreak
            // at 6, the command deletes 2 characters after the cursor.
            val nextBreak: Int = androidx.compose.foundation.text.a((selection.f and 0xffffffffL).toInt(), text)
            if (nextBreak != -1) {
               result = DeleteSurroundingTextCommand(0, nextBreak - (selection.f and 0xffffffffL).toInt())
            } else {
               result = null
            }
         }
         19 -> {
            val selection: TextFieldPreparedSelection = p0 as TextFieldPreparedSelection
            // Branches 19 and 21 delete backward from the cursor to the offset from d or b.
            // Branches 20 and 22 delete forward to the offset from c or a. A null offset means
            // null, not a command.
            val offset = selection.d()
            if (offset != null) {
               result = DeleteSurroundingTextCommand((selection.f and 0xffffffffL).toInt() - offset, 0)
            } else {
               result = null
            }
         }
         20 -> {
            val selection: TextFieldPreparedSelection = p0 as TextFieldPreparedSelection
            val offset = selection.c()
            if (offset != null) {
               result = DeleteSurroundingTextCommand(0, offset - (selection.f and 0xffffffffL).toInt())
            } else {
               result = null
            }
         }
         21 -> {
            val selection: TextFieldPreparedSelection = p0 as TextFieldPreparedSelection
            val offset = selection.b()
            if (offset != null) {
               result = DeleteSurroundingTextCommand((selection.f and 0xffffffffL).toInt() - offset, 0)
            } else {
               result = null
            }
         }
         22 -> {
            val selection: TextFieldPreparedSelection = p0 as TextFieldPreparedSelection
            val offset = selection.a()
            if (offset != null) {
               result = DeleteSurroundingTextCommand(0, offset - (selection.f and 0xffffffffL).toInt())
            } else {
               result = null
            }
         }
         23 -> {
            val list = p0 as List<*>
            // The list is [Float, Boolean]: true selects Vertical, and the Float is passed as the
            // second argument.
            val orientation = if (list[1] as Boolean) Orientation.Vertical else Orientation.Horizontal
            result = TextFieldScrollerPosition(orientation, list[0] as Float)
         }
         24 -> {
            // Returns true only when the rect is null.
            result = (p0 as Rect?) == null
         }
         25 -> {
            // restores a TextFieldValue from its saved [text, selection] list
            val saved = p0 as List<*>
            val savedText = saved[0]
            val textSaver = androidx.compose.ui.text.a
            // A null entry, or false with a saver that is not a NonNullValueClassSaver, yields
            // null. The !! then throws NullPointerException, so both saved entries must be
            // present.
            val text = (
               if (savedText == false && textSaver !is NonNullValueClassSaver<*, *> || savedText == null) null
               else textSaver.restore(savedText)
            )!!
            val savedSelection = saved[1]
            val selectionSaver = androidx.compose.ui.text.p
            val selection = (
               if (savedSelection == false && selectionSaver !is NonNullValueClassSaver<*, *> || savedSelection == null) null
               else selectionSaver.restore(savedSelection)
            )!!
            // No composition range is restored.
            result = TextFieldValue(text, selection, null)
         }
         26 -> {
            val layoutResult: TextLayoutResult = p0 as TextLayoutResult
            result = Unit
         }
         27 -> {
            val range = p0 as AnnotatedString.Range<*>
            val item = range.a
            if (item is LinkAnnotation) {
               val styles = item.b()
               // The extra span is added only when at least one of the four style fields is set.
               // Otherwise the range is returned alone.
               if (styles != null && (styles.a != null || styles.b != null || styles.c != null || styles.d != null)) {
                  // adds the link's default style as an extra span over the same range
                  val linkStyle: SpanStyle = (range.a as LinkAnnotation).b()?.a ?: SpanStyle()
                  result = listOf(range, AnnotatedString.Range(linkStyle, range.b, range.c))
               } else {
                  result = listOf(range)
               }
            } else {
               result = listOf(range)
            }
         }
         28 -> {
            (p0 as SemanticsPropertyReceiver)[SemanticsProperties.B] = Unit
            result = Unit
         }
         else -> {
            // Covers every id not matched above.
            val weatherResult: WeatherResult = p0 as WeatherResult
            result = Pair(weatherResult, Pair(empty, empty))
         }
      }

      return result
   }
}
