/*
 * Turns one integer kind plus three stored values into many different single-argument callbacks,
 * so that one class can serve as a Compose effect body, an animation frame handler, a draw block,
 * a semantics block or a reactive mapper. invoke switches on kind, casts first, second and third
 * and the argument to the types that branch expects, and then runs that branch. Effect branches
 * register a lifecycle observer and return a DisposableEffectResult that undoes the registration.
 * Animation branches update shared Ref holders on every frame. Repository branches return the
 * stream or Single the repository produces. The secondary constructors fix the kind for some
 * shapes and place their arguments into the three slots in the order the matching branch reads
 * them, so a value in the wrong slot fails with a ClassCastException when the callback is invoked.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.foundation.border.BorderLogicKt
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.DefaultFlingBehavior
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.material3.TooltipState
import androidx.compose.material3.TopAppBarState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextForegroundStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.compose.DialogNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.internal.NavBackStackEntryImpl
import au.com.alnelin.common.base.ExtendedMapsResult
import au.com.alnelin.common.exception.GraphDataUnavailableException
import au.com.alnelin.common.model.PushNotification
import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertConditions
import au.com.alnelin.common.model.custom_weather_alert.push_notification.CustomAlertPushNotificationDto
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.customweatheralert.FormatUtils
import au.com.alnelin.customweatheralert.ViewStates
import au.com.alnelin.customweatheralert.data.usecase.GetClosestLocationUseCase
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListViewModel
import au.com.alnelin.customweatheralert.ui.push_notification.GetAlertConditionUseCase
import au.com.alnelin.features.camera.CameraClusterItem
import au.com.alnelin.features.camera.CameraResumeObserver
import au.com.alnelin.features.camera.CameraViewModel
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.favourites.FavoritesViewModel
import au.com.alnelin.features.mapping.MappingFragmentMaps
import au.com.alnelin.features.mapping.MappingPresenter
import au.com.alnelin.features.mapping.MappingView
import au.com.alnelin.features.mapping.mapper.ForecastGraphDataMapper
import au.com.alnelin.features.mapping.model.ExtendedMap
import au.com.alnelin.features.no_tides_or_swell.ClosestLocationPresenter
import au.com.alnelin.features.settings.accounts.AuthenticationViewModel
import au.com.alnelin.features.usecase.ClosestLocationUseCase
import au.com.alnelin.features.usecase.GraphWeatherInformationResponse
import au.com.alnelin.features.widget.location.GetOrFetchLocationUseCase
import au.com.alnelin.features.widget.location.LocationEntity
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMapKt
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiNative
import com.inmobi.media.Hc
import com.inmobi.media.be
import com.alnelin.api.client.Units
import com.alnelin.api.enums.ForecastGraphType
import com.alnelin.api.enums.GraphKeyType
import com.alnelin.api.enums.ObservationalGraphType
import com.alnelin.api.enums.SearchWeatherType
import com.alnelin.api.models.Info
import com.alnelin.api.models.Location
import com.alnelin.api.models.radarstation.RadarStation
import io.reactivex.Observable
import io.reactivex.Single
import java.util.TimeZone
import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The meaning of first, second and third depends entirely on kind. They are public JvmFields, so
 * any caller can read them, but each branch casts them only when invoke runs, not at construction.
 */
