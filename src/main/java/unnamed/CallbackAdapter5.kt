/*
 * Wraps one of two unrelated two-argument callbacks in a single function object, chosen by kind,
 * which the secondary constructor sets. Kind 0 holds date-picker arguments and, when invoked with
 * a Composer, passes them on to DatePickerKt.c. Kind 1 holds Ref holders and a RealBufferedSource
 * shared with whoever built it. On each call it reads one extra field, chosen by header ID and
 * data size, and writes the results back through those Refs. Every slot is typed Any? and cast
 * back on use, so what a slot means depends entirely on kind.
 */
package unnamed

import androidx.compose.material3.DatePickerColors
import androidx.compose.material3.DatePickerFormatter
import androidx.compose.material3.DatePickerKt
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.internal.CalendarModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import kotlin.jvm.internal.Ref
import kotlin.ranges.IntRange
import okio.RealBufferedSource
import okio.internal.ZipFilesKt

/**
 * Slots are positional, and third through ninth carry different objects for each kind, so every
 * cast in invoke must match the constructor that filled the slot.
 */
class CallbackAdapter5 private constructor(
    val kind: Int,
    val serializable: Any?,
    val timestamp: Long,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
    val eighth: Any?,
    val ninth: Any?
) : (Any?, Any?) -> Any? {

    /**
     * Kind 0 constructor; changed is accepted but not stored in any slot.
     */
    constructor(
        selectedDate: Long?,
        timestamp: Long,
        selectionCallback: ((Any?) -> Any?)?,
        dateValidator: ((Any?) -> Any?)?,
        formatter: CalendarModel?,
        yearMonthRange: IntRange?,
        yearSelectionVisible: DatePickerFormatter?,
        datePickerState: SelectableDates?,
        colors: DatePickerColors?,
        changed: Int
    ) : this(
        kind = 0,
        serializable = selectedDate,
        timestamp = timestamp,
        third = selectionCallback,
        fourth = dateValidator,
        fifth = formatter,
        sixth = yearMonthRange,
        seventh = yearSelectionVisible,
        eighth = datePickerState,
        ninth = colors
    )

    /**
     * Kind 1 constructor; results are written into the passed Ref objects, so the caller that
     * created them sees the updates after each invoke.
     */
    constructor(
        type: Ref.BooleanRef,
        totalDiskSize: Long,
        subfieldTag: Ref.LongRef,
        source: RealBufferedSource,
        compressedSize: Ref.LongRef,
        mTime: Ref.LongRef,
        firstResult: Ref.ObjectRef<*>,
        secondResult: Ref.ObjectRef<*>,
        thirdResult: Ref.ObjectRef<*>
    ) : this(
        kind = 1,
        serializable = type,
        timestamp = totalDiskSize,
        third = subfieldTag,
        fourth = source,
        fifth = compressedSize,
        sixth = mTime,
        seventh = firstResult,
        eighth = secondResult,
        ninth = thirdResult
    )

    /**
     * For kind 1, p1 is the header ID and p2 the data size; a header other than 0x0001 or 0x000a
     * is ignored and Unit is returned, while a failed check returns null after Errors.fail.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> drawDatePickerContent(p1)
            else -> {
                val headerID = p1 as Int
                val dataSize = p2 as Long
                val type = serializable as Ref.BooleanRef
                val source = fourth as RealBufferedSource
                when (headerID) {
                    0x0001 -> {
                        // The BooleanRef in serializable records that a 0x0001 block was already
                        // handled, so a second one in the same run takes the failure path.
                        if (type.element) {
                            Errors.fail("bad zip: zip64 extra repeated")
                            return null
                        }
                        type.element = true

                        // The data size must reach the value stored in timestamp (the
                        // constructor's totalDiskSize); a shorter block fails before anything is
                        // read.
                        if (dataSize >= timestamp) {
                            (third as Ref.LongRef).apply {
                                // Only a value equal to 0xffffffffL is replaced by source.j(); any
                                // other value in third is kept. The reads run in the order third,
                                // fifth, sixth.
                                element = if (element == 0xffffffffL) source.j() else element
                            }
                            (fifth as Ref.LongRef).apply {
                                // Unlike third, fifth and sixth are reset to 0 when not flagged:
                                // 0xffffffffL is replaced by a read, while 500 becomes 0.
                                element = if (element == 0xffffffffL) source.j() else 0L
                            }
                            (sixth as Ref.LongRef).apply {
                                element = if (element == 0xffffffffL) source.j() else 0L
                            }
                        } else {
                            Errors.fail("bad zip: zip64 extra too short")
                            return null
                        }
                    }
                    // Four bytes are skipped, and the remaining dataSize - 4 bytes go to
                    // ZipFilesKt.e with an NtfsExtraReader over the three ObjectRefs; for example,
                    // dataSize 32 gives 28.
                    0x000a -> {
                        if (dataSize >= 4L) {
                            source.skip(4L)
                            ZipFilesKt.e(
                                source,
                                (dataSize - 4L).toInt(),
                                NtfsExtraReader(
                                    seventh as Ref.ObjectRef<*>,
                                    source,
                                    eighth as Ref.ObjectRef<*>,
                                    ninth as Ref.ObjectRef<*>
                                )
                            )
                        } else {
                            Errors.fail("bad zip: NTFS extra too short")
                            return null
                        }
                    }
                }
            }
        }
        return Unit
    }

    /**
     * Kind 0 path: each slot is cast back to its date-picker type, and p1 must be the Composer,
     * which is passed after the stored arguments.
     */
    private fun drawDatePickerContent(p1: Any?) {
        // The selected date may be null, so it is cast to a nullable Long.
        val l = serializable as Long?
        val selectionCallback = third as (Any?) -> Any?
        val dateValidator = fourth as (Any?) -> Any?
        val calendarModel = fifth as CalendarModel
        val intRange = sixth as IntRange
        val datePickerFormatter = seventh as DatePickerFormatter
        val selectableDates = eighth as SelectableDates
        val datePickerColors = ninth as DatePickerColors
        val composer = p1 as Composer
        DatePickerKt.c(
            l,
            timestamp,
            selectionCallback,
            dateValidator,
            calendarModel,
            intRange,
            datePickerFormatter,
            selectableDates,
            datePickerColors,
            composer,
            RecomposeScopeImplKt.a(1)
        )
    }
}
