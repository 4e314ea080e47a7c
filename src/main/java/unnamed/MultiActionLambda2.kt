/*
 * Adapts many unrelated Compose callbacks to one Function2 type. Each instance stores two captured
 * values and a case number, and invoke casts the captures and its own arguments to the types that
 * case expects. The scroll cases keep a running offset in a LongRef as packed Offset bits. The
 * composable cases forward their captures with recomputed changed flags, and one case reorders a
 * snapshot list. A capture or argument of the wrong type for the chosen case fails its cast.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.Scroll2DScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt
import androidx.compose.foundation.text.selection.SimpleLayoutKt
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialThemeKt
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextRange
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListActivity
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListComposableKt
import au.com.alnelin.features.weather.HeadingInfo
import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt
import au.com.alnelin.uilibrary.theme.ThemeKt
import au.com.alnelin.uilibrary.theme.attr.ShapeKt
import au.com.alnelin.uilibrary.theme.attr.TypeKt
import au.com.alnelin.uilibrary.tools.UserPermissionsKt
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.burnoutcrew.reorderable.ItemPosition

// Runs one of several two-argument lambdas, chosen by caseId, over the two captured values.
class MultiActionLambda2(
    @JvmField val caseId: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * The argument order differs from the primary constructor: the two values become first and
     * second, and the last Int becomes caseId.
     */
    constructor(first: Any?, second: Any?, unused: Int, caseId: Int) : this(caseId, first, second)

    /**
     * Builds case 7 with dragTotal stored as first and selectionState as second.
     */
    constructor(
        handle: Handle,
        selectionState: TextFieldSelectionState,
        dragTotal: Ref.LongRef,
        otherRef: Ref.LongRef,
        flag: Boolean
    ) : this(7, dragTotal, selectionState)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (caseId) {
        // previous.element holds the offset reached so far, so only the change since then is
        // scrolled. With previous at (10, 0) and target (25, 0), scrollBy(15, 0) runs; if it
        // consumes (12, 0), previous becomes (22, 0), and the unconsumed 3 is requested again on
        // the next call.
        0 -> {
            val previous = first as Ref.LongRef
            val scope = second as Scroll2DScope
            val target = p1 as Offset
            // Scroll by the distance since the last value and add up what was consumed.
            val last = Offset(previous.element)
            previous.element = (last + scope.scrollBy(target - last)).packedValue
            Unit
        }
        1 -> {
            val previous = first as Ref.LongRef
            val scope = second as NestedScrollScope
            val target = p1 as Offset
            // This keeps the same running offset as case 0, but the delta goes through scope.a,
            // and what it returns is added to previous.
            val consumed = scope.a(target - Offset(previous.element))
            previous.element = (Offset(previous.element) + consumed).packedValue
            Unit
        }
        // The composable cases 2, 4, 9, 10 and the last case pass their captures to the target
        // function with the composer and fixed flags run through updateChangedFlags; p2 is ignored
        // in them.
        2 -> {
            val defaults = first as SegmentedButtonDefaults
            val function = second as Function2<Any?, Any?, Any?>
            val composer = p1 as Composer
            defaults.b(function, composer, RecomposeScopeImplKt.updateChangedFlags(3073))
            Unit
        }
        3 -> {
            val interactionSource = first as MutableInteractionSource
            val shape = second as Shape
            val composer = p1 as Composer
            val changed = p2 as Int
            // The low bits of changed go to composer.u. When it returns false, nothing is emitted
            // and skipToGroupEnd keeps this group's previous composition. Otherwise the outlined
            // container is drawn with the app outline colour in three colour arguments, a 2.0f
            // width and the captured shape.
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                val colors: TextFieldColors = OutlinedTextFieldDefaults.d(
                    0L, 0L, 0L, ThemeKt.appColors(composer).outlineColor,
                    ThemeKt.appColors(composer).outlineColor, ThemeKt.appColors(composer).outlineColor,
                    0L, 0L, 0L, composer, 2147469311
                )
                OutlinedTextFieldDefaults.b(interactionSource, colors, shape, 2.0f, composer, 14352822)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        4 -> {
            val modifier = first as Modifier
            val content = second as ComposableLambdaImpl
            val composer = p1 as Composer
            SimpleLayoutKt.SimpleLayout(modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(49))
            Unit
        }
        5 -> {
            val list = first as SnapshotStateList<Any?>
            val state = second as MutableState<Any?>
            val from = p1 as ItemPosition
            val to = p2 as ItemPosition
            // Moves the dragged item. With [A, B, C], from 0 and to 2, removeAt(0) gives [B, C]
            // and add(2, A) gives [B, C, A]. The new index 2 is then written to the state.
            val toIndex = to.index
            list.add(toIndex, list.removeAt(from.index))
            state.value = toIndex
            Unit
        }
        6 -> {
            val manager = first as TextFieldSelectionManager
            val scope = second as CoroutineScope
            val menuScope = p1 as TextContextMenuBuilderScope
            val context = p2 as Context
            val editable = manager.k()
            val text = manager.n()?.text
            val selection = manager.x
            // With no current selection the range is null; otherwise both ends are mapped through
            // manager.b before they reach the menu builder.
            val range = if (selection != null) {
                val mapping = manager.b
                TextRange(mapping.b(selection.start), mapping.b(selection.end))
            } else {
                null
            }
            PlatformSelectionBehaviors_androidKt.a(
                menuScope, context, editable, text, range, manager.j,
                androidx.compose.foundation.text.selection.e(manager, scope, context)
            )
            Unit
        }
        7 -> {
            val dragTotal = first as Ref.LongRef
            val delta = p2 as Offset
            dragTotal.element = (Offset(dragTotal.element) + delta).packedValue
            throw NullPointerException()
        }
        8 -> {
            val scheme = first as ColorScheme
            val content = second as ComposableLambdaImpl
            val composer = p1 as Composer
            val changed = p2 as Int
            // This is the same skip check as case 3; when it passes, the content is themed with
            // the captured colour scheme plus the app shapes and typography.
            if (composer.u(changed and 1, (changed and 3) != 2)) {
                MaterialThemeKt.MaterialTheme(scheme, ShapeKt.appShapes, TypeKt.appTypography, content, composer, 432, 0)
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        9 -> {
            val permission = first as String
            val onResult = second as Function1<Any?, Any?>
            val composer = p1 as Composer
            UserPermissionsKt.RequestPermission(permission, onResult, composer, RecomposeScopeImplKt.updateChangedFlags(7))
            Unit
        }
        10 -> {
            val info = first as HeadingInfo
            val modifier = second as Modifier
            val composer = p1 as Composer
            VideoPreviewForWeatherScreenForSubscribeUsersKt.VideoPreviewHeading(
                info, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(1)
            )
            Unit
        }
        else -> {
            val notification = first as Notification
            val activity = second as WeatherWarningListActivity
            val composer = p1 as Composer
            WeatherWarningListComposableKt.WarningItem(notification, activity, composer, RecomposeScopeImplKt.updateChangedFlags(1))
            Unit
        }
    }
}
