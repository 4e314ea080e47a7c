/*
 * Implements one two-argument function object whose integer kind picks among twenty-nine numbered
 * bodies and a default, using the captured first and second values plus the two call arguments.
 * Most kinds render a piece of Compose UI from a Composer and an Int flags value: an account
 * button, dialogs, app bars, overlays, a radio-button list, a map updater, a marker, camera
 * provider info and media views. The other kinds are not UI. Kinds 2, 28 and the default move drag
 * or scroll offsets kept in a Ref.FloatRef. Kind 17 sorts a slot value for a RememberManager, kind
 * 21 copies a location from an Intent into a MutableState, and kind 22 runs a lazy-layout measure
 * policy. The instance holds no mutable state of its own, and every body casts its inputs
 * unchecked, so the kind must match the types of first and second.
 */
package unnamed

import android.net.Uri

import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.AnchoredDraggableKt
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.foundation.pager.`PagerScrollScopeKt$LazyLayoutScrollScope$1`
import androidx.compose.foundation.pager.PagerStateKt
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt
import androidx.compose.material.AlertDialogKt
import androidx.compose.material3.BasicAlertDialogOverrideScope
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DefaultBasicAlertDialogOverride
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride
import androidx.compose.material3.IconKt
import androidx.compose.material3.RadioButtonKt
import androidx.compose.material3.SingleRowTopAppBarOverrideScope
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.ComposeNodeLifecycleCallback
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.GapComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.ReusableRememberObserverHolder
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.composer.RememberManager
import androidx.compose.runtime.composer.gapbuffer.SlotWriter
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.navigation.compose.DialogHostKt
import androidx.navigation.compose.NavBackStackEntryProviderKt

import au.com.alnelin.R
import au.com.alnelin.billing.subscription.CommonComponentsKt
import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.features.camera.CameraDownloadErrorOverlayKt
import au.com.alnelin.features.camera.CameraInfoBottomSheetComposeKt
import au.com.alnelin.features.camera.DownloadStatus
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.favourites.FavoritesViewModel
import au.com.alnelin.features.favourites.NearByTidesAndSwellViewKt
import au.com.alnelin.features.layers.LayersWidgetThumbnailComposableKt
import au.com.alnelin.features.settings.accounts.AccountViewModel
import au.com.alnelin.features.settings.accounts.`ComposableSingletons$AccountScreenKt`
import au.com.alnelin.features.settings.forecastradarruns.ForecastRadarRunsViewKt
import au.com.alnelin.mediaupload.MediaUploadScreenKt
import au.com.alnelin.uilibrary.base.BaseComponentActivity
import au.com.alnelin.uilibrary.theme.ThemeKt

import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.maps.android.compose.CameraPositionStateKt
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListenersKt
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$1$1`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$1`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$10`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$11`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$12`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$13`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$14`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$15`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$16`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$17`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$18`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$19`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$2`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$20`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$21`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$22`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$23`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$24`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$25`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$26`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$3`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$4`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$5`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$6`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$7`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$8`
import com.google.maps.android.compose.`MapUpdaterKt$MapUpdater$1$2$9`
import com.google.maps.android.compose.MapUpdaterState
import com.google.maps.android.compose.MarkerKt
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.clustering.ComposeUiClusterRenderer
import com.alnelin.api.models.Location

import kotlin.jvm.internal.Ref

import timber.log.Timber

/**
 * Shared two-argument lambda; [kind] selects which composable or callback body runs
 * with the captured [first] and [second] values.
 */
