/*
 * Converts single values between types for Compose animation and also runs a few unrelated
 * callbacks, all behind one (Any?) -> Any? function chosen by caseIndex. From 14 on, each even
 * index turns a value into an AnimationVector and the next index turns it back, with 28 paired
 * with the final branch. The two-dimensional cases move between two numbers and a Long that holds
 * the first value's 32 bits in its high half and the second value's bits in its low half. The
 * remaining cases run Compose semantics, SQLite, transition, reflection and logging callbacks.
 * Every case casts p0 unchecked, so an input of the wrong type throws ClassCastException.
 */
package unnamed

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.TransitionKt
import androidx.compose.material3.TopAppBarState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.sqlite.SQLiteStatement
import au.com.alnelin.features.settings.advancedrainalerts.AdvancedRainAlertSettingsRunTimeCache
import com.google.android.gms.maps.model.TileOverlay
import com.google.maps.android.compose.TileOverlayKt
import kotlin.jvm.internal.TypeReference
import kotlin.math.roundToLong
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import timber.log.Timber

/**
 * Shared function object; [caseIndex] selects which conversion or callback runs.
 */
public class ComposeTypeConverter(val caseIndex: Int) : (Any?) -> Any? {

    /**
     * The reference argument is never read; this constructor only fixes caseIndex at 11, the
     * KTypeProjection renderer.
     */
    constructor(reference: TypeReference) : this(11)

