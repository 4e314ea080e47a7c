/*
 * Packs up to three captured values and an integer selector into one object that implements the
 * two-argument function interface, so many unrelated composable bodies and callbacks can be passed
 * around as a single type. Three secondary constructors fix the kind (20, 21 and 24), and two take
 * it from the caller. On each call, invoke switches on kind, casts obj, obj2, extra, p1 and p2 to
 * the types that branch expects, and forwards them. The fields are vals, so one instance always
 * runs the same branch. The constructor that built the object and the branch's casts must agree on
 * which value sits in which slot; otherwise the cast throws ClassCastException when the object is
 * called, not when it is built.
 */
package unnamed

import android.view.View
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.material.ContentAlphaKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.compose.NavBackStackEntryProviderKt
import au.com.alnelin.common.model.GraphConfiguration
import au.com.alnelin.common.model.Location
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.features.camera.typography
import au.com.alnelin.features.favourites.FavoritesViewModel
import au.com.alnelin.features.layers.LayersErrorType
import au.com.alnelin.features.warning.compose.WarningsViewModel
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.PinConfig
import com.google.maps.android.compose.MarkerNode
import com.alnelin.api.client.Units
import kotlin.jvm.internal.Ref
import timber.log.Timber

/**
 * Shared two-argument lambda: [kind] selects which composable or callback body runs
 * with the three captured values.
 */
