/*
 * Dispatches on a fixed index to one of thirty branches, each casting the captured target to the
 * type that branch expects and then building, reading or resetting something on it. A target of
 * the wrong type for its index fails with a ClassCastException at the cast. Any index outside 0 to
 * 28, negatives included, falls to the last branch, which expects a NavHostFragment. The branches
 * share no state, and each call returns a built object, a looked-up value, null, or Unit for
 * branches run only for their side effects.
 */
package unnamed

import android.app.ActivityManager
import android.content.Context
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimator
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.CursorAnchorInfoController
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl
import androidx.compose.foundation.text.input.internal.LegacyTextInputMethodRequest
import androidx.compose.ui.node.invalidateDraw
import androidx.datastore.migrations.SharedPreferencesView
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.dynamicfeatures.fragment.DynamicFragmentNavigator
import androidx.navigation.dynamicfeatures.fragment.ui.DefaultProgressFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.room.InvalidationTracker
import au.com.alnelin.common.services.LocationService
import au.com.alnelin.features.camera.CameraViewModel
import au.com.alnelin.features.layers.LayersActivity
import au.com.alnelin.features.mapping.MappingFragment
import au.com.alnelin.features.mapping.MappingFragmentBase
import au.com.alnelin.features.mapping.MappingFragmentBaseSeekBarAnimationListener
import au.com.alnelin.features.settings.weatherWarning.createNotification.CreateNotificationViewModel
import au.com.alnelin.mediaupload.MediaUploadState
import au.com.alnelin.mediaupload.MediaUploadViewModel
import au.com.alnelin.uilibrary.ViewStates
import coil3.ImageLoader
import coil3.memory.MemoryCache
import com.au.alnelin.enums.AnalyticsEvent
import com.braze.storage.EventDuplicationValidatorDataStoreProvider
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.google.accompanist.drawablepainter.DrawablePainter
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.MarkerKt
import com.inmobi.media.Ed
import com.inmobi.media.Ic
import com.inmobi.media.L0
import com.jalsalin.fuseappsdk.FuseSDK
import com.jalsalin.fuseappsdk.ads.FuseAdView
import com.jalsalin.mobile.shared.config.ConfigListener
import com.jalsalin.mobile.shared.ui.banner.FuseAdViewDimension
import com.jalsalin.mobile.shared.ui.platform.GamPathTemplate
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref

// Runs one of several small callbacks, selected by index, against the captured target.
class LambdaDispatcher3(@JvmField val target: Any?, @JvmField val index: Int) : () -> Any? {