    /**
     * Any caseIndex outside 0..28, negative ones included, falls to the final branch, which
     * expects an AnimationVector4D.
     */
    override fun invoke(p0: Any?): Any? = when (caseIndex) {
        0 -> TileOverlayKt.h(p0 as TileOverlay)
        1 -> TileOverlayKt.i(p0 as TileOverlay)
        2 -> {
            // Only the cast runs here, so the result is Unit unless p0 is not a
            // SemanticsPropertyReceiver.
            p0 as SemanticsPropertyReceiver
            Unit
        }
        // Cases 3 and 4 make the same call, and both return Unit.
        3 -> {
            SemanticsPropertiesKt.q(p0 as SemanticsPropertyReceiver)
            Unit
        }
        4 -> {
            SemanticsPropertiesKt.q(p0 as SemanticsPropertyReceiver)
            Unit
        }
        5 -> {
            val semanticsPropertyReceiver = p0 as SemanticsPropertyReceiver
            semanticsPropertyReceiver.set(SemanticsProperties.e, Unit)
            Unit
        }
        // The list must hold at least three numbers in order, and each may be any Number subtype
        // converted with toFloat; a shorter list throws IndexOutOfBoundsException before the state
        // is built.
        6 -> {
            val list = p0 as List<*>
            val floatValue = (list[0] as Number).toFloat()
            val floatValue2 = (list[1] as Number).toFloat()
            val floatValue3 = (list[2] as Number).toFloat()
            TopAppBarState(floatValue, floatValue2, floatValue3)
        }
        // Advances the statement by one row and returns the Boolean result of step.
        7 -> (p0 as SQLiteStatement).step()
        8 -> {
            val pointerInputChange = p0 as PointerInputChange
            // True only when both d and h are true.
            pointerInputChange.d && pointerInputChange.h
        }
        // f is read before and after the observeReads call on h, and that call runs only when h is
        // non-null; the rest of this branch acts only if the two reads differ.
        9 -> {
            val seekableTransitionState = p0 as SeekableTransitionState<*>
            val f = seekableTransitionState.f
            val observer = seekableTransitionState.h
            observer?.observeReads(seekableTransitionState, TransitionKt.a, seekableTransitionState.g)
            val f2 = seekableTransitionState.f
            if (f != f2) {
                val seekingState = seekableTransitionState.o
                if (seekingState != null) {
                    val progressTarget = seekingState.a
                    // When o.a exceeds the new f, l() is called; otherwise o.g takes the new f
                    // and, if o.b is null, o.h is recomputed, e.g. e.a(0) = 0.25 and f = 1000 give
                    // round(0.75 * 1000) = 750.
                    if (progressTarget > f2) {
                        seekableTransitionState.l()
                    } else {
                        seekingState.g = f2
                        if (seekingState.b == null) {
                            seekingState.h = ((1.0 - seekingState.e.a(0)) * seekableTransitionState.f).roundToLong()
                        }
                    }
                } else if (f2 != 0L) {
                    seekableTransitionState.o()
                }
            }
            Unit
        }
        10 -> {
            val sQLiteStatement = p0 as SQLiteStatement
            // Collects column 0 of every remaining row; duplicates collapse in the Set, no rows
            // gives an empty set, and toInt keeps only the low 32 bits of each Long.
            buildSet {
                while (sQLiteStatement.step()) {
                    add(sQLiteStatement.getLong(0).toInt())
                }
            }
        }
        11 -> {
            val reflectType = p0 as KTypeProjection
            val kVariance = reflectType.variance
            // A null variance renders as "*"; otherwise the type text gets the prefix "in " or
            // "out ", or no prefix for INVARIANT, e.g. an IN projection of type T renders as "in
            // T".
            if (kVariance == null) {
                "*"
            } else {
                val type = reflectType.type
                // A TypeReference uses its own b(true) rendering; any other KType falls back to
                // toString.
                val string = if (type is TypeReference) type.b(true) else type.toString()
                when (kVariance) {
                    KVariance.INVARIANT -> string
                    KVariance.IN -> "in $string"
                    KVariance.OUT -> "out $string"
                }
            }
        }
        12 -> {
            val throwable = p0 as Throwable
            // The cached settings are cleared before logging, so every failure drops the cached
            // value.
            AdvancedRainAlertSettingsRunTimeCache.cachedSettings = null
            val forest = Timber.Forest
            forest.tag("UpdateRainAlertAdvancedSettingWorker")
            forest.c("Update Rain Alert failed with ${throwable.localizedMessage}")
            Unit
        }
        13 -> AnimationVector1D(p0 as Float)
        14 -> AnimationVector1D((p0 as Int).toFloat())
        // toInt truncates toward zero, so 2.9f gives 2 and -2.9f gives -2.
        15 -> (p0 as AnimationVector1D).value.toInt()
        16 -> AnimationVector1D((p0 as Dp).value)
        17 -> Dp((p0 as AnimationVector1D).value)
        18 -> {
            val dpOffset = p0 as DpOffset
            AnimationVector2D(dpOffset.x.value, dpOffset.y.value)
        }
        19 -> {
            val animationVector2D = p0 as AnimationVector2D
            val f = animationVector2D.v1
            val f2 = animationVector2D.v2
            // v1's raw bits go into the high 32 bits and v2's into the low 32. The mask stops v2's
            // sign extension from overwriting v1: -1f has its sign bit set, and without the mask
            // toLong would fill the upper half with ones.
            DpOffset(
                (f.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 4294967295L)
            )
        }
        20 -> {
            val size = p0 as Size
            // Splits packedValue into two floats, the high 32 bits becoming v1 and the low 32 bits
            // v2.
            AnimationVector2D(Float.fromBits((size.packedValue shr 32).toInt()), Float.fromBits((size.packedValue and 4294967295L).toInt()))
        }
        21 -> {
            val animationVector2D = p0 as AnimationVector2D
            val f = animationVector2D.v1
            val f2 = animationVector2D.v2
            Size((f.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 4294967295L))
        }
        22 -> {
            val j = (p0 as Offset).packedValue
            val x = Float.fromBits((j shr 32).toInt())
            val y = Float.fromBits((j and 4294967295L).toInt())
            AnimationVector2D(x, y)
        }
        23 -> {
            val animationVector2D = p0 as AnimationVector2D
            val f = animationVector2D.v1
            val f2 = animationVector2D.v2
            Offset((f.toRawBits().toLong() shl 32) or (f2.toRawBits().toLong() and 4294967295L))
        }
        24 -> {
            val j = (p0 as IntOffset).packedValue
            // Integer offsets unpack without any float bit conversion, e.g. a packed value of (3
            // shl 32) or 0xFFFFFFFF gives 3 and -1.
            val width = (j shr 32).toInt()
            val height = (j and 4294967295L).toInt()
            AnimationVector2D(width.toFloat(), height.toFloat())
        }
        25 -> {
            val animationVector2D = p0 as AnimationVector2D
            val f = animationVector2D.v1
            // Math.round rounds halves upward, so (2.5f, -2.5f) becomes IntOffset(3, -2).
            val round = Math.round(f)
            val f2 = animationVector2D.v2
            IntOffset((round.toLong() shl 32) or (Math.round(f2).toLong() and 4294967295L))
        }
        26 -> {
            val j = (p0 as IntSize).packedValue
            val width = (j shr 32).toInt()
            val height = (j and 4294967295L).toInt()
            AnimationVector2D(width.toFloat(), height.toFloat())
        }
        27 -> {
            val animationVector2D = p0 as AnimationVector2D
            val f = animationVector2D.v1
            var round = Math.round(f)
            val f2 = animationVector2D.v2
            var round2 = Math.round(f2)
            // Negative components clamp to 0, so the packed size never holds a negative value,
            // e.g. (-0.6f, 2.4f) rounds to (-1, 2) and yields IntSize(0, 2).
            if (round < 0) {
                round = 0
            }
            if (round2 < 0) {
                round2 = 0
            }
            IntSize((round.toLong() shl 32) or (round2.toLong() and 4294967295L))
        }
        28 -> {
            val rect = p0 as Rect
            // Copies Rect fields a, b, c and d into v1 to v4 in that order, and the final branch
            // reverses the mapping.
            AnimationVector4D(rect.a, rect.b, rect.c, rect.d)
        }
        else -> {
            val animationVector4D = p0 as AnimationVector4D
            Rect(animationVector4D.v1, animationVector4D.v2, animationVector4D.v3, animationVector4D.v4)
        }
    }
}