class ComposeContentLambda7(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : (Any?, Any?) -> Any? {

	/**
	 * Puts state into first and data into second, the reverse of the parameter order, because kind
	 * 21 reads first as the MutableState and second as the LayersThumbnailData; passing them
	 * through unswapped would make both casts in that body fail.
	 */
	constructor(data: LayersThumbnailData, state: MutableState<*>) : this(21, state, data)

	/**
	 * The Int third argument is dropped and the rest are reordered, so two instances that differ
	 * only in that value behave the same.
	 */
	constructor(first: Any?, second: Any?, ignored: Int, kind: Int) : this(kind, first, second)

	/**
	 * Each body casts first, second, arg1 and arg2 to the types its kind expects, so a mismatched
	 * kind throws ClassCastException when invoked, not when constructed. Kinds 2, 28 and the
	 * default take Floats, kind 17 takes an Int and a slot value, kind 21 reads only arg2 as an
	 * Intent, and kind 22 takes a SubcomposeMeasureScope and Constraints; the rest take a Composer
	 * and an Int. The return is Unit except in kinds 7, 8 and 22, which pass on their callee's
	 * result.
	 */
	@Suppress("UNCHECKED_CAST")
	override fun invoke(arg1: Any?, arg2: Any?): Any? {
		// Shared by the column bodies of kinds 11 and 23.
		val alignment = Alignment.Companion.m
		// Values read back with E are compared by identity against this; a match means nothing is
		// stored yet, so a new object is built and stored.
		val empty = Composer.Companion.a
		val result = Unit
		when (kind) {
			0 -> {
				val showDialog = first as MutableState<*>
				val viewModel = second as AccountViewModel
				val composer2 = arg1 as Composer
				val i = arg2 as Int
				// The second argument is false only when the low two bits of i equal 2: i = 2
				// gives false, while i = 0, 1 or 3 give true, and i and 1 is passed alongside. On
				// false this body calls O and emits nothing. Kinds 4, 11, 15, 18, 19, 20 and 23
				// use the same test on their own flags.
				if (composer2.u(i and 1, (i and 3) != 2)) {
					// The two checks are joined with or rather than ||, so both composer calls run
					// on every pass even when the first already returns true.
					val updated = composer2.X(showDialog) or composer2.G(viewModel)
					var updated3 = composer2.E()
					// The click action is rebuilt only when showDialog or viewModel is reported
					// changed or nothing is stored yet. Otherwise the stored AccountStateAction is
					// reused, so the button keeps the same lambda across passes.
					if (updated || updated3 === empty) {
						updated3 = AccountStateAction(2, showDialog, viewModel)
						composer2.v(updated3)
					}
					// The button's content comes from the shared ComposableSingletons entry d, so
					// only the click action varies between instances.
					ButtonKt.d(updated3 as () -> Unit, null, false, null, null, null, `ComposableSingletons$AccountScreenKt`.d, composer2, 805306368, 510)
				} else {
					composer2.O()
				}
				return result
			}
			1 -> {
				// Both values are handed on as composable lambdas, first as the confirm part and
				// second as the dismiss part, without any flag test of their own.
				val confirmState = first
				val dismissState = second
				val composer3 = arg1 as Composer
				// arg2 is ignored here. The flags passed on come from RecomposeScopeImplKt.updateChangedFlags(7),
				// not from the caller. Kinds 3, 5, 6 and 9 to 14 do the same with a(1).
				AlertDialogKt.a(confirmState as (Composer, Int) -> Unit, dismissState as (Composer, Int) -> Unit, composer3, RecomposeScopeImplKt.updateChangedFlags(7))
				return result
			}
			2 -> {
				val anchoredDragScope = first as AnchoredDragScope
				val offsetRef = second as Ref.FloatRef
				val newOffset = arg1 as Float
				val velocity = arg2 as Float
				val anchoredDraggableKt = AnchoredDraggableKt.a
				// The new offset and velocity reach the drag scope first, and only then is
				// offsetRef set, so a later read of offsetRef sees the last value already passed
				// to the scope.
				anchoredDragScope.a(newOffset, velocity)
				offsetRef.element = newOffset
				return result
			}
			3 -> {
				val content = first
				val menuOption = second
				val composer4 = arg1 as Composer
				val number = BaseComponentActivity.DEFAULT_FLAGS
				(content as BaseComponentActivity).showAppBar(menuOption as (Composer, Int) -> Unit, composer4, RecomposeScopeImplKt.updateChangedFlags(1))
				return result
			}
			4 -> {
				val hasConnection = first
				val content = second
				val composer5 = arg1 as Composer
				val number2 = arg2 as Int
				val number3 = BaseComponentActivity.DEFAULT_FLAGS
				if (composer5.u(number2 and 1, (number2 and 3) != 2)) {
					val mutableState = hasConnection as MutableState<*>
					// The state value is cast to Boolean with no null check, so a null value
					// throws. When it is true, the overlay is rendered before the app bar; when it
					// is false, nothing is emitted.
					if (mutableState.value as Boolean) {
						// Each branch calls Y with its own key and ends with S, so the shown and
						// hidden paths stay paired in the same way.
						composer5.Y(-998613671)
						val baseComponentActivity = content as BaseComponentActivity
						baseComponentActivity.renderOverlay(composer5, 0)
						// The app bar here gets the activity's own content field, whereas kind 3
						// passes its captured menuOption instead.
						baseComponentActivity.showAppBar(baseComponentActivity.content, composer5, 0)
						composer5.S()
					} else {
						composer5.Y(-998478170)
						composer5.S()
					}
				} else {
					composer5.O()
				}
				return result
			}
			5 -> {
				val downloadStatus = first
				val action = second
				val composer6 = arg1 as Composer
				CameraDownloadErrorOverlayKt.CameraDownloadErrorOverlay(downloadStatus as DownloadStatus.Error, action as () -> Unit, composer6, RecomposeScopeImplKt.updateChangedFlags(1))
				return result
			}
			6 -> {
				val selectedValue = first
				val onValueSelected = second
				val composer7 = arg1 as Composer
				CommonComponentsKt.SegmentedControl(selectedValue as Pair<Any?, Any?>, onValueSelected as Function1<Any?, Unit>, composer7, RecomposeScopeImplKt.updateChangedFlags(1))
				return result
			}
			7 -> {
				// Hands the cast renderer, the cluster key, the composer and the flags straight to
				// y and returns its result; kind 8 does the same for a single item key through x.
				return ComposeUiClusterRenderer.y(first as ComposeUiClusterRenderer, second as ComposeUiClusterRenderer.ViewKey.Cluster, arg1 as Composer, arg2 as Int)
			}
			8 -> {
				return ComposeUiClusterRenderer.x(first as ComposeUiClusterRenderer, second as ComposeUiClusterRenderer.ViewKey.Item, arg1 as Composer, arg2 as Int)
			}
			9 -> {
				val contextMenuScope = first as ContextMenuScope
				val colors = second as ContextMenuColors
				val composer8 = arg1 as Composer
				contextMenuScope.a(colors, composer8, RecomposeScopeImplKt.updateChangedFlags(1))
				return result
			}
			10 -> {
				val override = first
				val override2 = second
				val composer9 = arg1 as Composer
				(override as DefaultBasicAlertDialogOverride).a(override2 as BasicAlertDialogOverrideScope, composer9, RecomposeScopeImplKt.updateChangedFlags(1))
				return result
			}
			11 -> {
				// Emits one row per string, in array order, and the selected row is the one whose
				// index equals mutableState2.intValue. With options A, B, C and intValue 1, only
				// B's radio button is drawn selected; an intValue outside the range selects none,
				// and an empty array gives a column with no rows.
				val options = first as Array<String>
				val mutableState2 = second as MutableIntState
				val composer10 = arg1 as Composer
				val flags = arg2 as Int
				if (composer10.u(flags and 1, (flags and 3) != 2)) {
					val columnPolicy = ColumnKt.a(Arrangement.c, alignment, composer10, 0)
					// The hash of q is taken before the node is emitted, and it is handed to
					// Updater below together with the value of s.
					val hashCode = composer10.q().hashCode()
					val localMap = composer10.s()
					val columnModifier = ComposedModifierKt.d(composer10, Modifier)
					val constructor = ComposeUiNode.Companion.b
					// A null applier makes this body call ComposablesKt.b() and then throw
					// NullPointerException, so a column can only be emitted where the composer has
					// an applier.
					if (composer10.k() == null) {
						ComposablesKt.b()
						throw NullPointerException()
					}
					composer10.K()
					// g picks between N with the node constructor and t. The five Updater calls
					// that follow run on both paths and pair the column policy, the locals, the
					// hash and the composed modifier with entries of ComposeUiNode.Companion.
					if (composer10.g()) {
						composer10.N(constructor)
					} else {
						composer10.t()
					}
					Updater.d(composer10, columnPolicy, ComposeUiNode.Companion.g)
					Updater.d(composer10, localMap, ComposeUiNode.Companion.f)
					Updater.d(composer10, hashCode, ComposeUiNode.Companion.j)
					Updater.c(composer10, ComposeUiNode.Companion.k)
					Updater.d(composer10, columnModifier, ComposeUiNode.Companion.d)
					// The rows are emitted between this Y and the S after the loop, and each row
					// is closed by its own x call.
					composer10.Y(-1548853325)
					var index = 0
					for (option in options) {
						// index keeps this row's value while the row's actions are built and
						// advances only at the end of the iteration.
						val nextIndex = index + 1
						val fullWidth = SizeKt.f(Modifier, 1.0f)
						val indexChanged = composer10.d(index)
						var onRowClick = composer10.E()
						// Each row keeps its own click action keyed on its index, rebuilt only
						// when the index check reports a change or nothing is stored. The row uses
						// SelectIndexAction with mode 0 and the radio button below uses mode 1,
						// and both are given mutableState2.
						if (indexChanged || onRowClick === empty) {
							onRowClick = SelectIndexAction(index, mutableState2, 0)
							composer10.v(onRowClick)
						}
						// The clickable modifier spans the full-width row, so a tap anywhere on
						// the row runs onRowClick, while the radio button carries its own separate
						// action.
						val rowModifier = PaddingKt.h(ClickableKt.d(fullWidth, false, null, onRowClick as () -> Unit, 15), 0.0f, 8.0f, 1)
						val rowPolicy = RowKt.a(Arrangement.a, Alignment.Companion.k, composer10, 48)
						val rowHashCode = composer10.q().hashCode()
						val rowLocalMap = composer10.s()
						val rowNodeModifier = ComposedModifierKt.d(composer10, rowModifier)
						val rowConstructor = ComposeUiNode.Companion.b
						if (composer10.k() == null) {
							ComposablesKt.b()
							throw NullPointerException()
						}
						composer10.K()
						if (composer10.g()) {
							composer10.N(rowConstructor)
						} else {
							composer10.t()
						}
						Updater.d(composer10, rowPolicy, ComposeUiNode.Companion.g)
						Updater.d(composer10, rowLocalMap, ComposeUiNode.Companion.f)
						Updater.d(composer10, rowHashCode, ComposeUiNode.Companion.j)
						Updater.c(composer10, ComposeUiNode.Companion.k)
						Updater.d(composer10, rowNodeModifier, ComposeUiNode.Companion.d)
						// Recomputed for every row on each pass, so a change to mutableState2
						// moves the selection without rebuilding any row's actions.
						val selected = mutableState2.intValue == index
						val radioIndexChanged = composer10.d(index)
						var onRadioClick = composer10.E()
						if (radioIndexChanged || onRadioClick === empty) {
							onRadioClick = SelectIndexAction(index, mutableState2, 1)
							composer10.v(onRadioClick)
						}
						RadioButtonKt.a(selected, onRadioClick as () -> Unit, null, false, null, composer10, 0, 60)
						SpacerKt.a(composer10, SizeKt.u(Modifier, 8.0f))
						TextKt.b(option, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142)
						composer10.x()
						index = nextIndex
					}
					// S pairs with the Y before the loop, and the x that follows closes the column
					// emitted above.
					composer10.S()
					composer10.x()
				} else {
					composer10.O()
				}
				return result
			}
			12 -> {
				val override3 = first
				val override4 = second
				val composer11 = arg1 as Composer
				(override3 as DefaultSingleRowTopAppBarOverride).a(override4 as SingleRowTopAppBarOverrideScope, composer11, RecomposeScopeImplKt.updateChangedFlags(1))
				return result
			}
			13 -> {
				val textContextMenuSession = first
				val textContextMenu = second
				val composer12 = arg1 as Composer
				DefaultTextContextMenuDropdownProvider_androidKt.a(textContextMenuSession as TextContextMenuSession, textContextMenu as TextContextMenuData, composer12, RecomposeScopeImplKt.updateChangedFlags(1))
				return result
			}
			14 -> {
				val oldState = first
				val newState = second
				val composer13 = arg1 as Composer
				DialogHostKt.b(oldState as List<Any?>, newState as Collection<Any?>, composer13, RecomposeScopeImplKt.updateChangedFlags(1))
				return result
			}
			15 -> {
				val vector = first
				val contentDescription = second
				val composer14 = arg1 as Composer
				val flags2 = arg2 as Int
				if (composer14.u(flags2 and 1, (flags2 and 3) != 2)) {
					// contentDescription is cast to String?, so a null description reaches
					// IconKt.b unchanged.
					IconKt.b(vector as ImageVector, contentDescription as String?, null, 0L, composer14, 0, 12)
				} else {
					composer14.O()
				}
				return result
			}
			16 -> {
				val modifier = first
				val goBack = second
				val composer15 = arg1 as Composer
				// Kinds 16, 25 and 26 also pass updateChangedFlags(1), and kinds 24 and 27 pass
				// updateChangedFlags(7); arg2 is ignored in all five.
				ForecastRadarRunsViewKt.ForecastRadarRunsView(modifier as Modifier, goBack as Function1<Any?, Unit>, composer15, RecomposeScopeImplKt.updateChangedFlags(1))
				return result
			}
			17 -> {
				val rememberManager = first as RememberManager
				val writer = second as SlotWriter
				val instance = arg1 as Int
				val slotValue = arg2
				// Sends a slot value into at most one branch. A ComposeNodeLifecycleCallback goes
				// to rememberManager.c alone, and a ReusableRememberObserverHolder is skipped. A
				// RememberObserverHolder or a RecomposeScopeImpl is passed with writer and
				// instance to GapComposerKt.e, then to rememberManager.g or to its own d. Any
				// other value, including null, is left alone.
				if (slotValue is ComposeNodeLifecycleCallback) {
					rememberManager.c(slotValue)
				} else if (slotValue !is ReusableRememberObserverHolder) {
					if (slotValue is RememberObserverHolder) {
						// In both branches GapComposerKt.e runs first, with the same writer and
						// instance, before the manager or scope call.
						GapComposerKt.e(writer, instance, slotValue)
						rememberManager.g(slotValue)
					} else if (slotValue is RecomposeScopeImpl) {
						GapComposerKt.e(writer, instance, slotValue)
						slotValue.d()
					}
				}
				return result
			}
			18 -> {
				val textPair = first as Pair<*, *>
				val inlineContent = second
				val composer16 = arg1 as Composer
				val flags3 = arg2 as Int
				if (composer16.u(flags3 and 1, (flags3 and 3) != 2)) {
					// Only the second element of textPair is used, cast to AnnotatedString; the
					// first element is ignored, and inlineContent is passed on as a map.
					TextKt.c(textPair.second as AnnotatedString, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, inlineContent as Map<Any?, Any?>, null, null, composer16, 0, 458750)
				} else {
					composer16.O()
				}
				return result
			}
			19 -> {
				val mapUpdaterState = first as MapUpdaterState
				val content2 = second
				val composer19 = arg1 as Composer
				val flag = arg2 as Int
				if (composer19.u(flag and 1, (flag and 3) != 2)) {
					composer19.Y(-1929097700)
					// map and mapView both come from the current applier, so the casts throw
					// unless it is a MapApplier.
					val map = (composer19.k() as MapApplier).map
					val mapView = (composer19.k() as MapApplier).mapView
					// mergeDescendants can only set the view's accessibility importance here; when
					// it is false the view keeps whatever value it already had.
					if (mapUpdaterState.mergeDescendants) {
						mapView.setImportantForAccessibility(4)
					}
					// Density and layout direction are read from composition locals on each pass,
					// so the factory and the two matching updaters get the current values.
					val density = composer19.p(CompositionLocalsKt.h) as Density
					val layoutDirection = composer19.p(CompositionLocalsKt.n) as LayoutDirection
					// The node factory is keyed on the state, the map, the density and the ordinal
					// of the layout direction. Because the checks are joined with or, all four run
					// on every pass, and any change builds a new factory lambda.
					val changed = composer19.X(mapUpdaterState) or composer19.G(map) or composer19.X(density) or composer19.d(layoutDirection.ordinal)
					var factory = composer19.E()
					if (changed || factory === empty) {
						factory = `MapUpdaterKt$MapUpdater$1$1$1`(mapUpdaterState, map, density, layoutDirection)
						composer19.v(factory)
					}
					val nodeFactory = factory as () -> Any?
					if (composer19.k() !is MapApplier) {
						ComposablesKt.b()
						throw NullPointerException()
					}
					composer19.n()
					if (composer19.g()) {
						composer19.N(nodeFactory)
					} else {
						composer19.t()
					}
					// Each map property is paired with its own MapUpdater lambda. The four using
					// INSTANCE (density, layout direction, content description and camera position
					// state) capture nothing, while every other lambda is built on each pass
					// around the current map.
					Updater.e(composer19, density, `MapUpdaterKt$MapUpdater$1$2$1`.INSTANCE)
					Updater.e(composer19, layoutDirection, `MapUpdaterKt$MapUpdater$1$2$2`.INSTANCE)
					Updater.e(composer19, mapUpdaterState.contentDescription, `MapUpdaterKt$MapUpdater$1$2$3`.INSTANCE)
					Updater.e(composer19, mapUpdaterState.contentPadding, `MapUpdaterKt$MapUpdater$1$2$4`(map))
					Updater.d(composer19, mapUpdaterState.locationSource, `MapUpdaterKt$MapUpdater$1$2$5`(map))
					Updater.d(composer19, mapUpdaterState.mapProperties.isBuildingEnabled, `MapUpdaterKt$MapUpdater$1$2$6`(map))
					Updater.d(composer19, mapUpdaterState.mapProperties.isIndoorEnabled, `MapUpdaterKt$MapUpdater$1$2$7`(map))
					Updater.d(composer19, mapUpdaterState.mapProperties.isMyLocationEnabled, `MapUpdaterKt$MapUpdater$1$2$8`(map))
					Updater.d(composer19, mapUpdaterState.mapProperties.isTrafficEnabled, `MapUpdaterKt$MapUpdater$1$2$9`(map))
					Updater.d(composer19, mapUpdaterState.mapProperties.latLngBoundsForCameraTarget, `MapUpdaterKt$MapUpdater$1$2$10`(map))
					Updater.d(composer19, mapUpdaterState.mapProperties.mapStyleOptions, `MapUpdaterKt$MapUpdater$1$2$11`(map))
					Updater.d(composer19, mapUpdaterState.mapProperties.mapType, `MapUpdaterKt$MapUpdater$1$2$12`(map))
					Updater.d(composer19, mapUpdaterState.mapProperties.maxZoomPreference, `MapUpdaterKt$MapUpdater$1$2$13`(map))
					Updater.d(composer19, mapUpdaterState.mapProperties.minZoomPreference, `MapUpdaterKt$MapUpdater$1$2$14`(map))
					Updater.d(composer19, mapUpdaterState.mapColorScheme, `MapUpdaterKt$MapUpdater$1$2$15`(map))
					Updater.d(composer19, mapUpdaterState.mapUiSettings.compassEnabled, `MapUpdaterKt$MapUpdater$1$2$16`(map))
					Updater.d(composer19, mapUpdaterState.mapUiSettings.indoorLevelPickerEnabled, `MapUpdaterKt$MapUpdater$1$2$17`(map))
					Updater.d(composer19, mapUpdaterState.mapUiSettings.mapToolbarEnabled, `MapUpdaterKt$MapUpdater$1$2$18`(map))
					Updater.d(composer19, mapUpdaterState.mapUiSettings.myLocationButtonEnabled, `MapUpdaterKt$MapUpdater$1$2$19`(map))
					Updater.d(composer19, mapUpdaterState.mapUiSettings.rotationGesturesEnabled, `MapUpdaterKt$MapUpdater$1$2$20`(map))
					Updater.d(composer19, mapUpdaterState.mapUiSettings.scrollGesturesEnabled, `MapUpdaterKt$MapUpdater$1$2$21`(map))
					Updater.d(composer19, mapUpdaterState.mapUiSettings.scrollGesturesEnabledDuringRotateOrZoom, `MapUpdaterKt$MapUpdater$1$2$22`(map))
					Updater.d(composer19, mapUpdaterState.mapUiSettings.tiltGesturesEnabled, `MapUpdaterKt$MapUpdater$1$2$23`(map))
					Updater.d(composer19, mapUpdaterState.mapUiSettings.zoomControlsEnabled, `MapUpdaterKt$MapUpdater$1$2$24`(map))
					Updater.d(composer19, mapUpdaterState.mapUiSettings.zoomGesturesEnabled, `MapUpdaterKt$MapUpdater$1$2$25`(map))
					Updater.e(composer19, mapUpdaterState.cameraPositionState, `MapUpdaterKt$MapUpdater$1$2$26`.INSTANCE)
					composer19.x()
					composer19.S()
					// Once the map node is closed, click listeners are set up through
					// MapClickListenerUpdater. content2 then runs with LocalCameraPositionState
					// set to this state's cameraPositionState, so content inside it reads that
					// camera state.
					MapClickListenersKt.MapClickListenerUpdater(composer19, 0)
					CompositionLocalKt.a(CameraPositionStateKt.getLocalCameraPositionState().b(mapUpdaterState.cameraPositionState), content2 as (Composer, Int) -> Unit, composer19, 8)
				} else {
					composer19.O()
				}
				return result
			}
			20 -> {
				val location = first as Location
				val markerState = second as MarkerState
				val composer20 = arg1 as Composer
				val flags4 = arg2 as Int
				if (composer20.u(flags4 and 1, (flags4 and 3) != 2)) {
					val name = location.name
					// The marker takes the given markerState, the location's name and an icon
					// built from the ic_current_location drawable; every other argument is left at
					// null, zero or false.
					MarkerKt.Marker_qld6geY(
						markerState,
						null,
						0.0f,
						0L,
						false,
						false,
						BitmapDescriptorFactory.fromResource(R.drawable.ic_current_location),
						0L,
						0.0f,
						null,
						null,
						name,
						false,
						0.0f,
						null,
						null,
						null,
						null,
						composer20,
						MarkerState.`$stable`,
						0,
						260030
					)
				} else {
					composer20.O()
				}
				return result
			}
			21 -> {
				// first and second are the reverse of the secondary constructor's argument order,
				// which is why the state is read from first here.
				val thumb = second as LayersThumbnailData
				val context = first as MutableState<Any?>
				val intent = arg2 as android.content.Intent
				val placeholderIndex = LayersWidgetThumbnailComposableKt.placeholderIndex
				// Reads a parcelable android.location.Location from arg2 under the key value; arg1
				// is ignored. When the extra is missing, nothing is written or logged, and the
				// state keeps its previous value.
				val location = intent.getParcelableExtra<android.location.Location>("value")
				if (location != null) {
					// The state gets a Pair of latitude and longitude Doubles that replaces any
					// earlier value; for example, a location at 10.5, 20.25 stores Pair(10.5,
					// 20.25).
					context.value = Pair(location.latitude, location.longitude)
					val forest = Timber.Forest
					forest.n("LayersThumb")
					forest.a("ThumbnailItem[" + thumb.displayName + "]: physical location updated to " + location.latitude + "," + location.longitude)
				}
				return result
			}
			22 -> {
				val factory = first as LazyLayoutItemContentFactory
				val policy = second as LazyLayoutMeasurePolicy
				// Wraps arg1 with the item content factory in a LazyLayoutMeasureScopeImpl and
				// hands that, together with field a of the Constraints, to policy.a. Whatever
				// policy.a returns becomes the result of this invoke.
				return policy.a(LazyLayoutMeasureScopeImpl(factory, arg1 as SubcomposeMeasureScope), (arg2 as Constraints).a)
			}
			23 -> {
				val state = first as State<*>
				val state2 = second as State<*>
				val composer17 = arg1 as Composer
				val flags5 = arg2 as Int
				if (composer17.u(flags5 and 1, (flags5 and 3) != 2)) {
					ThemeKt.appTheme(composer17)
					val paddedModifier = PaddingKt.j(Modifier, 0.0f, 16.0f, 0.0f, 0.0f, 13)
					val columnPolicy2 = ColumnKt.a(Arrangement.e, alignment, composer17, 6)
					val hashCode2 = composer17.q().hashCode()
					val localMap2 = composer17.s()
					val columnModifier2 = ComposedModifierKt.d(composer17, paddedModifier)
					val constructor2 = ComposeUiNode.Companion.b
					if (composer17.k() == null) {
						ComposablesKt.b()
						throw NullPointerException()
					}
					composer17.K()
					if (composer17.g()) {
						composer17.N(constructor2)
					} else {
						composer17.t()
					}
					Updater.d(composer17, columnPolicy2, ComposeUiNode.Companion.g)
					Updater.d(composer17, localMap2, ComposeUiNode.Companion.f)
					Updater.d(composer17, hashCode2, ComposeUiNode.Companion.j)
					Updater.c(composer17, ComposeUiNode.Companion.k)
					Updater.d(composer17, columnModifier2, ComposeUiNode.Companion.d)
					// Picks one camera by position: state holds the list, and state2 holds the
					// index, read as a Number and truncated with toInt. With three cameras and an
					// index of 2, the third camera's providerInfo is shown. An index outside the
					// list throws IndexOutOfBoundsException, and an element that is not a
					// CameraUiModel fails the cast.
					CameraInfoBottomSheetComposeKt.ProviderInfoSection(((state.value as List<*>)[(state2.value as Number).toInt()] as CameraUiModel).providerInfo, composer17, 0)
					// x closes the column emitted above, after its single child section.
					composer17.x()
				} else {
					composer17.O()
				}
				return result
			}
			24 -> {
				val mediaState = first
				val uri = second
				val composer18 = arg1 as Composer
				// uri is cast to Uri?, so a null uri reaches MediaPreview as null.
				MediaUploadScreenKt.MediaPreview(mediaState as MutableState<Any?>, uri as Uri?, composer18, RecomposeScopeImplKt.updateChangedFlags(7))
				return result
			}
			25 -> {
				val current = first
				val segment = second
				val composer21 = arg1 as Composer
				MediaUploadScreenKt.MediaLabel(current as Modifier, segment as String, composer21, RecomposeScopeImplKt.updateChangedFlags(1))
				return result
			}
			26 -> {
				val stateHolder = first
				val content4 = second
				val composer22 = arg1 as Composer
				// content4 must be a ComposableLambdaImpl in particular, not just any composable
				// function type, or the cast fails.
				NavBackStackEntryProviderKt.b(stateHolder as SaveableStateHolder, content4 as ComposableLambdaImpl, composer22, RecomposeScopeImplKt.updateChangedFlags(1))
				return result
			}
			27 -> {
				val modifier2 = first
				val viewModel2 = second
				val composer23 = arg1 as Composer
				val updatedText2 = RecomposeScopeImplKt.updateChangedFlags(7)
				NearByTidesAndSwellViewKt.NearByTidesAndSwellView(modifier2 as Modifier, viewModel2 as FavoritesViewModel, composer23, updatedText2)
				return result
			}
			28 -> {
				val propertyAccessor = first
				val view = second
				val z = arg1 as Float
				val defaultDensity = PagerStateKt.a
				val floatRef2 = propertyAccessor as Ref.FloatRef
				val floatValue = floatRef2.element
				// Scrolls by the gap between the target z and the offset already reached. With
				// element 10 and z 25 the delta is 15; if the scope consumes 12, element becomes
				// 22. Adding the consumed amount rather than z keeps element equal to the distance
				// actually scrolled, so the next call asks only for what remains.
				val delta = (z - floatValue) as Number
				// The scroll goes through field a of the pager's LazyLayoutScrollScope object,
				// whereas the default body below calls a ScrollScope directly.
				val delta2 = (view as `PagerScrollScopeKt$LazyLayoutScrollScope$1`).a.c(delta.toFloat())
				floatRef2.element = floatValue + delta2
				return result
			}
			else -> {
				// Any kind outside 0 to 28 lands here. first must be a Ref.FloatRef and second a
				// ScrollScope, and the offset is tracked the same way as in kind 28.
				val propertyAccessor2 = first
				val scope2 = second
				val z2 = arg1 as Float
				val floatRef3 = propertyAccessor2 as Ref.FloatRef
				val fVal = floatRef3.element
				val scrolledBy = (z2 - fVal) as Number
				floatRef3.element = fVal + (scope2 as ScrollScope).c(scrolledBy.toFloat())
				return result
			}
		}
	}
}