    override fun invoke(): Any? {
        // The index is set once at construction, so every call on one instance takes the same
        // branch.
        when (this.index) {
            0 -> {
                val model = target as CreateNotificationViewModel
                val selectedWarnings = model.selectedWarnings
                val viewState = model.viewState
                // An empty selection fails at once, so no request is built and no analytics event
                // is tracked in that case.
                if (selectedWarnings.size <= 0) {
                    viewState.value = ViewStates.Failed(Exception("Please select weather Warning"))
                } else {
                    viewState.value = ViewStates.Loading
                    // A missing location is sent as -1 rather than null.
                    val locationId = model.selectedLocation?.id ?: -1
                    val followMe = model.followMeToggleFlow.value as Boolean
                    // With no contacts cached, contacts are fetched first and saving is chained
                    // after them; otherwise the view model returns the count and the request
                    // itself.
                    val preparedPair: Pair<*, *> = if (model.contactsArray.isEmpty()) {
                        val savedCount = Ref.IntRef()
                        val contactsRequest = model.fetchContacts().flatMap(CreateNotificationCallbacks(model, 1))
                        val saveFunction = SaveNotificationsFunction(model, selectedWarnings, locationId, followMe, savedCount)
                        val saveRequest = contactsRequest.flatMap(RxFunctionAdapter(saveFunction, 10))
                        // savedCount is read here, when the pair is built and before the chained
                        // request has been subscribed.
                        Pair(savedCount.element, saveRequest)
                    } else {
                        model.prepareNotifications(selectedWarnings, locationId, followMe)
                    }
                    val preparedCount = (preparedPair.first as Number).toInt()
                    val observable = preparedPair.second as Observable<*>
                    // Start and the saving flag are set only when the count matches the selection.
                    // For example, 3 selected and 3 prepared sets them, while 3 selected and 2
                    // prepared leaves the state at Loading.
                    if (preparedCount == selectedWarnings.size) {
                        viewState.value = ViewStates.Start
                        model.isSavingState.value = true
                    }
                    // Work runs on the computation scheduler and results arrive on the view
                    // model's scheduler; the first callback receives each item and the adapted
                    // ViewModelLambdas receives the error.
                    observable.observeOn(model.scheduler)
                        ?.subscribeOn(Schedulers.computation())
                        ?.subscribe(CreateNotificationCallbacks(model, 0), RxFunctionAdapter(ViewModelLambdas(model, 4), 9))
                        ?.let { disposable ->
                            val bag = model.disposeBag()
                            // Adding the subscription to the view model's dispose bag ties its
                            // lifetime to that bag.
                            bag.disposables.add(disposable)
                        }
                    // The tap is tracked whenever at least one warning is selected, whatever the
                    // request later does.
                    model.trackEvent(
                        AnalyticsEvent.TAP_CHANGE_IN_WEATHER_WARNING_NOTIFICATIONS_IN_SETTING,
                        AnalyticsEvent.TRACK_CREATE_NOTIFICATION_TAPPED.param
                    )
                }
                return Unit
            }
            1 -> {
                val coordinates = (target as CursorAnchorInfoController).a.c()
                if (coordinates != null && coordinates.d()) {
                    throw NullPointerException()
                }
                return null
            }
            2 -> return DefaultInAppMessageViewWrapper.a(target as DefaultInAppMessageViewWrapper)
            3 -> {
                val session = target as TextContextMenuSession
                session.close()
                return Unit
            }
            4 -> return DrawablePainter.a(target as DrawablePainter)
            5 -> {
                // Builds a progress destination backed by DefaultProgressFragment and gives it the
                // library's fixed progress id.
                val destination = DynamicFragmentNavigator.Destination(target as DynamicFragmentNavigator)
                destination.setClassName(DefaultProgressFragment::class.java.name)
                destination.id = androidx.navigation.dynamicfeatures.fragment.R.id.dfn_progress_fragment
                return destination
            }
            6 -> return Ed.a(target as Ed)
            7 -> return EventDuplicationValidatorDataStoreProvider.Companion.b(target as SharedPreferencesView)
            8 -> {
                val adView = target as FuseAdView
                // The icon is a square sized by the ad-choices dimension, padded 4 pixels on each
                // side and placed by the given gravity; clicks go to a ViewClickListeners bound to
                // this icon.
                val icon = ImageView(adView.context)
                icon.setImageResource(com.jalsalin.fuseappsdk.R.drawable.jalsalin_logo_small)
                icon.setBackgroundColor(-2139062144)
                icon.setPadding(4, 4, 4, 4)
                val layoutParams = FrameLayout.LayoutParams(
                    icon.context.resources.getDimensionPixelSize(com.jalsalin.fuseappsdk.R.dimen.fuse_ad_choices_size),
                    icon.context.resources.getDimensionPixelSize(com.jalsalin.fuseappsdk.R.dimen.fuse_ad_choices_size)
                )
                layoutParams.gravity = 8388659
                icon.layoutParams = layoutParams
                icon.setOnClickListener(ViewClickListeners(icon, 10))
                return icon
            }
            9 -> {
                val it = target as FuseAdViewDimension
                // Only builds a message from the dimension's string form; nothing on the ad view
                // changes.
                return "New ad height [" + it + "]"
            }
            10 -> {
                val listener = target as ConfigListener
                val fuseConfig = FuseSDK.l
                // When FuseSDK holds no config yet, the listener is not called at all.
                if (fuseConfig != null) {
                    listener.b(fuseConfig)
                }
                return Unit
            }
            11 -> {
                val template = target as GamPathTemplate
                // Collects the placeholder names written as {name} in the path.
                return template.a.split("{").drop(1).map { part ->
                    val end = part.indexOf("}")
                    // A part with no closing brace is kept whole. For example,
                    // "/ads/{unit}/{slot}" splits into "/ads/", "unit}/" and "slot}", the first
                    // part is dropped, and the result is [unit, slot]. "x/{abc" gives [abc], and
                    // "{}" gives an empty name.
                    if (end != -1) part.substring(0, end) else part
                }
            }
            12 -> return Http2Connection.B(target as Http2Connection)
            13 -> return Ic.a(target as Ic)
            14 -> {
                val builder = target as ImageLoader.Builder
                val memoryCacheBuilder = MemoryCache.Builder()
                val context: Context = builder.a
                // 0.2 is the default share; low-RAM devices get 0.15, and if the lookup or the
                // check throws, the default stays.
                var percent = 0.2
                try {
                    val activityManager = context.getSystemService(ActivityManager::class.java)
                    if (activityManager.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                    // keep the default share when the service is unavailable
                }
                // The percent is applied against this context before the cache is built.
                memoryCacheBuilder.maxSizePercent(context, percent)
                return memoryCacheBuilder.build()
            }
            // "input_method" is the value of Context.INPUT_METHOD_SERVICE, which is why the cast
            // to InputMethodManager holds.
            15 -> return (target as InputMethodManagerImpl).a.context.getSystemService("input_method") as InputMethodManager
            16 -> {
                val roomDatabase = (target as InvalidationTracker).a
                return !roomDatabase.k() || roomDatabase.n()
            }
            17 -> return L0.a(target as L0)
            18 -> {
                val activity = target as LayersActivity
                // Records only the analytics event for closing the offline overlay; no view state
                // changes here.
                activity.trackEvent("offline-overlay-close")
                return Unit
            }
            19 -> {
                val animator = target as LazyLayoutItemAnimator<*>
                animator.j?.invalidateDraw()
                return Unit
            }
            20 -> {
                val request = target as LegacyTextInputMethodRequest
                // false marks the connection as not being a full editor.
                return BaseInputConnection(request.a, false)
            }
            21 -> {
                val locationService = target as LocationService
                // The service itself serves as the Context for the fused location client.
                return LocationServices.getFusedLocationProviderClient(locationService)
            }
            // Returns the options object unchanged.
            22 -> return target as GoogleMapOptions
            23 -> {
                val fragment = target as MappingFragment
                // Each entry of spinnerItems is shown with the platform's simple spinner item
                // layout.
                return ArrayAdapter(fragment, android.R.layout.simple_spinner_item, fragment.spinnerItems)
            }
            24 -> {
                val base = target as MappingFragmentBase
                return MappingFragmentBaseSeekBarAnimationListener(base)
            }
            25 -> return MarkerKt.h(target as LatLng)
            26 -> return (target as CameraViewModel).state
            27 -> {
                val model = target as MediaUploadViewModel
                // Clears the picked media and puts the UI and upload flow back to their first
                // states in one call.
                model.mediaState.value = null
                model.uiState.value = ViewStates.Start
                model.uploadState.value = MediaUploadState.FirstScreen
                return Unit
            }
            28 -> {
                val backStackEntry = target as NavBackStackEntry
                return backStackEntry.h.b()
            }
            else -> {
                val fragment = target as NavHostFragment
                // Stays null when the fragment has no context.
                var navController: Any? = null
                val context = fragment.context
                if (context != null) {
                    // The controller is wired to the fragment and its ViewModelStore and handed to
                    // the fragment before any saved state is restored into it.
                    val controller = NavHostController(context)
                    controller.k(fragment)
                    val viewModelStore = fragment.viewModelStore
                    controller.l(viewModelStore)
                    fragment.v1(controller)
                    // Saved controller state is read and a provider is then registered under the
                    // same key, so one key serves both for restoring and for saving.
                    val savedState = fragment.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                    if (savedState != null) {
                        controller.i(savedState)
                    }
                    fragment.savedStateRegistry.c("android-support-nav:fragment:navControllerState", SavedStateProviders(controller, 3))
                    val savedGraph = fragment.savedStateRegistry.a("android-support-nav:fragment:graphId")
                    if (savedGraph != null) {
                        // A saved graph id overwrites fragment.c, so after recreation it takes
                        // precedence over the id in the arguments.
                        fragment.c = savedGraph.getInt("android-support-nav:fragment:graphId")
                    }
                    fragment.savedStateRegistry.c("android-support-nav:fragment:graphId", SavedStateProviders(fragment, 4))
                    val graphId = fragment.c
                    val navInflater = controller.h
                    val controllerImpl = controller.b
                    // The graph comes from fragment.c if that is nonzero, otherwise from the
                    // arguments' graph id with the start destination bundle. If both are 0, no
                    // graph is set. For example, c = 0 and arguments holding a nonzero id inflate
                    // that id with startDestinationArgs.
                    if (graphId != 0) {
                        controllerImpl.v((navInflater.value as NavInflater).inflate(graphId), null)
                    } else {
                        val arguments = fragment.arguments
                        val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                        val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                        if (argumentGraphId != 0) {
                            controllerImpl.v((navInflater.value as NavInflater).inflate(argumentGraphId), startDestinationArgs)
                        }
                    }
                    navController = controller
                } else {
                    // Reached when the fragment is not attached to a context, so no controller is
                    // built.
                    Errors.illegalState("NavController cannot be created before the fragment is attached")
                }
                // Returns the configured controller, or null when the fragment had no context.
                return navController
            }
        }
    }
}
