/*
 * Stores one target object and a kind number and works as a two-argument function that switches on
 * kind across 30 unrelated branches. These include broadcast handlers that react to an Intent,
 * wrappers that render the target with the Composer passed in p1, and callbacks for layout,
 * selection, bottom sheet anchors, paging and snapshot changes. Most branches cast target, p1 and
 * p2 to the types their kind expects, so pairing a kind with other objects throws
 * ClassCastException. Branches that only have side effects return Unit; others return a computed
 * value or null.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.grid.LazyGridSlots
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuItem
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.collection.ScatterSetWrapper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.StateObjectImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.unit.Constraints
import au.com.alnelin.common.base.AbstractActivity
import au.com.alnelin.common.base.AbstractFragment
import au.com.alnelin.common.base.AbstractNavigationActivity
import au.com.alnelin.common.base.RuntimeMemory
import au.com.alnelin.common.model.AccountWrapper
import au.com.alnelin.common.model.forecast_radar_debugger.Condition
import au.com.alnelin.common.model.forecast_radar_debugger.MessageTypeRule
import au.com.alnelin.common.model.forecast_radar_debugger.Rule
import au.com.alnelin.features.camera.ProviderInfoCard
import au.com.alnelin.features.camera.models.CameraType
import au.com.alnelin.features.camera.models.ProviderInfoUiModel
import au.com.alnelin.features.forecastRadarLog.ConditionRow
import au.com.alnelin.features.forecastRadarLog.MessageTypeSection
import au.com.alnelin.features.forecastRadarLog.RuleItem
import au.com.alnelin.features.settings.accounts.AccountDetails
import au.com.alnelin.features.settings.debug.DebugInfo
import au.com.alnelin.features.settings.debug.DebugInfoItem
import au.com.alnelin.features.settings.measurement.MeasurementItem
import au.com.alnelin.features.settings.measurement.model.MeasurementItems
import au.com.alnelin.mediaupload.UploadedMediaPreview
import au.com.alnelin.uilibrary.theme.themeColors
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.maps.android.compose.MarkerNode
import com.alnelin.api.models.weather.Weather
import kotlin.Triple
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuationImpl
import android.content.Context
import android.content.Intent
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import timber.log.Timber

class TripleCombiner(
    val target: Any?,
    val kind: Int,
) : (Any?, Any?) -> Any? {

        /**
         * The middle argument is dropped; this overload takes kind first and target last.
         */
        constructor(kind: Int, unused: Any?, target: Any?) : this(target, kind)

        /**
         * The middle Int is ignored; only target and the last argument are kept.
         */
        constructor(target: Any?, unused: Int, kind: Int) : this(target, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val target = this.target as AbstractActivity
                val ac = p1 as Context
                val it = p2 as Intent
                // The Context and Intent are not read, so any delivery recreates the activity.
                target.recreate()
                return Unit
            }
            1 -> {
                val target = this.target as AbstractFragment
                val context = p1 as Context
                val intent = p2 as Intent
                Timber.tag("AbstractFragment")
                Timber.g("LocationChangeReceiver received ")
                // Reloads with true and whatever RuntimeMemory.enabled holds at that moment.
                target.loadData(true, RuntimeMemory.enabled);
                return Unit
            }
            2 -> {
                val target = this.target as AbstractNavigationActivity
                val context = p1 as Context
                val intent = p2 as Intent
                // A missing "value" extra yields 0, which sets the warning count to zero rather
                // than leaving it unchanged.
                val count = intent.getIntExtra("value", 0)
                Timber.g(target.TAG, "Received warnings count = $count")
                target.setWarningCount(count);
                return Unit
            }
            3 -> {
                val target = this.target as AccountWrapper
                val modifier = p1 as Composer
                // Only p1 is used; updateChangedFlags(1) supplies the changed bits, the same way
                // as in the other single-composable wrappers below.
                AccountDetails(target, modifier, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val target = this.target as androidx.compose.ui.text.TextInclusionStrategy
                val childRect = p1 as RectF
                val parentRect = p2 as RectF
                // Both Android RectF values become Compose Rects before the check, and its result
                // is returned unchanged.
                return target.a(childRect.toComposeRect(), parentRect.toComposeRect())
            }
            5 -> {
                val target = this.target as androidx.compose.material3.SnackbarHostState
                val composer = p1 as Composer
                // Bit 0 of changed is passed through, and the second argument is false only when
                // the low two bits equal 2: changed = 2 gives false, while 0, 1 or 3 gives true.
                val changed = p2 as Int
                // Run the content only when the composer does not skip it
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    androidx.compose.material3.b(target, null, null, composer, 6)
                } else {
                    composer.O()
                }
                return Unit
            }
            6 -> {
                val target = this.target as androidx.compose.foundation.text.selection.SelectionRegistrar
                // p1 is ignored, and p2 is a packed Long that is returned when the check passes
                // and replaced by null otherwise.
                val composer = p2 as Long
                return if (androidx.compose.foundation.text.selection.a(target, composer)) composer else null
            }
            7 -> {
                val target = this.target as ProviderInfoUiModel
                val modifier = p1 as Composer
                ProviderInfoCard(target, modifier as Composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                val target = this.target as androidx.compose.runtime.composer.RememberManager
                // Only p2 is examined, and the checks are independent, so a value matching more
                // than one type takes every matching call.
                val forgetting = p2
                if (forgetting is ComposeNodeLifecycleCallback) {
                    target.b(forgetting)
                }
                if (forgetting is RememberObserverHolder) {
                    target.g(forgetting)
                }
                if (forgetting is RecomposeScopeImpl) {
                    forgetting.d()
                }
                return Unit
            }
            9 -> {
                val target = this.target as androidx.compose.foundation.text.selection.TextFieldSelectionManager
                val modifier = p1 as Composer
                androidx.compose.foundation.text.d(target, modifier, updateChangedFlags(1))
                return Unit
            }
            10 -> {
                // Both sizes are cast but not used, so the same spec comes back whatever the size
                // change.
                val target = this.target as androidx.compose.animation.core.FiniteAnimationSpec<*>
                val state = p1 as androidx.compose.ui.unit.IntSize
                val stateBefore = p2 as androidx.compose.ui.unit.IntSize
                return target
            }
            11 -> {
                val target = this.target as DebugInfo
                val modifier = p1 as Composer
                DebugInfoItem(target, modifier, updateChangedFlags(1))
                return Unit
            }
            12 -> {
                val target = this.target as TextContextMenuItem
                val composer = p1 as Composer
                // The read of target.b sits between Y with a fixed key and S, and that value is
                // what the branch returns.
                composer.Y(666084174)
                val data = target.b
                composer.S()
                return data
            }
            13 -> {
                val target = this.target as androidx.navigation.compose.DialogNavigator
                val composer = p1 as Composer
                androidx.navigation.compose.a(target, composer, updateChangedFlags(1))
                return Unit
            }
            14 -> {
                val target = this.target as MessageTypeRule
                val modifier = p1 as Composer
                MessageTypeSection (target, modifier as Composer, updateChangedFlags(1))
                return Unit
            }
            15 -> {
                val target = this.target as Rule
                val matches = p1 as Composer
                RuleItem(target, matches, updateChangedFlags(1))
                return Unit
            }
            16 -> {
                val target = this.target as Condition
                val matched = p1 as Composer
                ConditionRow(target, matched, updateChangedFlags(1))
                return Unit
            }
            17 -> {
                val target = this.target as Drawable
                val placeholder = p1 as Context
                val imageView = p2 as ViewGroup
                // Each call builds a new ImageView in the given Context, and the ViewGroup is not
                // attached to it. CENTER_INSIDE shrinks a larger drawable to fit but never
                // enlarges a smaller one.
                return ImageView(placeholder).apply {
                    setImageDrawable(target)
                    scaleType = ImageView.ScaleType.CENTER_INSIDE
                }
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    throw NullPointerException()
                }
                composer.O()
                return Unit
            }
            19 -> {
                val target = this.target as androidx.compose.animation.core.InfiniteTransition
                val composer = p1 as Composer
                target.a(composer, updateChangedFlags(1))
                return Unit
            }
            20 -> {
                val target = this.target as Arrangement.Horizontal
                val density = p1 as androidx.compose.ui.unit.Density
                val constraints = p2 as Constraints

                // A width of Int.MAX_VALUE triggers the helper call with the bounded-width message
                // before any sizes are computed.
                if (Constraints.i(constraints.a) == Int.MAX_VALUE) {
                    androidx.compose.foundation.internal.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val gridWidth = Constraints.i(constraints.a)
                val horizontalSpacingPx = density.O0(target.a())
                // Three columns share what is left after two gaps. Example: a width of 1000 with
                // horizontalSpacingPx 16 leaves 968, so columnWidth is 322 and the remainder is 2.
                val availableWidth = gridWidth - horizontalSpacingPx * (3 - 1)
                val columnWidth = availableWidth / 3
                val useFirstSlot = availableWidth % 3
                // The remainder is spread one pixel at a time from the left, so 968 becomes sizes
                // 323, 323, 322, and the sum always equals availableWidth.
                val sizes = IntArray(3) {
                    columnWidth + if (it < useFirstSlot) 1 else 0
                }
                // positions starts as zeros and goes to target.c along with the sizes and a fixed
                // Ltr direction before both arrays are wrapped in LazyGridSlots.
                val positions = IntArray(sizes.size)
                target.c(density, gridWidth, sizes, androidx.compose.ui.unit.LayoutDirection.Ltr, positions)
                return LazyGridSlots(sizes, positions)
            }
            21 -> {
                val target = this.target as androidx.compose.foundation.text.TextDragObserver
                // p1 is ignored; only the unpacked Offset value goes to target.d.
                val offset = (p2 as androidx.compose.ui.geometry.Offset).a
                target.d(offset)
                return Unit
            }
            22 -> {
                val target = this.target as CameraType
                val modifier = p1 as Composer
                val changed = p2 as Int
                if (modifier.u(changed and 1, (changed and 3) != 2)) {
                    // The label is the camera type's name followed by " Cams", in the theme's text
                    // colour; every other parameter stays at its default.
                    androidx.compose.material3.b("${target.name} Cams", null, themeColors(modifier)
                        .textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, modifier, 0, 0, 262138)
                } else {
                    modifier.O()
                }
                return Unit
            }
            23 -> {
                val target = this.target as View
                val infoWindow = p1 as MarkerNode
                val infoContent = p2 as BitmapDescriptor
                // The view, marker node and bitmap descriptor are passed straight through, and
                // that call's result is returned.
                return com.google.maps.android.compose.F(target, infoWindow, infoContent)
            }
            24 ->{
                val target = this.target as MeasurementItems
                val modifier = p1 as Composer
                MeasurementItem(target, modifier, updateChangedFlags(1))
                return Unit
            }
            25 ->{
                val target = this.target as Uri
                val modifier = p1 as Composer
                // Unlike the other wrappers here, this one passes updateChangedFlags(7).
                UploadedMediaPreview(target, modifier, updateChangedFlags(7))
                return Unit
            }
            26 -> {
                val target = this.target as androidx.compose.material3.SheetState
                val size = p1 as androidx.compose.ui.unit.IntSize
                val bounds = p2 as androidx.compose.ui.unit.Constraints
                // The anchors are built from the constraints' `h` value as a Float, the measured
                // size and the sheet state.
                val anchors = androidx.compose.material3.internal.a(
                    SheetAnchorsBuilder(Constraints.h(bounds.a).toFloat(), size, target)
                )
                // The current value is kept if anchors.d accepts it. Otherwise PartiallyExpanded
                // falls back to Expanded and then Hidden, Expanded falls back to Hidden, and
                // Hidden stays Hidden. Example: if d accepts only Expanded, a PartiallyExpanded
                // sheet yields Expanded.
                val newValue = when (target.c.h.value as SheetValue) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.PartiallyExpanded -> when {
                        anchors.d(SheetValue.PartiallyExpanded) -> SheetValue.PartiallyExpanded
                        anchors.d(SheetValue.Expanded) -> SheetValue.Expanded
                        else -> SheetValue.Hidden
                    }
                    SheetValue.Expanded -> if (anchors.d(SheetValue.Expanded)) {
                        SheetValue.Expanded
                    } else {
                        SheetValue.Hidden
                    }
                    else -> {
                        com.google.firebase.messaging.f.c()
                        return null
                    }
                }
                // Returns the anchors and the chosen value as a Pair.
                return anchors to newValue
            }
            27 -> {
                val target = this.target as androidx.compose.material3.DatePickerState
                val composer = p1 as Composer
                val changed = p2 as Int
                // Same flag test as kind 5: low bits equal to 2 make the second argument false.
                if (composer.u(changed and 1, (changed and 3) != 2)) {
                    androidx.compose.material3.b(target, null, null, null, null, null, false, null, composer, 0)
                } else {
                    composer.O()
                }
                return Unit
            }
            28 -> {
                // The ref's current content is read at call time, so a later change to it shows up
                // in the next call's Triple.
                val currentPage = this.target as Ref.ObjectRef<*>
                val verticalPages = p1 as List<*>
                val horizontalPages = p2 as Weather
                // The order is fixed: the list first, then the ref's value, then the Weather.
                return Triple(verticalPages, currentPage.a, horizontalPages)
            }
            else -> {
                val target = this.target as Recomposer
                // The values arrive together with the snapshot they were applied in, which this
                // branch does not use.
                val values = p1 as Set<Any?>
                val snapshot = p2 as Snapshot
                // All reads and changes of the state and of target.h happen under target.c's lock,
                // and the continuation returned from the block is resumed only after the lock is
                // released.
                val continuation = synchronized(target.c) {
                    // Enum order decides: states at or after Idle record invalidations, while
                    // earlier states yield null so nothing is resumed.
                    if ((target.v.value as Recomposer.State).compareTo(Recomposer.State.Idle) >= 0) {
                        val invalidations = target.h

                        // Both loops add the same values: any object that is not a
                        // StateObjectImpl, and a StateObjectImpl only when q(1) is true. The
                        // ScatterSetWrapper path iterates the set it wraps directly.
                        if (values is ScatterSetWrapper<*>) {
                            values.a.forEach { value ->
                                if (value !is StateObjectImpl || value.q(1)) {
                                    invalidations.d(value)
                                }
                            }
                        } else {
                            for (value in values) {
                                if (value is StateObjectImpl && !value.q(1)) {
                                    continue
                                }
                                invalidations.d(value)
                            }
                        }

                        // Whatever C returns, possibly null, becomes the continuation that is
                        // resumed after the lock.
                        target.C()
                    } else {
                        null
                    }
                }
                (continuation as CancellableContinuationImpl<Unit>?)?.resumeWith(Result.success(Unit))
                return Unit
            }
        }
    }
}