class SwitchableLambda(
    @JvmField val obj: Any?,
    @JvmField val obj2: Any?,
    @JvmField val extra: Any?,
    @JvmField val kind: Int,
) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    /**
     * Builds a kind-20 instance. The owner goes into obj and the event into obj2, the reverse of
     * the parameter order, which is the layout branch 20 casts back.
     */
    constructor(
        event: Lifecycle.Event,
        owner: LifecycleOwner,
        observer: kotlin.jvm.functions.Function0<*>,
        flags: Int,
    ) : this(owner, event, observer, 20)

    /**
     * Builds a kind-21 instance with the owner in obj, the callback in obj2 and the untyped value
     * in extra. Branch 21 forwards extra without a cast, so any value, including null, fits.
     */
    constructor(
        value: Any?,
        owner: LifecycleOwner,
        callback: kotlin.jvm.functions.Function1<*, *>,
        flags: Int,
    ) : this(owner, callback, value, 21)

    /**
     * Moves the leading flags and kind arguments behind the three values to match the primary
     * layout. No check is made that kind names a branch, so a value outside 0 to 28 reaches the
     * else branch.
     */
    constructor(
        flags: Int,
        kind: Int,
        obj: Any?,
        obj2: Any?,
        extra: Any?,
    ) : this(obj, obj2, extra, kind)

    /**
     * Stores function in obj2 and the second value in extra, so branches reached through this
     * constructor expect their callable in the middle slot. kind is used as given.
     */
    constructor(
        obj: Any?,
        extra: Any?,
        function: kotlin.Function<*>,
        flags: Int,
        kind: Int,
    ) : this(obj, function, extra, kind)

    /**
     * Builds a kind-24 instance with the date picker state in obj, the one-argument callback in
     * obj2 and the no-argument action in extra, matching the casts in branch 24.
     */
    constructor(
        callback: kotlin.jvm.functions.Function1<*, *>,
        state: DatePickerState,
        action: kotlin.jvm.functions.Function0<*>,
    ) : this(state, callback, action, 24)

    /**
     * Returns whatever the selected branch yields. Only branches 3, 5, 6, 19, 22, 24 and 28 read
     * p2; the others ignore it.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            // Forwards the three captured values plus the Composer from p1. RecomposeScopeImplKt.a
            // receives 1 here and in most branches, while branches 8 and 23 pass 385, branches 15
            // and 25 pass 49, and branch 20 passes 7.
            0 ->
                AccessibilityServiceStateProvider_androidKt.a(
                    obj as androidx.lifecycle.LifecycleOwner,
                    obj2 as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>,
                    extra as kotlin.jvm.functions.Function0<kotlin.Unit>,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            // Like branches 2, 4, 7, 8, 10, 11, 13 to 17, 25 and 27, this branch passes obj, obj2
            // and extra in field order; only the casts differ.
            1 ->
                au.com.alnelin.features.settings.accounts.UserAvatarHeader(
                    obj as String,
                    obj2 as String,
                    extra as String,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            2 ->
                au.com.alnelin.features.settings.accounts.PremiumAccountDetails(
                    obj as au.com.alnelin.common.model.AccountWrapper,
                    obj2 as String,
                    extra as String,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            3 -> {
                val c = p1 as androidx.compose.runtime.Composer
                // p2 must be a non-null Int; any other value throws on this cast.
                val i = p2 as Int
                // The guard receives i and 1, and whether i and 3 differs from 2. For p2 = 2 these
                // are 0 and false; for p2 = 3 they are 1 and true. When the guard is false, c.O()
                // runs instead of the body. Branches 5, 6 and 24 use the same guard.
                if (c.u(i and 1, i and 3 != 2)) {
                    val focusManager = obj as FocusManager
                    // The keyboard slot may hold null. In that case the keyboard call below is
                    // skipped and only the focus call runs.
                    val keyboard = obj2 as SoftwareKeyboardController?
                    val showLogout = extra as MutableState<Any?>
                    // These two calls run on every pass through the guarded body, before the
                    // button is built, rather than from the button's action.
                    focusManager.x(false)
                    keyboard?.a()
                    // A new SetStateTrueAction is created and handed to c.v only when c.X reports
                    // true for showLogout or c.E returned Composer.Companion.a. Otherwise the
                    // object from c.E is reused, so the button keeps the same action across
                    // passes.
                    val r1 = c.X(showLogout)
                    var r2 = c.E()
                    if (r1 || r2 == Composer.Companion.a) {
                        r2 = SetStateTrueAction(showLogout, 2)
                        c.v(r2)
                    }
                    // r2 is cast to a no-argument function here, so whatever c.E returned on the
                    // reuse path must be one, or this cast throws.
                    ButtonKt.d(r2 as kotlin.jvm.functions.Function0<kotlin.Unit>, null, false, null, null, null, au.com.alnelin.features.settings.accounts.`ComposableSingletons$AccountScreenKt`.i, c, 805306368, 510)
                } else {
                    c.O()
                }
                kotlin.Unit
            }
            4 ->
                au.com.alnelin.features.settings.voice.AlertPicker(
                    obj as androidx.compose.ui.Modifier,
                    obj2 as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>,
                    extra as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            5 -> {
                val c = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (c.u(i and 1, i and 3 != 2)) {
                    val modifier = obj as androidx.compose.ui.Modifier
                    val size = obj2 as androidx.compose.runtime.MutableState<Any?>
                    val content = extra as androidx.compose.runtime.internal.ComposableLambdaImpl
                    // Unlike branch 3, there is no c.X check on size here; only the comparison
                    // with Composer.Companion.a decides whether a new StateUpdater is built and
                    // stored.
                    var r2 = c.E()
                    if (r2 ==
                        Composer.Companion.a
                    ) {
                        r2 = StateUpdater(size, 0)
                        c.v(r2)
                    }
                    // The updater is attached to the caller's modifier, and this combined modifier
                    // is what later reaches Updater.d as raw.
                    val adapted = androidx.compose.ui.layout.OnGloballyPositionedModifierKt.a(modifier, r2 as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>)
                    val density = BoxKt.d(Alignment.Companion.a, true)
                    // Long.hashCode folds the 64-bit value into an int by XOR-ing its high and low
                    // words. For example, 0x1_0000_0003 gives 1 xor 3 = 2.
                    val seed = java.lang.Long.hashCode(c.q())
                    val scope = c.s()
                    val raw = androidx.compose.ui.ComposedModifierKt.d(c, adapted)
                    val node = androidx.compose.ui.node.ComposeUiNode.Companion.b
                    // If c.k() returns null, ComposablesKt.b() is called and a
                    // NullPointerException is thrown, so none of the node steps below run.
                    if (c.k() == null) {
                        androidx.compose.runtime.ComposablesKt.b()
                        throw NullPointerException()
                    }
                    c.K()
                    // c.g() chooses between c.N(node) and c.t(); this choice is made after c.K()
                    // and before any Updater call.
                    if (c.g()) {
                        c.N(node)
                    } else {
                        c.t()
                    }
                    // The four Updater.d calls and the one Updater.c call run in this fixed order,
                    // each pairing a value, or only the composer, with a ComposeUiNode.Companion
                    // member.
                    Updater.d(c, density, androidx.compose.ui.node.ComposeUiNode.Companion.g)
                    Updater.d(c, scope, androidx.compose.ui.node.ComposeUiNode.Companion.f)
                    Updater.d(c, seed, androidx.compose.ui.node.ComposeUiNode.Companion.j)
                    Updater.c(c, androidx.compose.ui.node.ComposeUiNode.Companion.k)
                    Updater.d(c, raw, androidx.compose.ui.node.ComposeUiNode.Companion.d)
                    // content is handed to CommonUtils2.invokeComposable with 0 and the composer
                    // only after all node updates above.
                    CommonUtils2.invokeComposable(0, c, content)
                } else {
                    c.O()
                }
                kotlin.Unit
            }
            6 -> {
                val c = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                if (c.u(i and 1, i and 3 != 2)) {
                    val contentColor = obj as State<androidx.compose.ui.graphics.Color>
                    val padding = obj2 as PaddingValues
                    val content = extra as androidx.compose.runtime.internal.ComposableLambdaImpl
                    // Reads contentColor's current value on each pass, converts it through Color.d
                    // and ContentAlphaKt.a.b, and gives the result to CompositionLocalKt.a
                    // together with a ButtonContentLambda that wraps padding and content. The
                    // fixed key -869936862 goes to ComposableLambdaKt.b with the composer.
                    CompositionLocalKt.a(
                        ContentAlphaKt.a.b(
                            androidx.compose.ui.graphics.Color
                                .d(contentColor.getValue().a),
                        ),
                        androidx.compose.runtime.internal.ComposableLambdaKt
                            .b(
                                -869936862,
                                ButtonContentLambda(
                                    padding,
                                    content,
                                    0,
                                ),
                                c,
                            ),
                        c,
                        56,
                    )
                } else {
                    c.O()
                }
                kotlin.Unit
            }
            7 ->
                au.com.alnelin.uilibrary.widgets.AppButton(
                    obj as androidx.compose.ui.Modifier,
                    obj2 as String,
                    extra as kotlin.jvm.functions.Function0<kotlin.Unit>,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            8 ->
                androidx.compose.foundation.text.CoreTextFieldKt.b(
                    obj as androidx.compose.ui.Modifier,
                    obj2 as androidx.compose.foundation.text.selection.TextFieldSelectionManager,
                    extra as androidx.compose.runtime.internal.ComposableLambdaImpl,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(385),
                )
            // The argument order differs from the field order: extra (the String) goes second and
            // obj2 (the callback) third. A kind-9 instance must therefore be built with the
            // callback in obj2.
            9 ->
                au.com.alnelin.features.newuser.countrySelection(
                    obj as List<Any?>,
                    extra as String,
                    obj2 as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            10 ->
                au.com.alnelin.features.settings.weatherWarning.createNotification.warningTypeItem(
                    obj as au.com.alnelin.features.settings.weatherWarning.createNotification.model.WarningTypeUIModel,
                    obj2 as au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity,
                    extra as kotlin.jvm.functions.Function2<Any?, Any?, kotlin.Unit>,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            11 ->
                au.com.alnelin.features.settings.weatherWarning.createNotification.childWarningTypeItem(
                    obj as au.com.alnelin.features.settings.weatherWarning.createNotification.model.ChildWarningTypeUIModel,
                    obj2 as au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationActivity,
                    extra as kotlin.jvm.functions.Function2<Any?, Any?, kotlin.Unit>,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            // As in branch 9, extra is passed before obj2, so the no-argument function belongs in
            // extra and the two-argument one in obj2.
            12 ->
                au.com.alnelin.features.favourites.DefaultGraphSelectionDialog(
                    obj as GraphConfiguration,
                    extra as kotlin.jvm.functions.Function0<kotlin.Unit>,
                    obj2 as kotlin.jvm.functions.Function2<Any?, Any?, kotlin.Unit>,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            13 ->
                au.com.alnelin.features.warning.compose.view.EmptyLoadingViewComposable(
                    obj as NavController,
                    obj2 as String,
                    extra as WarningsViewModel,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            14 ->
                au.com.alnelin.features.favourites.EmptyLocationItem(
                    obj as String,
                    obj2 as androidx.compose.ui.Modifier,
                    extra as FavoritesViewModel,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            15 ->
                au.com.alnelin.features.favourites.FavoritesScreen(
                    obj as androidx.compose.ui.Modifier,
                    obj2 as SnackbarHostState,
                    extra as FavoritesViewModel,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(49),
                )
            16 ->
                au.com.alnelin.features.settings.forecastradarruns.RunLogRow(
                    obj as String,
                    obj2 as String,
                    extra as kotlin.jvm.functions.Function0<kotlin.Unit>,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            17 ->
                au.com.alnelin.features.settings.incomingrainalerts.IconTextRow(
                    obj as String,
                    obj2 as ImageVector,
                    extra as kotlin.jvm.functions.Function0<kotlin.Unit>,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            // extra and obj2 are both no-argument functions but are passed in swapped slot order,
            // so building the object with them reversed changes which callback the call receives.
            18 ->
                au.com.alnelin.features.layers.renderLayersError(
                    obj as LayersErrorType,
                    extra as kotlin.jvm.functions.Function0<kotlin.Unit>,
                    obj2 as kotlin.jvm.functions.Function0<kotlin.Unit>,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            // A callback rather than a composable: p1 and p2 are cast to Context and Intent, and
            // those casts throw if other types arrive.
            19 -> {
                val layerSlug = obj as String
                val pagerState = obj2 as PagerState
                val releasedFlag = extra as MutableState<Boolean>
                val ctx = p1 as android.content.Context
                val intent = p2 as android.content.Intent
                au.com.alnelin.features.layers.placeholderIndex
                // Logs at most once per MutableState, because the flag is set to true right after
                // logging. For example, the first call with false logs the slug and the page from
                // pagerState.k(); a second call sharing releasedFlag sees true and does nothing.
                if (!releasedFlag.getValue()) {
                    val forest = Timber.a
                    forest.n("LayersThumb")
                    forest.a("ThumbnailComposable[" + layerSlug + "]: release action=top-level-navigation page=" + pagerState.k())
                    releasedFlag.setValue(true)
                }
                kotlin.Unit
            }
            20 -> {
                // Unpacks the layout stored by the kind-20 constructor and reorders it to event,
                // owner, observer for LifecycleEffectKt.a.
                val owner = obj as LifecycleOwner
                val event = obj2 as Lifecycle.Event
                val observer = extra as kotlin.jvm.functions.Function0<kotlin.Unit>
                androidx.lifecycle.compose.LifecycleEffectKt.a(
                    event,
                    owner,
                    observer,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(7),
                )
            }
            // extra is forwarded uncast, so this branch accepts whatever value the kind-21
            // constructor stored.
            21 ->
                androidx.lifecycle.compose.LifecycleEffectKt.b(
                    extra,
                    obj as LifecycleOwner,
                    obj2 as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            // p1 must be a MarkerNode and p2 a nullable PinConfig. All three captured values are
            // cast to nullable types, so null is accepted in each slot.
            22 ->
                com.google.maps.android.compose.MarkerKt.P(
                    obj as BitmapDescriptor?,
                    obj2 as View?,
                    extra as PinConfig?,
                    p1 as MarkerNode,
                    p2 as PinConfig?,
                )
            // Same composer-forwarding pattern as the simple branches, but with 385 passed to
            // RecomposeScopeImplKt.a, as in branch 8.
            23 -> {
                val entry = obj as NavBackStackEntry
                val holder = obj2 as SaveableStateHolder
                val content = extra as ComposableLambdaImpl
                NavBackStackEntryProviderKt.a(
                    entry,
                    holder,
                    content,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(385),
                )
            }
            24 -> {
                // Despite their names, modifier holds the DatePickerState and scope holds the
                // no-argument action stored by the kind-24 constructor.
                val modifier = obj as DatePickerState
                val observer = obj2 as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>
                val scope = extra as kotlin.jvm.functions.Function0<kotlin.Unit>
                val c = p1 as androidx.compose.runtime.Composer
                val i = p2 as Int
                typography
                if (c.u(i and 1, i and 3 != 2)) {
                    // Kotlin's or does not short-circuit, so c.X is called on all three values on
                    // every pass. ActionDispatcher5 with tag 19 is rebuilt if any of these calls
                    // returns true or if c.E returned Composer.Companion.a.
                    val r2 = c.X(observer) or c.X(modifier) or c.X(scope)
                    var r3 = c.E()
                    if (r2 || r3 == Composer.Companion.a) {
                        r3 = ActionDispatcher5(observer, modifier, scope, 19)
                        c.v(r3)
                    }
                    // As in branch 3, the stored object is cast to a no-argument function before
                    // being given to ButtonKt.d, this time with a content singleton from the
                    // pickers file.
                    ButtonKt.d(r3 as kotlin.jvm.functions.Function0<kotlin.Unit>, null, false, null, null, null, au.com.alnelin.features.camera.`ComposableSingletons$PickersKt`.a, c, 805306368, 510)
                } else {
                    c.O()
                }
                kotlin.Unit
            }
            25 ->
                au.com.alnelin.features.favourites.RecentLocationItem(
                    obj as Location,
                    obj2 as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>,
                    extra as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(49),
                )
            26 -> {
                // alpha.a keeps a running float across calls. Each call takes the gap between the
                // incoming float and that total, runs it through draggable.f, draggable.j,
                // strategy.a, draggable.i and draggable.f again, and adds the result to the total.
                val alpha = obj as Ref.FloatRef
                val draggable = obj2 as ScrollingLogic
                val strategy = extra as androidx.compose.foundation.gestures.NestedScrollScope
                // p1 must be a boxed java.lang.Float; a boxed Double or Integer makes this cast
                // throw.
                val wrapped = p1 as java.lang.Float
                val offset =
                    draggable.f(
                        draggable.i(strategy.a(draggable.j(draggable.f(wrapped.floatValue() - alpha.a)))),
                    )
                // Example: with a total of 10 and an input of 25, the gap is 15. If the chain
                // returns 6, the total becomes 16, and the next call with input 25 sees a gap of
                // 9.
                alpha.a += offset
                kotlin.Unit
            }
            27 ->
                au.com.alnelin.features.favourites.SearchResultsView(
                    obj as List<Any?>,
                    obj2 as Units,
                    extra as FavoritesViewModel,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
            28 -> {
                val dragOffset = obj as Ref.LongRef
                val state = obj2 as TextFieldSelectionState
                val startOffset = extra as Ref.LongRef
                val pointer = p1 as PointerInputChange
                val offset = p2 as Offset
                // dragOffset.a is replaced by Offset.h of itself and the incoming offset's packed
                // value, so it carries state from one pointer event to the next.
                val offset2 = Offset.h(dragOffset.a, offset.a)
                dragOffset.a = offset2
                // startOffset.a is combined with the updated drag value but is not itself changed.
                // The result is applied to the cursor handle through state.z, followed by
                // state.m().
                val offset3 = Offset.h(startOffset.a, offset2)
                state.z(Handle.Cursor, offset3)
                state.m()
                kotlin.Unit
            }
            else ->
                au.com.alnelin.features.settings.weatherWarning.warningList.SwipeableWarningListItem(
                    obj as Notification,
                    extra as au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListActivity,
                    obj2 as kotlin.jvm.functions.Function1<Any?, kotlin.Unit>,
                    p1 as androidx.compose.runtime.Composer,
                    RecomposeScopeImplKt.a(1),
                )
        }
}