public class LambdaDispatcher2 private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds a kind 9 callback, storing node in first, job in second and nestedScrollScope in
     * third, which is the order branch 9 casts them.
     */
    public constructor(
        node: ContentInViewNode?,
        animationState: UpdatableAnimationState?,
        job: Job?,
        nestedScrollScope: NestedScrollScope?
    ) : this(9, node, job, nestedScrollScope)

    /**
     * General form: the caller chooses kind and gives the slots in order, with kind as the last
     * argument.
     */
    public constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind, first, second, third)

    /**
     * Puts the lambda into the second slot and the third argument into the third slot. This
     * matches branches such as 0, 23, 24, 26 and 27, which read a function from second.
     */
    public constructor(first: Any?, third: Any?, lambda: Function1<*, *>?, kind: Int) : this(
        kind,
        first,
        lambda,
        third
    )

    /**
     * Builds a kind 19 callback with the camera state in first, the content lambda in second and
     * the callback in third. Branch 19 passes them back out in the order third, first, second.
     */
    public constructor(
        callback: Function0<*>?,
        cameraPositionState: CameraPositionState?,
        content: Function2<*, *, *>?
    ) : this(19, cameraPositionState, content, callback)

    /**
     * Builds a kind 3 callback: the TextFieldValue state goes in first, the change callback in
     * second and the plain string state in third.
     */
    public constructor(
        onValueChange: Function1<*, *>?,
        text: MutableState<*>?,
        string: MutableState<*>?
    ) : this(3, text, onValueChange, string)

    /**
     * Builds a kind 12 callback with the offset holder in first, the scroll scope in second and
     * the velocity holder in third.
     */
    public constructor(
        ref: Ref.FloatRef?,
        scrollScope: ScrollScope?,
        ref2: Ref.FloatRef?,
        flingBehavior: DefaultFlingBehavior?
    ) : this(12, ref, scrollScope, ref2)

    /**
     * The argument p0 means something different for each kind, such as an animation scope, a draw
     * scope, a Units value, a string or a back stack entry. The result is Unit for side-effect
     * branches, a DisposableEffectResult for effect setups, a repository or stream result for data
     * branches, and a possibly null entry for the else branch. Any kind outside 0 to 28 falls into
     * the navigation branch at the end.
     */
    override public operator fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val streamOwner: LifecycleOwner = first as LifecycleOwner
                val effect: Function1<Any?, Any?> = second as Function1<Any?, Any?>
                val leaveBlock: Function0<Any?> = third as Function0<Any?>
                // The observer wraps the effect with mode 0. The same observer instance is kept so
                // that dispose can remove exactly this registration.
                val q: LifecycleCallback = LifecycleCallback(effect, 0)
                streamOwner.lifecycle.addObserver(q)
                return object : DisposableEffectResult {
                    override fun dispose() {
                        // leaveBlock runs before the observer is removed, so it still executes
                        // while the observer is attached.
                        leaveBlock()
                        streamOwner.lifecycle.removeObserver(q)
                    }
                }
            }

            // Handles one decay frame of a top app bar fling. ref holds the previous animation
            // value, so delta is only the movement since the last frame. The new height offset is
            // clamped to the range from heightOffsetLimit up to 0.
            1 -> {
                val ref: Ref.FloatRef = first as Ref.FloatRef
                val state: TopAppBarState = second as TopAppBarState
                val ref2: Ref.FloatRef = third as Ref.FloatRef
                val animateDecay: AnimationScope<Float, AnimationVector1D> =
                    p0 as AnimationScope<Float, AnimationVector1D>
                val delta: Float = animateDecay.value - ref.element
                val initialHeightOffset: Float = state.heightOffset
                // Example: with ref 0 and a frame value of 30, delta is 30. From offset -100 with
                // limit -120, the result is -70 and consumed is 30, so the animation continues.
                // From offset -10, the sum of 20 clamps to 0, consumed is 10, and the gap of 20
                // cancels the animation.
                state.heightOffset = (initialHeightOffset + delta).coerceIn(state.heightOffsetLimit, 0f)
                val consumed: Float = abs(initialHeightOffset - state.heightOffset)
                ref.element = animateDecay.value
                // ref2 always ends up holding the latest velocity, including on the frame that
                // cancels.
                ref2.element = animateDecay.velocity
                // A mismatch larger than half a pixel means the bar hit a limit, so the remaining
                // decay is stopped instead of running with no effect.
                if (abs(delta - consumed) > 0.5f) {
                    animateDecay.cancelAnimation()
                }
                return Unit
            }

            2 -> {
                val vm: AuthenticationViewModel = first as AuthenticationViewModel
                val title: String = second as String
                val email: String = third as String
                val token: String = p0 as String
                // An empty token chooses the plain authenticate call. Otherwise the token variant
                // is called with null for its two middle arguments. The repository's return value
                // is passed back unchanged.
                if (token.isEmpty()) {
                    return vm.remoteRepository.authenticate(title, email)
                } else {
                    return vm.remoteRepository.authenticateWithToken(title, token, null, null, email)
                }
            }

            // The full TextFieldValue, including selection and composition, is stored on every
            // call. onValueChange fires only when the text itself differs from the last stored
            // string, so moving the cursor alone never reports a change.
            3 -> {
                val onValueChange: Function1<String, Any?> = second as Function1<String, Any?>
                val text: MutableState<TextFieldValue> = first as MutableState<TextFieldValue>
                val string: MutableState<String> = third as MutableState<String>
                p0 as TextFieldValue
                text.value = p0
                // The comparison must run before string.value is overwritten. If the order were
                // reversed, the values would always compare equal and onValueChange would never
                // fire.
                val changedToEqual: Boolean = string.value == p0.text
                string.value = p0.text
                if (!changedToEqual) {
                    onValueChange(p0.text)
                }
                return Unit
            }

            // Adds an accessibility action labelled with the tooltip description. Running the
            // action launches state.show() in the captured scope and returns true at once, without
            // waiting for the tooltip to appear.
            4 -> {
                val plainTooltipDescription: String = first as String
                val this_TooltipBox: CoroutineScope = second as CoroutineScope
                val state: TooltipState = third as TooltipState
                val semantics: SemanticsPropertyReceiver = p0 as SemanticsPropertyReceiver
                semantics.set(
                    key = SemanticsActions.c,
                    value = AccessibilityAction(label = plainTooltipDescription, action = {
                        this_TooltipBox.launch {
                            state.show()
                        }
                        true
                    })
                )
                return Unit
            }

            // Draws a border around a rounded rectangle. A negative stroke width from the style is
            // treated as 0. Only the top-left corner radius is read, and it is used for the whole
            // shape.
            5 -> {
                val style: BorderLogic = first as BorderLogic
                val outlineInput: RoundRect = second as RoundRect
                val brush: Brush = third as Brush
                val scope: DrawScope = p0 as DrawScope
                var strokeWidthPx: Float = style.b.value
                if (strokeWidthPx < 0f) {
                    strokeWidthPx = 0f
                }
                val halfStroke: Float = strokeWidthPx / 2
                val doubleStroke: Float = strokeWidthPx * 2
                val minDimension: Float = min(
                    abs(outlineInput.width),
                    abs(outlineInput.height)
                )
                val left: Float = outlineInput.left
                val top: Float = outlineInput.top
                // There are three cases. If twice the stroke exceeds the smaller side, the whole
                // shape is filled. If the corner radius x is below half the stroke, the shape is
                // filled with the inner area clipped away. Otherwise a centred stroke is drawn.
                // Example: for a 100 by 40 shape, a stroke of 24 gives 48, which is more than 40,
                // so the shape is filled. A stroke of 8 with radius 2 clips, and the same stroke
                // with radius 10 draws a stroke.
                val fillArea: Boolean = doubleStroke > minDimension
                val cornerRadius = outlineInput.topLeftCornerRadius
                val stroke: Stroke = Stroke(width = strokeWidthPx)
                if (fillArea) {
                    scope.drawRoundRect(
                        brush,
                        Offset(left, top),
                        Size(outlineInput.width, outlineInput.height),
                        cornerRadius
                    )
                } else if (cornerRadius.x < halfStroke) {
                    // Thick border with tight corners: clip out the inner area and fill the whole shape
                    scope.clipRect(
                        left + strokeWidthPx,
                        top + strokeWidthPx,
                        outlineInput.right - strokeWidthPx,
                        outlineInput.bottom - strokeWidthPx,
                        ClipOp.Difference
                    ) {
                        drawRoundRect(
                            brush,
                            Offset(left, top),
                            Size(outlineInput.width, outlineInput.height),
                            cornerRadius
                        )
                    }
                } else {
                    // The stroke is centred on its path, so the rectangle is inset by half the
                    // stroke and shrunk by the full stroke. This keeps the outer edge on the
                    // shape's bounds. The corner radius is adjusted by the same half stroke.
                    scope.drawRoundRect(
                        brush,
                        Offset(left + halfStroke, top + halfStroke),
                        Size(outlineInput.width - strokeWidthPx, outlineInput.height - strokeWidthPx),
                        BorderLogicKt.a(cornerRadius, halfStroke),
                        style = stroke
                    )
                }
                return Unit
            }

            // Rectangle version of the border. It uses the same negative-width clamp and the same
            // rule for filling when the border is too thick.
            6 -> {
                val style: BorderLogic = first as BorderLogic
                val outlineInput: Rect = second as Rect
                val brush: Brush = third as Brush
                val scope: DrawScope = p0 as DrawScope
                var strokeWidthPx: Float = style.b.value
                if (strokeWidthPx < 0f) {
                    strokeWidthPx = 0f
                }
                val doubleStroke: Float = strokeWidthPx * 2
                val fillArea: Boolean = doubleStroke > min(
                    abs(outlineInput.right - outlineInput.left),
                    abs(outlineInput.bottom - outlineInput.top)
                )
                // Example: for a 50 by 30 rect at (10, 10) with stroke 4, twice the stroke is 8,
                // which is at most 30. The top-left becomes (12, 12) and the size becomes 46 by
                // 26. The centred stroke then spans from 10 to 60 horizontally, which is the
                // original bounds.
                val topLeft: Offset = if (fillArea) {
                    outlineInput.topLeft
                } else {
                    val halfStroke: Float = strokeWidthPx / 2
                    Offset(outlineInput.left + halfStroke, halfStroke + outlineInput.top)
                }
                scope.drawRect(
                    brush,
                    topLeft,
                    if (fillArea) outlineInput.size
                    else Size(
                        outlineInput.right - outlineInput.left - strokeWidthPx,
                        outlineInput.bottom - outlineInput.top - strokeWidthPx
                    ),
                    style = if (fillArea) Fill else Stroke(width = strokeWidthPx)
                )
                return Unit
            }

            7 -> {
                val this_getClosestLocation: ClosestLocationPresenter = first as ClosestLocationPresenter
                val location: Location = second as Location
                val type: SearchWeatherType = third as SearchWeatherType
                val units: Units = p0 as Units
                // Asks the presenter's repository for locations near the given location's id,
                // within the distance from units. The single weather type is spread into the
                // vararg.
                return this_getClosestLocation.remoteRepository.getClosestLocations(
                    "${location.id}",
                    units.distance,
                    *arrayOf(type)
                )
            }

            8 -> {
                val this_getClosestLocationApr: ClosestLocationUseCase = first as ClosestLocationUseCase
                val location: Location? = second as Location?
                val searchWeatherType: SearchWeatherType = third as SearchWeatherType
                val units: Units = p0 as Units
                // Same query through the use case. The repository result is passed through k()
                // before it is returned.
                return this_getClosestLocationApr.remoteRepository.getClosestLocations(
                    "${(location?.id?.toString() ?: "null")}",
                    units.distance,
                    *arrayOf(searchWeatherType)
                ).k()
            }

            // Handles one frame of an animated scroll that brings content into view. The sign from
            // node.q flips the frame delta into the scroll direction before it goes through the
            // scrolling logic chain and nestedScrollScope.
            9 -> {
                val node: ContentInViewNode = first as ContentInViewNode
                val jobToCancel: Job = second as Job
                val nestedScrollScope: NestedScrollScope = third as NestedScrollScope
                val delta: Float = p0 as Float
                val sign: Float = if (node.q) 1f else -1f
                val scrollPixels: Float = sign * delta
                val scrollingLogic = node.p
                val consumed: Float = scrollingLogic.i(
                    scrollingLogic.g(
                        nestedScrollScope.a(scrollingLogic.g(scrollingLogic.j(scrollPixels)))
                    )
                ) * sign
                // If less was consumed than requested, for example 6 of 10 pixels, the animation
                // job is cancelled with a message that includes both numbers.
                if (abs(consumed) < abs(delta)) {
                    jobToCancel.cancel(
                        CancellationException(
                            "Scroll animation cancelled because scroll was not consumed ($consumed < $delta)",
                            null
                        )
                    )
                }
                return Unit
            }

            10 -> {
                val state: LegacyTextFieldState = first as LegacyTextFieldState
                val value: TextFieldValue = second as TextFieldValue
                val offsetMapping: OffsetMapping = third as OffsetMapping
                val this_drawDecoration: DrawScope = p0 as DrawScope
                val layoutResult = state.layoutResult
                // Nothing is drawn until the text field has a layout result.
                if (layoutResult != null) {
                    val canvas = this_drawDecoration.drawContext.canvas
                    val highlightRange: TextRange = (state.A as State<*>).value as TextRange
                    val finalRange: TextRange = (state.B as State<*>).value as TextRange
                    val textLayoutResult = layoutResult.value
                    val selectionPaint = state.y
                    val selectionColor = state.z
                    // At most one range is painted, in this priority order. First comes the range
                    // from state.A in the selection colour. Next comes the range from state.B in
                    // the text colour at 20 percent of its alpha. Last comes the field's own
                    // selection. Collapsed ranges are skipped.
                    when {
                        !highlightRange.collapsed -> {
                            selectionPaint.color = selectionColor
                            TextFieldDelegate.Companion.a(canvas, highlightRange, offsetMapping, textLayoutResult, selectionPaint)
                        }

                        !finalRange.collapsed -> {
                            val textColor: Color =
                                textLayoutResult.layoutInput.style.color.takeOrElse { Color.Black }
                            selectionPaint.color = textColor.copy(alpha = textColor.alpha * 0.2f)
                            TextFieldDelegate.Companion.a(canvas, finalRange, offsetMapping, textLayoutResult, selectionPaint)
                        }

                        !value.selection.collapsed -> {
                            selectionPaint.color = selectionColor
                            TextFieldDelegate.Companion.a(canvas, value.selection, offsetMapping, textLayoutResult, selectionPaint)
                        }
                    }
                    val multiParagraph = textLayoutResult.multiParagraph
                    val layoutInput = textLayoutResult.layoutInput
                    // Clipping to the layout size is used only when e() holds and overflow is not
                    // Visible. The canvas calls before painting depend on this flag.
                    val needsClipping: Boolean =
                        textLayoutResult.e() && layoutInput.overflow != TextOverflow.Visible
                    if (needsClipping) {
                        val size = textLayoutResult.size
                        val bounds: Rect = Rect(
                            Offset.Zero,
                            Size(size.width.toFloat(), size.height.toFloat())
                        )
                        canvas.m()
                        canvas.r(bounds)
                    }
                    val spanStyle = layoutInput.style.spanStyle
                    val textDecoration: TextDecoration = spanStyle.textDecoration ?: TextDecoration.None
                    val foregroundStyle: TextForegroundStyle = spanStyle.textForegroundStyle
                    val shadow: Shadow = spanStyle.shadow ?: Shadow.None
                    val drawStyle: DrawStyle = spanStyle.drawStyle ?: Fill
                    // The finally block tests needsClipping again, so the trailing canvas call
                    // runs exactly when the two earlier calls ran, even if painting throws.
                    try {
                        val brush: Brush? = foregroundStyle.brush
                        if (brush != null) {
                            // The brush path uses the foreground style's alpha, or 1 when the
                            // style is Unspecified. The colour path below uses the style's colour,
                            // or black when it is Unspecified.
                            multiParagraph.paint(
                                canvas,
                                brush,
                                if (foregroundStyle !== TextForegroundStyle.Unspecified) foregroundStyle.alpha else 1f,
                                shadow,
                                textDecoration,
                                drawStyle
                            )
                        } else {
                            multiParagraph.paint(
                                canvas,
                                if (foregroundStyle !== TextForegroundStyle.Unspecified) foregroundStyle.color else Color.Black,
                                shadow,
                                textDecoration,
                                drawStyle
                            )
                        }
                    } finally {
                        if (needsClipping) {
                            canvas.h()
                        }
                    }
                }
                return Unit
            }

            11 -> {
                val redirect: PushNotificationHandler = first as PushNotificationHandler
                val conditions: PushNotification = second as PushNotification
                val watch: CustomWeatherAlertListViewModel =
                    third as CustomWeatherAlertListViewModel
                // Timber.tag sets a tag for the next log call only, so it applies to the info line
                // that follows.
                Timber.Forest.tag("CustomWeatherAlertListViewModel")
                Timber.Forest.i("getSelectedMatchingAlert() success")
                // The notification is handed to the handler before the view state is set to
                // Success.
                redirect.invoke(conditions)
                watch.viewState.l(ViewStates.Success)
                return Unit
            }

            // Handles one decay frame of a default fling. ref stores the previous value so each
            // frame scrolls only the difference, and ref2 keeps the latest velocity.
            12 -> {
                val ref: Ref.FloatRef = first as Ref.FloatRef
                val scrollScope: ScrollScope = second as ScrollScope
                val ref2: Ref.FloatRef = third as Ref.FloatRef
                val decayAnimate: AnimationScope<Float, AnimationVector1D> =
                    p0 as AnimationScope<Float, AnimationVector1D>
                val delta: Float = decayAnimate.value - ref.element
                // Example: the previous value is 100 and this frame's value is 140, so delta is
                // 40. If scrollBy consumes only 25, the gap of 15 is above 0.5 and the decay is
                // cancelled.
                val consumed: Float = scrollScope.scrollBy(pixels = delta)
                ref.element = decayAnimate.value
                ref2.element = decayAnimate.velocity
                if (abs(delta - consumed) > 0.5f) {
                    decayAnimate.cancelAnimation()
                }
                return Unit
            }

            13 -> {
                val transitionsInProgress: SnapshotStateList<NavBackStackEntry> =
                    first as SnapshotStateList<NavBackStackEntry>
                val entry: NavBackStackEntry = second as NavBackStackEntry
                val dialogNavigator: DialogNavigator = third as DialogNavigator
                // The entry stays in the in-progress list for as long as the effect is active.
                // SnapshotStateList.add appends even a duplicate, and remove deletes only the
                // first match.
                transitionsInProgress.add(entry)
                return object : DisposableEffectResult {
                    override fun dispose() {
                        // On dispose, the navigator is called with the entry first, and the entry
                        // is removed from the list afterwards.
                        dialogNavigator.o(entry)
                        transitionsInProgress.remove(entry)
                    }
                }
            }

            14 -> {
                val favoritesViewModel: FavoritesViewModel = first as FavoritesViewModel
                val location: Location = second as Location
                val types: Array<SearchWeatherType> = third as Array<SearchWeatherType>
                val units: Units = p0 as Units
                // Same closest-location query as branch 7, but it accepts any number of weather
                // types and passes the result through k().
                return favoritesViewModel.remoteRepository.getClosestLocations(
                    location.id.toString(),
                    units.distance,
                    *types
                ).k()
            }

            15 -> {
                val this_FragmentNavigator: FragmentNavigator = first as FragmentNavigator
                val fragment: Fragment = second as Fragment
                val entry: NavBackStackEntry = third as NavBackStackEntry
                val fragmentViewLifecycleOwner: LifecycleOwner? = p0 as LifecycleOwner?
                val isAdded: Boolean =
                    this_FragmentNavigator.g.any { (it as Pair<*, *>).first == fragment.tag }
                val isAdding: Boolean = !isAdded
                // The observer is attached only when the emitted view owner is not null, the
                // fragment is not already recorded, and its view lifecycle has reached at least
                // CREATED. The observer itself comes from i, called with the entry.
                if (fragmentViewLifecycleOwner != null && isAdding) {
                    val lifecycle: Lifecycle = fragment.viewLifecycleOwner.lifecycle
                    if (lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                        lifecycle.addObserver(this_FragmentNavigator.i.invoke(entry) as LifecycleObserver)
                    }
                }
                return Unit
            }

            16 -> {
                val notificationDto: CustomAlertPushNotificationDto = first as CustomAlertPushNotificationDto
                val this_savePushNotificationToDb: GetAlertConditionUseCase = second as GetAlertConditionUseCase
                val pushNotification: PushNotification = third as PushNotification
                val customAlertConditions: CustomAlertConditions = p0 as CustomAlertConditions
                // The alert's metadata is copied into the DTO before serialisation, so the JSON
                // stored below contains the location, stations and grouped conditions.
                notificationDto.redirect.parameters.location =
                    customAlertConditions.metadata.location
                notificationDto.redirect.parameters.weatherStations =
                    customAlertConditions.metadata.weatherStations
                notificationDto.redirect.parameters.groupedNotificationAlertConditions =
                    customAlertConditions.groupedNotificationAlertConditions
                Timber.Forest.tag("GetAlertConditionUseCase")
                Timber.Forest.i("savePushNotificationToDb()")
                // The date is taken from the first occurrence of the first grouped condition. If
                // the list is null or empty, or the time is null, the result is Single.just(false)
                // and nothing is saved.
                val source: String? =
                    notificationDto.redirect.parameters.groupedNotificationAlertConditions?.firstOrNull()
                        ?.occurrences?.firstOrNull()?.dateTime
                return if (source != null) {
                    // The date is parsed in the alert location's time zone, or in DataFacade's
                    // default zone when there is no location.
                    val timeZone: TimeZone = notificationDto.redirect.parameters.location?.timeZone
                        ?: DataFacade.defaultTimeZone()
                    val dateTimeFromString = FormatUtils.dateTimeFromString(source, timeZone)
                    pushNotification.value = this_savePushNotificationToDb.gson.toJson(notificationDto)
                    pushNotification.alternateDate = dateTimeFromString
                    // The notification holds the serialised DTO and the parsed date, and the
                    // repository's save result is returned.
                    this_savePushNotificationToDb.repository.savePushNotification(pushNotification)
                } else {
                    Single.just(false)
                }
            }

            17 -> {
                val this_getClosestLocationApr: GetClosestLocationUseCase = first as GetClosestLocationUseCase
                val station: String = second as String
                val id: Array<SearchWeatherType> = third as Array<SearchWeatherType>
                val item: Units = p0 as Units
                // Unlike the other closest-location branches, the station string is passed
                // directly as the location key.
                return this_getClosestLocationApr.remoteRepository.getClosestLocations(
                    station,
                    item.distance,
                    *id
                )
            }

            18 -> {
                val locationLocal: LocationEntity = second as LocationEntity
                val list: Observable<*> = third as Observable<*>
                val useCase: GetOrFetchLocationUseCase = first as GetOrFetchLocationUseCase
                val countryCode: String = p0 as String
                // The country code is lowercased before the lookup. For example, "AB" matches a
                // supported entry "ab". An empty code skips the lookup.
                return if (countryCode.isNotEmpty() &&
                    useCase.config.supportedCountry.contains(countryCode.lowercase())
                ) {
                    // For a supported country, the current location is fetched and then
                    // flat-mapped through nested dispatchers that capture the use case and the
                    // stored location.
                    Utils.fetchCurrentLocation(useCase.context).k().flatMap(
                        FunctionDispatcher(CallbackDispatcher(3, useCase, locationLocal), 15)
                    )
                } else {
                    // Otherwise the stored observable is returned unchanged.
                    list
                }
            }

            19 -> {
                // The slots are passed in the order third, first, second, followed by the Context
                // argument. This matches the constructor that built kind 19.
                return GoogleMapKt.c(
                    third as Function0<*>,
                    first as CameraPositionState,
                    second as Function2<*, *, *>,
                    p0 as Context
                )
            }

            20 -> {
                // A null array stays null in the response rather than becoming an empty list.
                val observationalTypes: Array<ObservationalGraphType>? = first as Array<ObservationalGraphType>?
                val forecastTypes: Array<ForecastGraphType>? = second as Array<ForecastGraphType>?
                val keyTypes: Array<GraphKeyType>? = third as Array<GraphKeyType>?
                return GraphWeatherInformationResponse(
                    p0 as Info,
                    observationalTypes?.toList(),
                    forecastTypes?.toList(),
                    keyTypes?.toList()
                )
            }

            21 -> {
                // Passes the three stored values and the argument straight through, in slot order.
                return Hc.a(first as Hc, second as be, third as AdMetaInfo, p0 as InMobiNative)
            }

            22 -> {
                val owner: LifecycleOwner = first as LifecycleOwner
                val event: Lifecycle.Event = second as Lifecycle.Event
                val currentState: MutableState<Any?> = third as MutableState<Any?>
                // The adapter uses mode 2 with the event and the state holder. The only cleanup on
                // dispose is removing the observer.
                val observer: LifecycleEventAdapter = LifecycleEventAdapter(2, event, currentState)
                owner.lifecycle.addObserver(observer)
                return object : DisposableEffectResult {
                    override fun dispose() {
                        owner.lifecycle.removeObserver(observer)
                    }
                }
            }

            // Kinds 23 and 24 share code. Kind 23 uses the start-stop effect scope and observer
            // mode 1, and kind 24 uses the resume-pause scope and mode 0.
            23, 24 -> {
                val lifecycleOwner: LifecycleOwner = first as LifecycleOwner
                val effectScope: LifecycleOwner = if (kind == 23) {
                    third as LifecycleStartStopEffectScope
                } else {
                    third as LifecycleResumePauseEffectScope
                }
                val eventHandler: Function1<Any?, Any?> = second as Function1<Any?, Any?>
                // playerRef is shared between the observer and dispose. The observer can leave a
                // pending effect result in it for dispose to run.
                val playerRef: Ref.ObjectRef<Any?> = Ref.ObjectRef<Any?>()
                val observer: PlayerLifecycleObserver = PlayerLifecycleObserver(
                    effectScope,
                    playerRef,
                    eventHandler,
                    if (kind == 23) 1 else 0
                )
                lifecycleOwner.lifecycle.addObserver(observer)
                return object : DisposableEffectResult {
                    override fun dispose() {
                        // The observer is removed before the stored result runs, so no lifecycle
                        // event can replace the result during cleanup.
                        lifecycleOwner.lifecycle.removeObserver(observer)
                        when (val result = playerRef.element) {
                            is LifecycleStopOrDisposeEffectResult -> result.runStopOrDisposeEffect()
                            is LifecyclePauseOrDisposeEffectResult -> result.runPauseOrDisposeEffect()
                        }
                        // Clearing the holder means a stored stop or pause result runs at most
                        // once. If nothing was stored, dispose only removes the observer.
                        playerRef.element = null
                    }
                }
            }

            25 -> {
                val intermediateResult: Ref.ObjectRef<Any?> = first as Ref.ObjectRef<Any?>
                val this_runCatching: MappingPresenter = second as MappingPresenter
                val fragmentMaps: MappingFragmentMaps = third as MappingFragmentMaps
                val resultAndStation: Pair<*, *> = p0 as Pair<*, *>
                val result: ExtendedMapsResult = resultAndStation.first as ExtendedMapsResult
                val radarStation: RadarStation = resultAndStation.second as RadarStation
                val location = au.com.alnelin.common.model.Location()
                val mapsResult: ExtendedMapsResult = resultAndStation.first as ExtendedMapsResult
                // The graph location is taken from the first map. An empty maps array throws here,
                // before the try block is reached.
                location.latitude = mapsResult.maps[0].location.latitude
                val maps: Array<ExtendedMap> = mapsResult.maps
                location.longitude = maps[0].location.longitude
                location.name = maps[0].location.name
                // intermediateResult accumulates a running log text. Each call appends a success
                // line with the location and radar station names to what was already there.
                val message: String =
                    "${intermediateResult.element}\n Call Graph data: SUCCESS | Result : Location : ${location.name} - Station: ${radarStation.radarStationData.radarStationName} \n--------------------\n\n "
                intermediateResult.element = message
                this_runCatching.logger.log(message)
                try {
                    // When the presenter has no view, nothing is shown and the branch still
                    // returns Unit.
                    val view: MappingView? = this_runCatching.view as MappingView?
                    view?.showGraphData(
                        ForecastGraphDataMapper.map(radarStation, result, fragmentMaps),
                        location
                    )
                    return Unit
                } catch (exc: Exception) {
                    // Any exception from mapping the graph data or showing it is rethrown as
                    // GraphDataUnavailableException with an empty message.
                    throw GraphDataUnavailableException("")
                }
            }

            26 -> {
                val viewModel: CameraViewModel = first as CameraViewModel
                val onSelectedId: Function1<Any?, Any?> = second as Function1<Any?, Any?>
                val shouldRefresh: MutableState<Boolean> = third as MutableState<Boolean>
                val it: CameraClusterItem = p0 as CameraClusterItem
                val cameraUiModel: CameraUiModel = it.cameraUiModel
                // The camera's own index field is used both for selection and for the callback.
                // Refresh is turned off after the callback has run.
                viewModel.selectCamera(cameraUiModel.index)
                onSelectedId(cameraUiModel.index)
                shouldRefresh.value = false
                return Unit
            }

            27 -> {
                val viewModel: CameraViewModel = first as CameraViewModel
                val onSelectedId: Function1<Any?, Any?> = second as Function1<Any?, Any?>
                val currentCameraIndex: MutableIntState = third as MutableIntState
                onSelectedId(
                    viewModel.getCameras()[currentCameraIndex.intValue].index
                )
                return Unit
            }

            28 -> {
                val lifecycleOwner: LifecycleOwner = first as LifecycleOwner
                val coroutineScope: CoroutineScope = second as CoroutineScope
                val cameraPositionState: CameraPositionState = third as CameraPositionState
                // The observer receives the scope and the camera state. It is registered while the
                // effect is active and removed on dispose.
                val observer: CameraResumeObserver = CameraResumeObserver(
                    coroutineScope,
                    cameraPositionState
                )
                lifecycleOwner.lifecycle.addObserver(observer)
                return object : DisposableEffectResult {
                    override fun dispose() {
                        lifecycleOwner.lifecycle.removeObserver(observer)
                    }
                }
            }

            else -> {
                // This branch handles every kind not matched above. It navigates the entry's
                // destination with the given options and extras.
                val this_navigateDismiss: Navigator<NavDestination> = first as Navigator<NavDestination>
                val state: NavOptions? = second as NavOptions?
                val captor: Navigator.Extras? = third as Navigator.Extras?
                val backStackEntry: NavBackStackEntry = p0 as NavBackStackEntry
                val entryImpl: NavBackStackEntryImpl = backStackEntry.h
                val destination: NavDestination? = backStackEntry.b
                // An entry without a destination gives null, and so does a navigator that returns
                // no destination.
                return if (destination != null) {
                    val newDestination: NavDestination? = this_navigateDismiss.c(
                        destination,
                        entryImpl.a(),
                        state,
                        captor
                    )
                    if (newDestination != null) {
                        // If the navigator returns the same destination, compared with ==, the
                        // existing entry is reused. Otherwise the result of b().a(...) for the new
                        // destination and its arguments is returned.
                        if (newDestination == destination) {
                            backStackEntry
                        } else {
                            this_navigateDismiss.b().a(
                                newDestination,
                                newDestination.b(entryImpl.a())
                            )
                        }
                    } else {
                        null
                    }
                } else {
                    null
                }
            }
        }
    }
}
