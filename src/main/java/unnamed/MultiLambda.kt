/*
 * Bundles many unrelated callbacks into one Function1. Its invoke picks a body by caseIndex, casts
 * the four captured slots and the single argument p1 to that body's types, and returns Unit, a
 * created object, a query result or an Observable. The bodies cover Compose animation frames, text
 * input and disposable effects, credential flows that launch HiddenActivity, local broadcast
 * receivers, SQLite statements, radar image loading, media player wiring and navigation. A caller
 * builds an instance with the primary constructor or one of the four secondary constructors, then
 * hands it to an API that calls invoke. The fields are read-only, so every call sees the same
 * captured references.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.os.CancellationSignal
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.MouseWheelScrollingLogicKt
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.CredentialProviderBaseController
import androidx.credentials.playservices.controllers.identityauth.HiddenActivity
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.internal.NavControllerImpl
import androidx.room.util.SQLiteStatementUtil
import androidx.sqlite.SQLiteConnection
import au.com.alnelin.common.location.LocationProvider
import au.com.alnelin.common.model.LayersThumbnailData
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.RemoteRepository
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.common.utils.DateUtils
import au.com.alnelin.common.utils.FormatUtils
import au.com.alnelin.common.utils.registerLocalReceiverAction
import au.com.alnelin.db.PushNotification
import au.com.alnelin.db.PushNotificationsDao_Impl
import au.com.alnelin.features.camera.CameraViewModel
import au.com.alnelin.features.camera.models.CameraUiModel
import au.com.alnelin.features.weather.cancelScheduledAdvance
import au.com.alnelin.features.widget.radar.RadarInfo
import au.com.alnelin.features.widget.radar.RadarWidgetPresenter
import au.com.alnelin.features.widget.radar.RadarWidgetView
import au.com.alnelin.inlinemaps.data.OverlayDataParams
import au.com.alnelin.inlinemaps.ui.OverlayUiModel
import com.braze.storage.ICardStorageProvider
import com.google.android.gms.identitycredentials.CreateCredentialHandle
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.maps.android.compose.streetview.StreetViewKt
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.fuseappsdk.ads.FuseAdViewBehaviour
import com.squareup.picasso.Picasso
import com.alnelin.api.enums.MapType
import com.alnelin.api.models.maps.Map
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Date
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import org.joda.time.DateTime
import org.joda.time.Period
import org.joda.time.format.DateTimeFormat
import org.json.JSONArray

/**
 * Function object shared by several lambdas; [caseIndex] selects which body runs
 * and the captured values are read according to that body.
 */
class MultiLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val caseIndex: Int
) : Function1<Any?, Any?> {

    /**
     * For case 14 the parameters are stored out of declaration order: advanceToNextCamera goes
     * into captured2 and handleVideoEnded into captured3, which is how the case 14 body casts them
     * back.
     */
    constructor(
        cameraViewModel: CameraViewModel,
        handleVideoEnded: Function1<Float, Unit>,
        advanceToNextCamera: Function0<Unit>,
        isPlaying: MutableState<Boolean>
    ) : this(cameraViewModel, advanceToNextCamera, handleVideoEnded, isPlaying, 14)

    /**
     * Fills the case 15 slots: country and category go into captured1 and captured2, and startDate
     * and endDate into captured3 and captured4, in the order the query binds them.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        country: String,
        category: String,
        dao: PushNotificationsDao_Impl,
        startDate: Date,
        endDate: Date
    ) : this(country, category, startDate, endDate, 15)

    /**
     * Slot order for case 21 is cameraItem, isUserInfluenceOnCameraSelect,
     * onUserInteractionStateChanged, shouldAutoScrollToVideo, so the callback lands in captured3
     * although it is the first parameter here.
     */
    constructor(
        onUserInteractionStateChanged: Function1<Int, Unit>,
        cameraItem: CameraUiModel,
        isUserInfluenceOnCameraSelect: MutableState<Boolean>,
        shouldAutoScrollToVideo: MutableState<Boolean>
    ) : this(cameraItem, isUserInfluenceOnCameraSelect, onUserInteractionStateChanged, shouldAutoScrollToVideo, 21)

    /**
     * didCollapseTop is the first parameter but is stored in captured4, after navController,
     * destination and args, matching the casts in case 12.
     */
    constructor(
        didCollapseTop: Ref.BooleanRef,
        navController: NavControllerImpl,
        destination: NavDestination,
        args: Bundle?
    ) : this(navController, destination, args, didCollapseTop, 12)

    /**
     * Dispatches on caseIndex, and every branch casts its captured slots without checks against
     * the constructor that built the instance. A mismatched argument for a case therefore surfaces
     * only when invoke runs. Any caseIndex outside 0 to 21 falls through to the else branch.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // The value of the chosen branch is the result of invoke. Many branches end in Unit, while
        // cases 1, 15 and 16 return a view, a list or an Observable, and the effect branches
        // return whatever onDispose or onPauseOrDispose returns.
        return when (caseIndex) {
            // Applied to an AnimationScope on each frame. The scope is first passed together with
            // animatable.c to SuspendAnimationKt.j, and then its current value is compared with
            // what Animatable.a returns for it.
            0 -> {
                val animatable = captured1 as Animatable<Any?, *>
                val state = captured2 as AnimationState<Any?, *>
                val callback = captured3 as Function1<Animatable<Any?, *>, Unit>?
                val isRunningRef = captured4 as Ref.BooleanRef
                val scope = p1 as AnimationScope<Any?, *>

                val internalState = animatable.c
                SuspendAnimationKt.j(scope, internalState)

                // If Animatable.a hands back a different value, that value is pushed into both
                // internalState.b and state.b. Then callback runs, scope.a() is called and
                // isRunningRef is set to true, so whoever shares the Ref can tell this path was
                // taken. An equal value only runs callback.
                val currentVal = (scope.e as SnapshotMutableStateImpl<Any?>).value
                val clampedVal = Animatable.a(animatable, currentVal)
                if (clampedVal != currentVal) {
                    (internalState.b as SnapshotMutableStateImpl<Any?>).value = clampedVal
                    (state.b as SnapshotMutableStateImpl<Any?>).value = clampedVal
                    // callback is nullable and is skipped when null. On this branch it runs after
                    // both states hold the new value and before scope.a().
                    callback?.invoke(animatable)
                    scope.a()
                    isRunningRef.element = true
                } else {
                    callback?.invoke(animatable)
                }
                Unit
            }
            // Builds a FuseAdView for the Context passed in and stores it in viewRef before
            // returning it, so code holding the same Ref.ObjectRef can reach the instance this
            // factory call created. Each call replaces the previous element.
            1 -> {
                val imageUrl = captured1 as String
                val jsBackgroundAction = captured2 as FuseAdViewBehaviour
                val htmlBackgroundAction = captured3 as FuseAdViewBehaviour
                val viewRef = captured4 as Ref.ObjectRef<FuseAdView?>
                val ctx = p1 as Context
                viewRef.element = FuseAdView(
                    ctx,
                    null,
                    0,
                    imageUrl,
                    jsBackgroundAction,
                    htmlBackgroundAction
                )
                viewRef.element
            }
            2 -> {
                val state = captured1 as LegacyTextFieldState
                val textInputService = captured2 as TextInputService
                val newValue = captured3 as TextFieldValue
                val imeOptions = captured4 as ImeOptions
                val disposableEffectScope = p1 as DisposableEffectScope
                // A session is started only when state.b() is true; otherwise nothing is set up
                // and the effect only registers an empty disposal.
                if (state.b()) {
                    val value = state.d
                    val value2 = state.v
                    val value3 = state.w
                    // inputSessionRef starts empty and is handed to the case 16 MultiCaseFunction2
                    // before the session exists. It is filled in below once the TextInputSession
                    // is built.
                    val inputSessionRef = Ref.ObjectRef<TextInputSession?>()
                    val onEditCommand = MultiCaseFunction2(
                        value,
                        value2,
                        inputSessionRef,
                        16
                    )
                    val nativeSession2 = textInputService.a
                    // newValue, imeOptions, the edit-command function and value3 are passed
                    // together to nativeSession2.g before the client object is created.
                    nativeSession2.g(newValue, imeOptions, onEditCommand, value3)
                    // Assign the client so the lambda can access it via inputSessionRef
                    val client = TextInputSession(textInputService, nativeSession2)
                    // The same client is stored in three places, textInputService.b,
                    // inputSessionRef and state.e, so all three refer to one instance.
                    textInputService.b.set(client)
                    inputSessionRef.element = client
                    state.e = client
                }
                disposableEffectScope.onDispose { }
            }
            // Handles the result of a public key credential creation request. Every callback
            // posted from here is guarded by the companion check on cancellationSignal returning
            // false.
            3 -> {
                val cancellationSignal = captured1 as CancellationSignal
                val controller = captured2 as CreatePublicKeyCredentialController
                val controllerContext = controller.e
                val uiActionExecutor = captured3 as Executor
                val callback = captured4 as CredentialManagerCallback<*, *>
                val response = p1 as CreateCredentialHandle
                val pendingIntent = response.pendingIntent
                val responseBundle = response.createCredentialResponse
                // With neither a pending intent nor a response bundle, a CallbackRunnable2 with
                // code 1 is posted to uiActionExecutor.
                if (pendingIntent == null && responseBundle == null) {
                    if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                        uiActionExecutor.execute(CallbackRunnable2(callback, 1))
                    }
                } else {
                    // A pending intent is forwarded to HiddenActivity under
                    // EXTRA_FLOW_PENDING_INTENT. The request type CREATE_PUBLIC_KEY_CREDENTIAL is
                    // added by CredentialProviderBaseController.a together with controller.i.
                    if (pendingIntent != null) {
                        val intent = Intent(controllerContext, HiddenActivity::class.java)
                        CredentialProviderBaseController.a(controller.i, intent, "CREATE_PUBLIC_KEY_CREDENTIAL")
                        intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent)
                        try {
                            controllerContext.startActivity(intent)
                        } catch (e: Exception) {
                            // A failure to start the activity is reported on controller.g with a
                            // CredentialErrorNotifier, not on uiActionExecutor.
                            if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                                controller.g.execute(CredentialErrorNotifier(controller, 1))
                            }
                        }
                    }
                    // The bundle's type and data are rebuilt into a CreateCredentialResponse, and
                    // only a CreatePublicKeyCredentialResponse is delivered to callback. The
                    // method returns right after, so the code 0 fallback below cannot also be
                    // posted.
                    if (responseBundle != null) {
                        val type = responseBundle.type
                        val data = responseBundle.data
                        val parsed = androidx.credentials.CreateCredentialResponse.Companion.a(data, type)
                        if (parsed is CreatePublicKeyCredentialResponse) {
                            if (CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) return Unit
                            uiActionExecutor.execute(RunnableBinding25(25, callback, parsed))
                            return Unit
                        }
                    }
                    // This is reached with a response bundle that did not parse as a public key
                    // response. When there is also no pending intent, a CallbackRunnable2 with
                    // code 0 is posted; when a pending intent was launched above, this step is
                    // skipped.
                    if (pendingIntent == null) {
                        if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                            uiActionExecutor.execute(CallbackRunnable2(callback, 0))
                        }
                    }
                }
                Unit
            }
            // Validation runs on focus loss only after the field has been focused at least once,
            // and prevFocusState is not cleared here, so later blurs validate again. Example: a
            // focus followed by a blur with text "ab" for which onValidate returns false sets
            // onInvalidErrorState to true. A blur before any focus leaves it unchanged.
            4 -> {
                val textFieldValueState = captured1 as MutableState<String>
                val prevFocusState = captured2 as MutableState<Boolean>
                val onValidate = captured3 as Function1<String, Boolean>
                val onInvalidErrorState = captured4 as MutableState<Boolean>
                val focusState = p1 as FocusState
                if (focusState.isFocused) {
                    prevFocusState.value = true
                } else if (prevFocusState.value) {
                    val inputText = textFieldValueState.value
                    onInvalidErrorState.value = !onValidate.invoke(inputText)
                }
                Unit
            }
            // Starts the sign-in flow: unless the companion check on cancellationSignal is true,
            // HiddenActivity is launched with the BEGIN_SIGN_IN request type and the handle's
            // pending intent. A launch failure posts a CallbackRunnable2 with code 10 to
            // uiActionExecutor, after checking cancellationSignal again.
            5 -> {
                val cancellationSignal = captured1 as CancellationSignal
                val controller = captured2 as GetCredentialController
                val controllerContext = controller.e
                val uiActionExecutor = captured3 as Executor
                val callback = captured4 as CredentialManagerCallback<*, *>
                val response = p1 as PendingGetCredentialHandle
                if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                    val intent = Intent(controllerContext, HiddenActivity::class.java)
                    CredentialProviderBaseController.a(controller.i, intent, "BEGIN_SIGN_IN")
                    val pendingIntent = response.pendingIntent
                    intent.putExtra("EXTRA_FLOW_PENDING_INTENT", pendingIntent)
                    try {
                        controllerContext.startActivity(intent)
                    } catch (e: Exception) {
                        if (!CredentialProviderPlayServicesImpl.Companion.a(cancellationSignal)) {
                            uiActionExecutor.execute(CallbackRunnable2(callback, 10))
                        }
                    }
                }
                Unit
            }
            // Runs once per frame with the frame time in nanoseconds. When the transition's stored
            // state is present, its value is used as the play time; otherwise the frame time
            // itself is used.
            6 -> {
                val infiniteTransitionStateRef = captured1 as MutableState<State<Long>?>
                val infiniteTransition = captured2 as InfiniteTransition
                val durationScaleRef = captured3 as Ref.FloatRef
                val coroutineScope = captured4 as CoroutineScope
                val frameTimeNanos = p1 as Long
                val state = infiniteTransitionStateRef.value
                val playTimeNanos = if (state != null) state.value else frameTimeNanos
                val startTimeNanos = infiniteTransition.c
                val elementData = infiniteTransition.a
                // A start value of Long.MIN_VALUE, or a scale from the coroutine context that
                // differs from durationScaleRef, resets the start to this frame. It also sets the
                // h flag on every animation in elementData, so each one records a fresh offset in
                // animation.i when it is next advanced. The new scale is then cached.
                if (startTimeNanos == Long.MIN_VALUE || durationScaleRef.element != SuspendAnimationKt.i(coroutineScope.coroutineContext)) {
                    infiniteTransition.c = frameTimeNanos
                    val items: Array<out Any?> = elementData.a
                    val size = elementData.c
                    for (i in 0 until size) {
                        val animation = items[i] as InfiniteTransition.TransitionAnimationState<*, *>
                        animation.h = true
                    }
                    durationScaleRef.element = SuspendAnimationKt.i(coroutineScope.coroutineContext)
                }
                val durationScale = durationScaleRef.element
                // A scale of 0 skips the time math entirely. Each animation's state gets
                // animation.f.c and its h flag is set, so a later non-zero scale records a new
                // offset for it.
                if (durationScale == 0.0f) {
                    val items: Array<out Any?> = elementData.a
                    val size = elementData.c
                    var i = 0
                    while (i < size) {
                        val animation = items[i] as InfiniteTransition.TransitionAnimationState<*, *>
                        val targetValue = animation.f.c
                        (animation.d as SnapshotMutableStateImpl<Any?>).value = targetValue
                        animation.h = true
                        i++
                    }
                } else {
                    // Elapsed time is divided by durationScale. Example: a start of 1,000,000,000
                    // ns and a play time of 3,000,000,000 ns give 1,000,000,000 ns of adjusted
                    // time at scale 2.0 and 4,000,000,000 ns at scale 0.5.
                    val adjustedPlayTime = ((playTimeNanos - infiniteTransition.c) / durationScale).toLong()
                    val items: Array<out Any?> = elementData.a
                    val size = elementData.c
                    var atFinish = true
                    for (index in 0 until size) {
                        val animation = items[index] as InfiniteTransition.TransitionAnimationState<*, *>
                        // Animations whose g flag is already true are not advanced. For the rest,
                        // infiniteTransition.b is set to false, a pending h flag stores the
                        // current adjusted time in animation.i, and the value at adjustedPlayTime
                        // minus that offset is written to animation.d.
                        if (!animation.g) {
                            // the animation states belong to this transition
                            (infiniteTransition.b as SnapshotMutableStateImpl<Boolean>).value = false
                            if (animation.h) {
                                animation.h = false
                                animation.i = adjustedPlayTime
                            }
                            val playTime = adjustedPlayTime - animation.i
                            val value = animation.f.f(playTime)
                            (animation.d as SnapshotMutableStateImpl<Any?>).value = value
                            // g is recomputed from animation.f.c(playTime). atFinish stays true
                            // only if every animation has g set, and infiniteTransition.d receives
                            // its negation. Example: three animations with one still unfinished
                            // set d to true.
                            animation.g = animation.f.c(playTime)
                        }
                        if (!animation.g) {
                            atFinish = false
                        }
                    }
                    (infiniteTransition.d as SnapshotMutableStateImpl<Boolean>).value = !atFinish
                }
                Unit
            }
            // Registers a local broadcast receiver for the release-for-navigation action while
            // this effect is in composition. The receiver is unregistered from the same
            // LocalBroadcastManager in onDispose, so each registration has a matching removal.
            7 -> {
                val context = captured1 as Context
                val layersDestinationRoute = captured2 as String
                val pagerState = captured3 as androidx.compose.foundation.pager.PagerState
                val onStopPlaying = captured4 as MutableState<Boolean>
                val disposableEffectScope = p1 as DisposableEffectScope
                val receiver = registerLocalReceiverAction(
                    context,
                    "com.ww.layers.thumbnails.release_for_top_level_navigation",
                    ReleaseForNavigationReceiver(layersDestinationRoute, pagerState, onStopPlaying, 19)
                )
                disposableEffectScope.onDispose {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
                }
            }
            // On each resume, copies the provider's location into locationState as a latitude and
            // longitude Pair, writing only when the pair differs. A null location leaves the state
            // as it was.
            8 -> {
                val locationProvider = captured1 as LocationProvider
                val context = captured2 as Context
                val locationState = captured3 as MutableState<Pair<Double, Double>?>
                val dataStateRef = captured4 as LayersThumbnailData
                val lifecycleScope = p1 as LifecycleResumePauseEffectScope
                val location = locationProvider.location
                if (location != null) {
                    val newLocation = Pair(location.getLatitude(), location.getLongitude())
                    if (locationState.value != newLocation) {
                        locationState.value = newLocation
                    }
                }
                // The receiver for physical location changes is registered on resume and removed
                // in onPauseOrDispose. It therefore listens only between a resume and the next
                // pause, and a new one is made on every resume.
                val receiver = registerLocalReceiverAction(
                    context,
                    "com.ww.location.physical.change",
                    LayersDataReceiver(dataStateRef, locationState)
                )
                lifecycleScope.onPauseOrDispose {
                    LocalBroadcastManager.getInstance(context).unregisterReceiver(receiver)
                }
            }
            // Installs a PrefetchHandleProvider on state.d for as long as the effect lives and
            // resets state.d to null on dispose.
            9 -> {
                val state = captured1 as LazyLayoutPrefetchState
                val itemContentFactory = captured2 as LazyLayoutItemContentFactory
                val subcomposeLayoutState = captured3 as SubcomposeLayoutState
                val prefetchScheduler = captured4 as PrefetchScheduler
                val disposableEffectScope = p1 as DisposableEffectScope
                state.d = PrefetchHandleProvider(itemContentFactory, subcomposeLayoutState, prefetchScheduler)
                disposableEffectScope.onDispose {
                    state.d = null
                }
            }
            // A null or empty profileId does nothing. Otherwise the country code for the device
            // location in captured2, not selectedLocation, is looked up asynchronously.
            // LambdaDispatcher4 case 10 is passed as the callback and carries the context, both
            // locations, dbRepository and profileId.
            10 -> {
                val context = captured1 as Context
                val location = captured2 as Location
                val selectedLocation = captured3 as com.alnelin.api.models.Location
                val dbRepository = captured4 as IDatabaseRepository
                val profileId = p1 as String?
                if (profileId != null && profileId.length > 0) {
                    val lambda = LambdaDispatcher4(10, context, location, selectedLocation, dbRepository, profileId)
                    LocationProvider.getCountryCodeAsync(context, location.getLatitude(), location.getLongitude(), lambda)
                }
                Unit
            }
            // Runs per animation frame of a mouse wheel scroll. scrollState holds the amount
            // already applied, and the delta is the animated value minus it. Example: an animated
            // value of 30 with 10 applied gives a delta of 20.
            11 -> {
                val scrollState = captured1 as Ref.FloatRef
                val mouseWheelScrollingLogic = captured2 as MouseWheelScrollingLogic
                val nestedScrollScope = captured3 as NestedScrollScope
                val predicate = captured4 as androidx.compose.foundation.gestures.d
                val scope = p1 as AnimationScope<Float, *>
                val outProgress = (scope.e as SnapshotMutableStateImpl<Float>).value - scrollState.element
                // When MouseWheelScrollingLogicKt.a(delta) is false, the delta goes to
                // mouseWheelScrollingLogic.e and the amount it returns is subtracted. If that
                // remainder fails the same check, scope.a() is called and the method returns
                // without adding the delta. Otherwise scrollState grows by the full delta, from 10
                // to 30 in the example.
                if (!MouseWheelScrollingLogicKt.a(outProgress)) {
                    val velocityConsumed = mouseWheelScrollingLogic.e(nestedScrollScope, outProgress)
                    if (!MouseWheelScrollingLogicKt.a(outProgress - velocityConsumed)) {
                        scope.a()
                        return Unit
                    }
                    scrollState.element += outProgress
                }
                // Once the step has been applied, or skipped because its delta passed the check,
                // predicate is tested on the applied total, and scope.a() is called when it
                // returns true.
                if (predicate.invoke(scrollState.element) as Boolean) {
                    scope.a()
                }
                Unit
            }
            // didCollapseTop is set before navController.a runs, so it is already true while that
            // call executes. The call gets the captured destination and args, the back stack entry
            // passed in and an empty list.
            12 -> {
                val didCollapseTop = captured4 as Ref.BooleanRef
                val navController = captured1 as NavControllerImpl
                val destination = captured2 as NavDestination
                val args = captured3 as Bundle?
                val backStackEntry = p1 as NavBackStackEntry
                didCollapseTop.element = true
                navController.a(destination, args, backStackEntry, emptyList())
                Unit
            }
            // Updates one notifications row by uid. Parameter indexes are 1-based and follow the
            // placeholder order, and finally closes the statement even when binding or stepping
            // throws.
            13 -> {
                val category = captured1 as String
                val country = captured2 as String
                val value = captured3 as String
                val uid = captured4 as String
                val conn = p1 as SQLiteConnection
                val stmt = conn.prepare("UPDATE notifications SET category = ?, country = ?, value = ? WHERE uid = ?")
                try {
                    stmt.bindText(1, category)
                    stmt.bindText(2, country)
                    stmt.bindText(3, value)
                    stmt.bindText(4, uid)
                    stmt.step()
                    Unit
                } finally {
                    stmt.close()
                }
            }
            // Handles the end of a video, with the elapsed time in milliseconds. Both playing
            // flags are cleared first, then handleVideoEnded gets the time as a Float, then
            // advanceToNextCamera runs. isVideoInProgress is cleared last, after the advance.
            14 -> {
                val cameraViewModel = captured1 as CameraViewModel
                val handleVideoEnded = captured3 as Function1<Float, Unit>
                val advanceToNextCamera = captured2 as Function0<Unit>
                val isPlaying = captured4 as MutableState<Boolean>
                val elapsedMillis = p1 as Long
                isPlaying.value = false
                cameraViewModel.isVideoPlaying = false
                handleVideoEnded.invoke(elapsedMillis.toFloat())
                advanceToNextCamera.invoke()
                cameraViewModel.isVideoInProgress = false
                Unit
            }
            // Queries push notifications for one country and category whose create_date lies
            // between the two dates, newest first. BETWEEN includes both ends, and the dates are
            // bound as epoch milliseconds from Date.getTime, so create_date has to be stored in
            // that unit to match.
            15 -> {
                val country = captured1 as String
                val category = captured2 as String
                val startDate = captured3 as Date
                val endDate = captured4 as Date
                val conn = p1 as SQLiteConnection
                val stmt = conn.prepare("SELECT * FROM push_notification WHERE country = ? AND category = ? AND create_date BETWEEN ? AND ? ORDER BY create_date DESC")
                val list = ArrayList<PushNotification>()
                try {
                    stmt.bindText(1, country)
                    stmt.bindText(2, category)
                    stmt.bindLong(3, startDate.getTime())
                    stmt.bindLong(4, endDate.getTime())
                    // Column positions are looked up by name once, before the loop, through
                    // SQLiteStatementUtil.c and are reused for every row.
                    val columnId = SQLiteStatementUtil.c(stmt, "_id")
                    val columnCreateDate = SQLiteStatementUtil.c(stmt, "create_date")
                    val columnUid = SQLiteStatementUtil.c(stmt, "uid")
                    val columnCategory = SQLiteStatementUtil.c(stmt, "category")
                    val columnCountry = SQLiteStatementUtil.c(stmt, "country")
                    val columnValue = SQLiteStatementUtil.c(stmt, "value")
                    val columnPrefix = SQLiteStatementUtil.c(stmt, "prefix")
                    val columnAlternateDate = SQLiteStatementUtil.c(stmt, "alternate_date")
                    val columnProviderId = SQLiteStatementUtil.c(stmt, "provider_id")
                    val columnLat = SQLiteStatementUtil.c(stmt, "lat")
                    val columnLng = SQLiteStatementUtil.c(stmt, "lng")
                    val columnMessageType = SQLiteStatementUtil.c(stmt, "messageType")
                    while (stmt.step()) {
                        // Nullable columns are checked with isNull before reading, and _id and
                        // provider_id are read as Long and narrowed to Int. create_date, uid,
                        // category, country and value are read without a null check. No matching
                        // rows yield an empty list.
                        val id = if (stmt.isNull(columnId)) null else stmt.getLong(columnId).toInt()
                        val createDate = stmt.getLong(columnCreateDate)
                        val uid = stmt.getText(columnUid)
                        val item1 = stmt.getText(columnCategory)
                        val item2 = stmt.getText(columnCountry)
                        val item3 = stmt.getText(columnValue)
                        val prefix = if (stmt.isNull(columnPrefix)) null else stmt.getText(columnPrefix)
                        val alternateDate = if (stmt.isNull(columnAlternateDate)) null else stmt.getLong(columnAlternateDate)
                        val providerId = if (stmt.isNull(columnProviderId)) null else stmt.getLong(columnProviderId).toInt()
                        val lat = if (stmt.isNull(columnLat)) null else stmt.getDouble(columnLat)
                        val lng = if (stmt.isNull(columnLng)) null else stmt.getDouble(columnLng)
                        val messageType = if (stmt.isNull(columnMessageType)) null else stmt.getText(columnMessageType)
                        list.add(PushNotification(id, createDate, uid, item1, item2, item3, prefix, alternateDate, providerId, lat, lng, messageType))
                    }
                    list
                } finally {
                    stmt.close()
                }
            }
            // Turns an overlay model into an Observable of RadarInfo for the radar widget. The
            // subtitle is built from the first entry of overlaysDateTime and is empty when that
            // list is empty.
            16 -> {
                val widgetPresenter = captured1 as RadarWidgetPresenter
                val radarWidgetConfig = captured2 as OverlayDataParams
                val sortedWidget = captured3 as au.com.alnelin.common.model.Location
                val radarBitmapLoader = captured4 as Picasso
                val overlayUiModel = p1 as OverlayUiModel
                val type = overlayUiModel.name
                val overlaysDateTimeSorted = overlayUiModel.overlaysDateTime.firstOrNull()
                val subtitle = if (overlaysDateTimeSorted == null) "" else {
                    val radarUpdateDate = FormatUtils.parseDateLenient(overlaysDateTimeSorted)
                    val overLayDateTime = DateTime(radarUpdateDate)
                    val now = DateUtils.getUtcNowDate()
                    val nowDateTime = DateTime(now)
                    val targetTimeZone = DataFacade.resolveTimeZone()
                    val timestampFormat = DateUtils.parseUtcToDateTime(
                        overlaysDateTimeSorted,
                        targetTimeZone
                    )
                    val timeFormatter = DateTimeFormat.a("hh:mm aa")
                    val period = Period(nowDateTime, overLayDateTime)
                    // Text is produced only when the timestamp falls on today and period.f() or
                    // period.g() is negative; otherwise the subtitle is an empty string. The
                    // Period runs from now to the overlay time, so an overlay in the past gives
                    // negative fields.
                    buildString {
                        if (DateUtils.isToday(timestampFormat.a()) &&
                            (period.f() < 0 || period.g() < 0)
                        ) {
                            val temp = period.h()
                            // When temp.f() is 3 or more, the text is "Today " plus the time
                            // printed with the hh:mm aa pattern. Below 3, a non-zero temp.f()
                            // appends text such as "2h", and a non-zero temp.g() goes through
                            // CommonUtils2.appendFormatted with a space and "m". On this path "
                            // ago" always closes the text.
                            if (temp.f() >= 3) {
                                append("Today ")
                                append(timeFormatter.print(timestampFormat))
                            } else {
                                if (temp.f() != 0) {
                                    append(temp.f().toString() + "h")
                                }
                                if (temp.g() != 0) {
                                    CommonUtils2.appendFormatted(temp.g(), " ", "m", this)
                                }
                                append(" ago")
                            }
                        }
                    }.toString()
                }

                // Without a classification entry, the result is an Observable error with the
                // message "No overlay found".
                val imageType = overlayUiModel.classification.firstOrNull()
                if (imageType != null) {
                    // cache key of the radar image: map type, location id and image file name
                    val widgetName = "${radarWidgetConfig.mapType.name}_${sortedWidget.id}_${imageType.substringAfterLast("/")}"
                    val radarView = widgetPresenter.view as RadarWidgetView?
                    // check if radar local image file is exist
                    val observable: Observable<*> = if (radarView?.isCached(widgetName) == true) {
                        val cachedView = widgetPresenter.view as RadarWidgetView?
                        if (cachedView != null) {
                            // The presenter view is read a second time; if it is null now, the
                            // result is an error with the message "File not loaded". Picasso's
                            // get() loads the bitmap synchronously, so the calling thread blocks
                            // until the file is decoded.
                            val radarFile = cachedView.getCacheFile(widgetName)
                            val bitmap1 = radarBitmapLoader.load(radarFile)
                                .config(widgetPresenter.bitmapConfig).get()
                            Observable.just(
                                RadarInfo(
                                    Objects.requireNonNull(bitmap1),
                                    type,
                                    subtitle
                                )
                            )
                        } else {
                            Observable.error<RadarInfo>(Exception("File not loaded"))
                        }
                    } else {
                        // Without a cached file, a download Observable is built from
                        // MultiCallbackAdapter2 case 13. It is flat-mapped through
                        // TransitionMapLambda case 1, wrapped in RxFunctionAdapter case 29, which
                        // also receives the cache key, type and subtitle.
                        val downloadRadarData = Observable.create(MultiCallbackAdapter2(radarBitmapLoader, imageType, widgetPresenter, 13))
                        val lambda = TransitionMapLambda(
                            widgetPresenter, overlayUiModel, imageType, radarBitmapLoader, widgetName, type, subtitle, 1
                        )
                        downloadRadarData.flatMap(RxFunctionAdapter(lambda, 29))
                    }
                    // This return exits invoke directly with the chosen Observable.
                    return observable
                }
                Observable.error<RadarInfo>(Exception("No overlay found"))
            }
            // Stores the fetched maps under the account id read from the local repository.
            // mapTypes and the nullable maxLat and maxLng are passed through unchanged along with
            // the response.
            17 -> {
                val remoteRepository = captured1 as RemoteRepository
                val mapTypes = captured2 as Array<MapType>
                val maxLat = captured3 as Double?
                val maxLng = captured4 as Double?
                val response = p1 as Array<Map>
                val localRepository = remoteRepository.localRepository
                val accountId = localRepository.getAccountId()
                localRepository.saveMaps(accountId, mapTypes, maxLat, maxLng, response)
                Unit
            }
            // Passes the panorama view, state, lifecycle, context and effect scope straight to
            // StreetViewKt.d and returns its result.
            18 -> {
                StreetViewKt.d(
                    captured1 as StreetViewPanoramaView,
                    captured2 as MutableState<*>,
                    captured3 as Lifecycle,
                    captured4 as Context,
                    p1 as DisposableEffectScope
                )
            }
            // Attaches exoPlayer to the PlayerView given as p1. When playerAlpha is at most 1.0, n
            // is called with 1.0 on playerAlpha and with 0.0 on the thumbnail and static content
            // alphas.
            19 -> {
                val exoPlayer = captured1 as ExoPlayer
                val playerAlpha = captured2 as MutableFloatState
                val thumbnailAlpha = captured3 as MutableFloatState
                val staticContentAlpha = captured4 as MutableFloatState
                val playerView = p1 as PlayerView
                playerView.player = exoPlayer
                if (playerAlpha.floatValue <= 1.0f) {
                    playerAlpha.n(1.0f)
                    thumbnailAlpha.n(0.0f)
                    staticContentAlpha.n(0.0f)
                }
                Unit
            }
            // isResumed is seeded from whether the lifecycle is at least RESUMED. This happens
            // before the PlayerLifecycleObserver case 3 is added through lifecycle.a.
            20 -> {
                val lifecycleOwner = captured1 as LifecycleOwner
                val isResumed = captured2 as MutableState<Boolean>
                val exoPlayer = captured3 as ExoPlayer
                val shouldBePlaying = captured4 as MutableState<Boolean>
                val disposableEffectScope = p1 as DisposableEffectScope
                isResumed.value = lifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
                val observer = PlayerLifecycleObserver(exoPlayer, shouldBePlaying, isResumed, 3)
                lifecycleOwner.lifecycle.a(observer)
                // On disposal, the observer is removed first, then exoPlayer is released, then
                // isResumed is reset to false.
                disposableEffectScope.onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                    exoPlayer.release()
                    isResumed.value = false
                }
            }
            // cancelScheduledAdvance runs with both flags and the reason "user_selection" before
            // cameraItem.index is reported to onUserInteractionStateChanged.
            21 -> {
                val onUserInteractionStateChanged = captured3 as Function1<Int, Unit>
                val cameraItem = captured1 as CameraUiModel
                val isUserInfluenceOnCameraSelect = captured2 as MutableState<Boolean>
                val shouldAutoScrollToVideo = captured4 as MutableState<Boolean>
                cancelScheduledAdvance(isUserInfluenceOnCameraSelect, shouldAutoScrollToVideo, "user_selection")
                onUserInteractionStateChanged.invoke(cameraItem.index)
                Unit
            }
            else -> {
                // Every caseIndex other than 0 through 21 reaches this branch. It passes the four
                // captured values and p1 to bo.app.n3.a and returns its result.
                bo.app.n3.a(
                    captured1 as bo.app.a9,
                    captured2 as ICardStorageProvider,
                    captured3 as bo.app.e9,
                    captured4 as JSONArray,
                    p1
                )
            }
        }
    }
}
