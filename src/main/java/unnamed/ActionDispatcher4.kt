/*
 * Adapts callbacks from many unrelated call sites into one function type. The kind fixed at
 * construction picks the branch, and each branch casts target and the argument o to the types it
 * expects before acting. A kind paired with the wrong target or argument type fails with
 * ClassCastException at the first cast. Most branches act for effect and return Unit. Others
 * return a computed value such as a consumed scroll amount, an Offset, a Boolean, a String or an
 * Observable. The object keeps no state of its own between calls; only what a branch changes on
 * its target persists.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.DragAndDropRequestPermission_androidKt
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.DraggableAnchorsConfig
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.RecordingInputConnection
import androidx.compose.foundation.text.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.SnapshotMutableIntStateImpl
import androidx.compose.runtime.composer.gapbuffer.GapAnchorKt
import androidx.compose.runtime.composer.gapbuffer.SlotTable
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.AndroidCanvas_androidKt
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.unit.IntSize
import androidx.room.RoomConnectionManager
import androidx.sqlite.db.SupportSQLiteDatabase

import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.common.model.Location
import au.com.alnelin.features.mapping.MappingActivity
import au.com.alnelin.features.rainfall.RainfallFragment
import au.com.alnelin.features.settings.settings.FooterClickEvent
import au.com.alnelin.features.settings.settings.LogfileInfo
import au.com.alnelin.features.settings.settings.SettingsActivity
import au.com.alnelin.features.settings.settings.SettingsViewModel
import au.com.alnelin.features.sun.SunFragment
import au.com.alnelin.features.sun.SunFragmentMobile
import au.com.alnelin.features.sun.tablet.SunFragmentTablet
import au.com.alnelin.features.swell.SwellListAdapter
import au.com.alnelin.features.swell.tablet.SwellListTabletAdapterRight
import au.com.alnelin.features.usecase.ShouldStartRequestScreenLogic

import com.braze.BrazeUser
import com.braze.ui.actions.brazeactions.steps.RemoveFromCustomAttributeArrayStep
import com.braze.ui.actions.brazeactions.steps.StepData
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.maps.android.compose.streetview.StreetViewKt
import com.jalsalin.mobile.shared.Telemetry
import com.alnelin.api.enums.MapType
import com.alnelin.api.models.Device

import io.reactivex.Observable

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModuleCollector

import kotlin.jvm.internal.Ref

/**
 * target and kind are never reassigned, so one instance always runs the same branch against the
 * same object.
 */
class ActionDispatcher4(
    val target: Any?,
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The result is typed Any? so each branch can return its own type, and a caller must know
     * which kind it built in order to cast the result back.
     */
    override fun invoke(o: Any?): Any? {
        when (this.kind) {
            0 -> {
                val fragment = this.target as RainfallFragment
                val type = o as MapType
                // The presenter is told about the chosen type before the mapping screen is
                // launched, so it has been told even if building or starting the intent throws.
                val presenter = fragment.presenter
                presenter.onMapTypeSelected(type)
                // requireContext throws when the fragment is not attached, so this branch must
                // only run while it is attached.
                val intent = MappingActivity.createIntent(
                    fragment.requireContext(),
                    type,
                    "hybrid"
                )
                fragment.requireContext().startActivity(intent)
                return Unit
            }

            1 -> {
                DragAndDropRequestPermission_androidKt.a(
                    this.target as ReceiveContentNode,
                    o as DragAndDropEvent
                )
                return Unit
            }

            2 -> {
                val controlledComposition = this.target as ControlledComposition

                controlledComposition.a(o)
                return Unit
            }

            3 -> {
                val recomposer = this.target as Recomposer
                // cause may be null; it becomes the cause of the cancellation exception either
                // way.
                val cause = o as Throwable?
                var continuationToResume: CancellableContinuationImpl<Unit>? = null
                val effectCancelledException =
                    CancellationException("Recomposer effect job completed", cause)
                // The state change and the reading and clearing of r happen under the lock on
                // recomposer.c, so any other code that synchronises on the same object sees them
                // as one step.
                synchronized(recomposer.c) {
                    val parentJob = recomposer.d
                    // With a parent job, the state goes only to ShuttingDown and the last step is
                    // left to the ListMapper registered through W. Without one, the exception is
                    // stored in e and the state goes straight to ShutDown.
                    if (parentJob != null) {
                        recomposer.v.setValue(Recomposer.State.ShuttingDown)
                        // When s is false, the exception is passed to parentJob.a and nothing is
                        // resumed. When s is true, the continuation held in r is taken instead.
                        if (!recomposer.s) {
                            parentJob.a(effectCancelledException)
                        } else {
                            continuationToResume = recomposer.r
                        }
                        // r is cleared on both paths, so a stored continuation can be taken at
                        // most once.
                        recomposer.r = null
                        parentJob.W(ListMapper(20, recomposer, cause))
                    } else {
                        recomposer.e = effectCancelledException
                        recomposer.v.setValue(Recomposer.State.ShutDown)
                    }
                }
                // Resuming happens after the synchronized block, so code run by the resumed
                // continuation does not execute while the lock is held.
                continuationToResume?.resumeWith(Result.success(Unit))
                return Unit
            }

            4 -> {
                (this.target as RecordingInputConnection).b(o as EditCommand)
                return Unit
            }

            5 -> {
                // Unlike most branches, this one returns the call's own result instead of Unit.
                return RemoveFromCustomAttributeArrayStep.a(this.target as StepData, o as BrazeUser)
            }

            6 -> {
                val roomConnectionManager = this.target as RoomConnectionManager
                val supportSQLiteDatabase = o as SupportSQLiteDatabase
                // Any database stored earlier is overwritten; the manager keeps only the latest
                // one passed in.
                roomConnectionManager.h = supportSQLiteDatabase

                return Unit
            }

            7 -> {
                val scrollState = this.target as ScrollState
                val value = o as Float
                val intState = scrollState.a as SnapshotMutableIntStateImpl
                val before = intState.intValue
                // The fraction f carried from earlier calls is added, so sub-pixel deltas add up
                // instead of being lost to rounding.
                val valueProposed = before + value + scrollState.f
                // The proposal is clamped to between 0 and the int value of e. Example: before 10,
                // value 2.7, f 0.4 gives 13.1, which is in range, so 13 is stored, f becomes about
                // 0.1, and 2.7 is returned.
                val coercedValueProposed = valueProposed.coerceIn(
                    0.0f,
                    (scrollState.e as SnapshotMutableIntStateImpl).intValue.toFloat()
                )
                val consumedByScroll = coercedValueProposed - before
                val rounded = Math.round(consumedByScroll)
                // Only the rounded whole part is written to the int state; the remainder is kept
                // in f on the next line.
                intState.d(before + rounded)
                scrollState.f =
                    consumedByScroll - rounded
                // When clamping changed the proposal, only the part actually applied is reported.
                // Example: before 98, value 5, f 0 and an upper bound of 100 give a proposal of
                // 103, clamped to 100, so 2 is consumed, 100 is stored and 2 is returned.
                return if (valueProposed == coercedValueProposed) {
                    value
                } else {
                    consumedByScroll
                }
            }

            8 -> {
                (this.target as NestedScrollScope).b(
                    1,
                    (o as DragEvent.DragDelta).a
                )
                return Unit
            }

            9 -> {
                val scrollingLogic = this.target as ScrollingLogic
                // The packed value a of the Offset goes through scrollingLogic.e together with the
                // logic's own k and j, and the result is wrapped again as an Offset.
                return Offset(
                    scrollingLogic.e(
                        scrollingLogic.k,
                        (o as Offset).a,
                        scrollingLogic.j
                    )
                )
            }

            10 -> {
                val mouseSelectionObserver = this.target as MouseSelectionObserver
                val pointerInputChange = o as PointerInputChange
                // The change is passed to its a method only when c accepts the change's c field;
                // otherwise the change is left untouched.
                if (mouseSelectionObserver.c(pointerInputChange.c)) {
                    pointerInputChange.a()
                }
                return Unit
            }

            11 -> {
                val supplier = this.target as ValueSupplier
                // The argument o is ignored, and the result comes from the supplier alone.
                return supplier.invoke()
            }

            12 -> {
                val booleanRef = this.target as Ref.BooleanRef
                // Returns false exactly once: for the first null argument while the flag is unset,
                // and it sets the flag at the same time. Every later call and every non-null
                // argument returns true. Example: null, null, x gives false, true, true.
                return if (!booleanRef.element && o == null) {
                    booleanRef.element = true
                    false
                } else {
                    true
                }
            }

            13 -> {
                val kSerializer = this.target as KSerializer<*>
                return SerializersModuleCollector.a(
                    kSerializer,
                    o as List<*>
                )
            }

            14 -> {
                val settingsActivity = this.target as SettingsActivity
                val footerClickEvent = o as FooterClickEvent
                // Each of the three social footer events opens its own address through an
                // ACTION_VIEW intent started from the activity.
                if (footerClickEvent == FooterClickEvent.FB) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://www.facebook.com/acmeforecast")
                    settingsActivity.startActivity(intent)
                } else if (footerClickEvent == FooterClickEvent.IG) {
                    val intent2 = Intent(Intent.ACTION_VIEW)
                    intent2.data = Uri.parse("https://www.instagram.com/acmeforecast/")
                    settingsActivity.startActivity(intent2)
                } else if (footerClickEvent == FooterClickEvent.TW) {
                    val intent3 = Intent(Intent.ACTION_VIEW)
                    intent3.data = Uri.parse("https://twitter.com/acmeforecast")
                    settingsActivity.startActivity(intent3)
                } else {
                    com.google.firebase.messaging.f.c()
                    return null
                }
                return Unit
            }

            15 -> {
                val settingsViewModel = this.target as SettingsViewModel
                // The argument is ignored, and whatever the dao's fetch returns is handed back
                // without being changed.
                return settingsViewModel.databaseRepository.dao().fetch()
            }

            16 -> {
                val logfileInfo = this.target as LogfileInfo
                val device = o as Device
                // The LogfileInfo held as target is changed in place, so the emitted object is
                // that same instance and each later call overwrites its device.
                logfileInfo.device = device
                return Observable.just(logfileInfo)
            }

            17 -> {
                val shouldStartRequestScreenLogic = this.target as ShouldStartRequestScreenLogic
                val location = o as Location
                // Only a location missing from the exclusion list stores the started flag and
                // emits true. An excluded location emits false and leaves the preference as it
                // was.
                if (!shouldStartRequestScreenLogic.rainAlertExclusionListManager.contains(location)) {
                    val preferenceService = shouldStartRequestScreenLogic.preferenceService
                    preferenceService.putBoolean("is_request_screen_logic_started", true)
                    return Observable.just(true)
                }
                return Observable.just(false)
            }

            18 -> {
                val slotTable = this.target as SlotTable
                val movableContentStateReference = o as MovableContentStateReference
                // The reference's e is converted by GapAnchorKt.a, and the slot table's c result
                // is returned as it is.
                return slotTable.c(GapAnchorKt.a(movableContentStateReference.e))
            }

            19 -> {
                val streetViewPanoramaView = this.target as StreetViewPanoramaView
                val context = o as Context
                return StreetViewKt.b(streetViewPanoramaView, context)
            }

            20 -> {
                val styleOuterNode = this.target as StyleOuterNode
                val graphicsLayerScope = o as GraphicsLayerScope
                // Copies the style values F through N, and then E, from r onto the layer in one
                // pass; t always gets false, whatever the style holds.
                graphicsLayerScope.c(styleOuterNode.r.F)
                graphicsLayerScope.q(styleOuterNode.r.G)
                graphicsLayerScope.C(styleOuterNode.r.H)
                graphicsLayerScope.H(styleOuterNode.r.I)
                graphicsLayerScope.h(styleOuterNode.r.J)
                graphicsLayerScope.x(styleOuterNode.r.K)
                graphicsLayerScope.y(styleOuterNode.r.L)
                graphicsLayerScope.B(styleOuterNode.r.M)
                graphicsLayerScope.P0(styleOuterNode.r.N)
                graphicsLayerScope.t(false)
                graphicsLayerScope.L1(styleOuterNode.r.E)
                return Unit
            }

            21 -> {
                // The mobile and tablet branches do the same work: they ignore o and ask the
                // presenter to refresh.
                val sunFragmentMobile: SunFragment = this.target as SunFragmentMobile
                sunFragmentMobile.getPresenter().refresh()
                return Unit
            }

            22 -> {
                val sunFragmentTablet: SunFragment = this.target as SunFragmentTablet
                sunFragmentTablet.getPresenter().refresh()
                return Unit
            }

            23 -> {
                val swellListAdapter = this.target as SwellListAdapter
                val mapOverlayInfoAndThumbnail = o as LayersThumbnailData
                val callback = swellListAdapter.callback
                // With no callback set, the data is dropped and nothing happens; the same holds
                // for layersOptions in the next branch.
                if (callback != null) {
                    callback.invoke(mapOverlayInfoAndThumbnail.layersConfig)
                }
                return Unit
            }

            24 -> {
                val swellListTabletAdapterRight = this.target as SwellListTabletAdapterRight
                val layersThumbnailData = o as LayersThumbnailData
                val layersOptions = swellListTabletAdapterRight.layersOptions
                if (layersOptions != null) {
                    layersOptions.invoke(layersThumbnailData.layersConfig)
                }
                return Unit
            }

            25 -> {
                // The width is stored in the upper 32 bits of the packed size.
                val packedWidth =
                    (this.target as IntSize).a shr 32
                val width = packedWidth.toInt()
                val dragAnchors = o as DraggableAnchorsConfig
                // The same magnitude is used in both directions. Example: a packed width of 400
                // gives anchors at 0, 400 and -400.
                val endDismissThreshold = width.toFloat()
                dragAnchors.a(SwipeToDismissBoxValue.Settled, 0.0f)
                dragAnchors.a(
                    SwipeToDismissBoxValue.StartToEnd,
                    endDismissThreshold
                )
                dragAnchors.a(
                    SwipeToDismissBoxValue.EndToStart,
                    -endDismissThreshold
                )
                return Unit
            }

            26 -> {
                val telemetry = this.target as Telemetry
                val entry = o as Map.Entry<*, *>
                // The key must be a non-null String or the cast throws. A null value becomes an
                // empty string, so the pair still yields httpClient.b of the key, then "=", then
                // httpClient.b of the empty string.
                val key = entry.key as String
                val value = entry.value as String?
                val httpClient = telemetry.httpClient
                return httpClient.b(key) + "=" + httpClient.b(
                    value ?: ""
                )
            }

            27 -> {
                val drawable = this.target as Drawable
                val drawScope = o as DrawScope
                // The bounds set below truncate the float size toward zero, so 120.7 by 80.2
                // becomes 120 by 80. They are set again on every draw, so the drawable follows
                // size changes.
                val canvas = drawScope.S1().a()
                // Width and height are packed as float bits in the upper and lower 32 bits.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((drawScope.e() shr 32).toInt()).toInt(),
                    Float.fromBits((drawScope.e() and 0xffffffffL).toInt()).toInt()
                )
                // Drawing must come after setBounds, because the drawable draws within the bounds
                // it was given.
                drawable.draw(
                    AndroidCanvas_androidKt.a(canvas)
                )
                return Unit
            }

            28 -> {
                val textContextMenuBuilderScope = this.target as TextContextMenuBuilderScope
                // The cast checks only that o is a one-parameter function, not its parameter type,
                // and the block's own result is discarded.
                @Suppress("UNCHECKED_CAST")
                val block = o as (TextContextMenuBuilderScope) -> Any?
                block.invoke(textContextMenuBuilderScope)
                return Unit
            }

            else -> {
                // Every kind outside 0 to 28, including any negative kind, reaches this branch.
                val textFieldCoreModifierNode = this.target as TextFieldCoreModifierNode
                val layoutCoordinates = o as LayoutCoordinates
                textFieldCoreModifierNode.u!!
                throw NullPointerException()
            }
        }
    }
}
