@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.location.Location
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.core.net.ParseException
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.exceptions.publickeycredential.SignalCredentialRateLimitExceededException
import androidx.credentials.exceptions.publickeycredential.SignalCredentialStateException
import androidx.credentials.exceptions.publickeycredential.SignalCredentialUnknownException
import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController
import androidx.lifecycle.MutableLiveData
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.navigation.dynamicfeatures.DynamicInstallManager
import androidx.navigation.dynamicfeatures.DynamicInstallMonitor

import au.com.alnelin.R
import au.com.alnelin.common.ReviewRatingProvider
import au.com.alnelin.common.api.ErrorHandler
import au.com.alnelin.common.background.LocationWorker
import au.com.alnelin.common.base.AbstractActivity
import au.com.alnelin.common.fbconfig.FBConfigHandler
import au.com.alnelin.common.model.Cameras
import au.com.alnelin.common.model.CustomInAppMessages
import au.com.alnelin.common.model.warningnotification.Notification
import au.com.alnelin.common.repository.IDatabaseRepository
import au.com.alnelin.common.repository.ILocalRepository
import au.com.alnelin.common.repository.IRemoteRepository
import au.com.alnelin.common.services.AlneLinService
import au.com.alnelin.common.utils.Utils
import au.com.alnelin.features.layers.LayersActivity
import au.com.alnelin.features.mapping.MappingFragment
import au.com.alnelin.features.settings.measurement.MeasurementViewModel
import au.com.alnelin.features.settings.weatherWarning.warningList.WeatherWarningListViewModel

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.textfield.TextInputEditText
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.splitinstall.SplitInstallException
import com.google.android.play.core.splitinstall.SplitInstallSessionState
import com.google.android.play.core.splitinstall.model.SplitInstallErrorCode
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.internal.ImpressionStorageClient
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager
import com.google.firebase.inappmessaging.internal.InstallationIdResult
import com.google.firebase.inappmessaging.internal.RateLimitProto
import com.google.firebase.inappmessaging.internal.RateLimiterClient
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.inappmessaging.model.RateLimit
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.messaging.EnhancedIntentService
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList
import com.alnelin.api.client.Client
import com.alnelin.api.client.Units
import com.alnelin.api.models.camera.Camera
import com.alnelin.api.models.maps.Map

import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.ObservableSource
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.internal.operators.maybe.MaybeObserveOn

import java.io.IOException
import java.util.HashMap
import java.util.HashSet
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref
import kotlin.text.Regex

import org.prebid.mobile.LogUtil
import org.prebid.mobile.rendering.models.internal.MraidEvent
import org.prebid.mobile.rendering.mraid.methods.CompletedCallBack
import org.prebid.mobile.rendering.mraid.methods.MraidController
import org.prebid.mobile.rendering.sdk.ManagersResolver
import org.prebid.mobile.rendering.sdk.deviceData.managers.DeviceInfoImpl
import org.prebid.mobile.rendering.utils.helpers.ExternalViewerUtils
import org.prebid.mobile.rendering.views.browser.AdBrowserActivity
import org.prebid.mobile.rendering.views.webview.WebViewBase

import retrofit2.Response

import timber.log.Timber

/**
 * One callback object for many call sites: [kind] picks which body runs,
 * [primary] and [secondary] hold the values that body works on.
 */
class SwitchCallback(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : ListenerSet.Event<Any>, OnApplyWindowInsetsListener, DefaultTrackSelector.TrackInfo.Factory<Nothing>,
    OnFailureListener, OnCompleteListener<Any?>, ObservableOnSubscribe<Any>, FirebaseInAppMessagingDisplay,
    ConsentInformation.OnConsentInfoUpdateSuccessListener, Function<Any, Any>, MaybeOnSubscribe<Any>,
    Consumer<Any>, GoogleMap.OnInfoWindowClickListener, androidx.media3.common.util.Consumer<Any>,
    MraidController.DisplayCompletionListener, CompletedCallBack, Deferred.DeferredHandler<Any?>,
    SynchronizationGuard.CriticalSection<Any?>, SingleOnSubscribe<Any> {

    /**
     * Fixes kind at 4 and stores the module name as primary and the live data as secondary, which
     * is exactly the pair that onFailure's kind 4 branch casts back.
     */
    constructor(moduleName: String, monitor: DynamicInstallMonitor, liveData: MutableLiveData<*>) :
        this(4, moduleName, liveData)

    override fun a() {
        val mraidEvent = this.primary as MraidEvent
        val webViewBase: View = this.secondary as WebViewBase
        val url: String? = mraidEvent.b
        val context: Context? = webViewBase.context
        // TextUtils.isEmpty is true for both null and zero length, so past this point url is
        // non-empty even though its type stays nullable.
        if (TextUtils.isEmpty(url)) {
            LogUtil.c("MraidPlayVideo", "playVideo(): Failed. Provided url is empty or null")
            return
        }
        // Fetched before the context check because the null-context branch at the end uses it for
        // its log tag.
        val deviceInfo: DeviceInfoImpl = ManagersResolver.a().a
        if (context != null) {
            val videoIntent = Intent(context, AdBrowserActivity::class.java)
            videoIntent.putExtra("EXTRA_IS_VIDEO", true)
            videoIntent.putExtra("EXTRA_URL", url)
            // When ExternalViewerUtils.a returns true for the in-app intent, that intent goes to
            // ExternalViewerUtils.c and the generic viewer below is skipped.
            if (ExternalViewerUtils.a(context, videoIntent)) {
                ExternalViewerUtils.c(context, videoIntent)
                return
            }
            if (url != null) {
                val viewIntent = Intent(Intent.ACTION_VIEW)
                viewIntent.setDataAndType(Uri.parse(url), "video/*")
                ExternalViewerUtils.c(context, viewIntent)
            }
            return
        }
        Log.e(deviceInfo.b, "Can't play video as context is null")
    }

    /**
     * Serves two Consumer interfaces. Kind 14 ignores the argument and writes the held pin list
     * into the activity's location cache. Every other kind treats the argument as a media source
     * listener and replays a downstream-format change with the dispatcher's window index and
     * period id.
     */
    override fun accept(argument: Any) {
        when (this.kind) {
            14 -> {
                val activity = this.primary as LayersActivity
                val locations = this.secondary as ArrayList<*>
                // The emitted argument is not used here; the list saved is the one captured at
                // construction.
                activity.locationCache.saveMapLocations(locations)
                val forest = Timber.Forest
                // Timber's tag applies to the next log call on this thread, so it must come
                // directly before the d call.
                forest.tag("LayersActivity")
                forest.d("setMapLocations success \u2014 cached %d pins locally", locations.size)
            }
            else -> {
                val dispatcher = this.primary as MediaSourceEventListener.EventDispatcher
                val mediaLoadData = this.secondary as MediaLoadData
                (argument as MediaSourceEventListener).onDownstreamFormatChanged(dispatcher.windowIndex, dispatcher.mediaPeriodId, mediaLoadData)
            }
        }
    }

    /**
     * Maps an emitted value for one of several Rx chains, with kind picking the chain. Kinds 9,
     * 10, 11, 13 and 22 pass the captured pair plus the argument to static helpers of served
     * Firebase classes and return whatever those return. Kinds 15 and 17 and the default branch do
     * app work inline.
     */
    override fun apply(argument: Any): Any {
        return when (this.kind) {
            9 -> ImpressionStorageClient.d(
                this.primary as ImpressionStorageClient,
                this.secondary as CampaignImpression,
                argument as CampaignImpressionList
            )
            10 -> ImpressionStorageClient.b(
                this.primary as ImpressionStorageClient,
                this.secondary as HashSet<String>,
                argument as CampaignImpressionList
            )
            11 -> InAppMessageStreamManager.a(
                this.primary as InAppMessageStreamManager,
                this.secondary as MaybeObserveOn<InAppMessage>,
                argument as CampaignImpressionList
            )
            13 -> InAppMessageStreamManager.E(
                this.primary as InAppMessageStreamManager,
                this.secondary as CampaignImpressionList,
                argument as InstallationIdResult
            )
            // Turns emitted unit settings into a nearby-stations request at the captured location.
            // The repository's fetchNearbyStations result is returned unchanged, so the chain
            // continues with whatever that call produces.
            15 -> {
                val worker = this.primary as LocationWorker
                val location = this.secondary as Location
                val units = argument as Units
                val remoteRepository: IRemoteRepository = worker.remoteRepository
                val latitude: Double = location.latitude
                val longitude: Double = location.longitude
                val distance: Units.Distance = units.distance
                remoteRepository.fetchNearbyStations(latitude, longitude, distance)
            }
            // Runs after the measurement setting changes. It queries a series of weather cache
            // prefixes through isKeySet, sets pref_measurement_preference_change to true and
            // returns an Observable. For "t" with saved favourites that Observable is a chain that
            // refreshes those ids; in every other case it is a single TRUE.
            17 -> {
                val model = this.primary as MeasurementViewModel
                val measurement = this.secondary as String
                val localRepository: ILocalRepository = model.localRepository
                val databaseRepository: IDatabaseRepository = model.databaseRepository
                localRepository.isKeySet("weather_")
                val localRepository2: ILocalRepository = model.localRepository
                localRepository2.isKeySet("weather_info_")
                localRepository2.isKeySet("weather_summary_")
                localRepository2.isKeySet("weather_closest_")
                localRepository2.isKeySet("weather_graphs_")
                localRepository2.isKeySet("weather_sun_")
                localRepository2.isKeySet("station_id_")
                // Set before any chain is built, so the flag is stored even if the returned
                // observable is never subscribed.
                model.preferenceService.putBoolean("pref_measurement_preference_change", true)
                val observable: Observable<*>
                // Matching ignores case, so "t" and "T" both qualify. A null measurement can't
                // reach here because the cast to String above would already have thrown.
                if ("t".equals(measurement, ignoreCase = true)) {
                    val favoriteLocationIds: List<*> = databaseRepository.getFavouriteLocationIds()
                    if (!favoriteLocationIds.isEmpty()) {
                        // Copies the ids into a primitive array sized from the list: favourites
                        // [3, 8, 12] give ids = {3, 8, 12}. Each element is read as a Number, so
                        // Integer and Long entries both convert through toInt.
                        val ids = IntArray(favoriteLocationIds.size)
                        val iterator = favoriteLocationIds.iterator()
                        var i = 0
                        while (iterator.hasNext()) {
                            ids[i] = (iterator.next() as Number).toInt()
                            i++
                        }
                        // The unit settings single becomes an observable that is used twice: as
                        // the source flatMapped through the ids lambda and as the second input of
                        // zip.
                        val savedLocations: Observable<*> = Utils.getUnits(databaseRepository).toObservable()
                        val idsLambda = SwitchLambda(25, model, ids)
                        val refreshed = savedLocations.flatMap(LambdaFunctionAdapter<ObservableSource<Any>>(idsLambda, 15))
                        val combiner = IndexedLambda(1)
                        // zip pairs each refreshed result with the units value in emission order,
                        // and IndexedLambda(1) combines each pair before the model lambda flatMaps
                        // it into the returned observable.
                        val zipped = Observable.zip(refreshed, savedLocations, LambdaFunctionAdapter<Any>(combiner, 16))
                        val modelLambda = MeasurementLambda(model, 1)
                        observable = zipped.flatMap(LambdaFunctionAdapter<ObservableSource<Any>>(modelLambda, 17))
                    } else {
                        // With no favourites there is nothing to refresh, so a single TRUE lets
                        // the caller's chain finish.
                        observable = Observable.just(java.lang.Boolean.TRUE)
                    }
                } else {
                    observable = if ("d".equals(measurement, ignoreCase = true)) Observable.just(java.lang.Boolean.TRUE)
                    else Observable.just(java.lang.Boolean.TRUE)
                }
                observable
            }
            // Forwards the stored limit proto, the configured limit and the emitted counter to
            // RateLimiterClient.f and returns its result.
            22 -> RateLimiterClient.f(
                this.primary as RateLimitProto.RateLimit,
                this.secondary as RateLimit,
                argument as RateLimitProto.Counter
            )
            else -> {
                // Default branch: deletes the notification from the database by uid and returns
                // the repository's result as the mapped value. A null uid is passed as an empty
                // string rather than skipped.
                val model = this.primary as WeatherWarningListViewModel
                val notification = this.secondary as Notification
                val iDatabaseRepository: IDatabaseRepository = model.databaseRepository
                val uid: String? = notification.uid
                iDatabaseRepository.deleteNotification(uid ?: "")
            }
        }
    }

    /**
     * Delegates the insets callback to a private lambda inside DefaultInAppMessageViewWrapper. It
     * passes the wrapper and the captured view, then the view and insets the framework supplied,
     * and returns the insets the lambda yields. invoke gets null as its receiver, so the lambda
     * must be static.
     */
    override fun onApplyWindowInsets(view: View, windowInsetsCompat: WindowInsetsCompat): WindowInsetsCompat {
        return privateMethod(
            DefaultInAppMessageViewWrapper::class.java, "addInAppMessageViewToViewGroup\$lambda\$12",
            DefaultInAppMessageViewWrapper::class.java, View::class.java, View::class.java, WindowInsetsCompat::class.java
        ).invoke(
            null,
            this.primary as DefaultInAppMessageViewWrapper,
            this.secondary as View,
            view,
            windowInsetsCompat
        ) as WindowInsetsCompat
    }

    /**
     * Lets FBConfigHandler emit custom in-app messages into this emitter from the captured string
     * list and the optional CustomInAppMessages. The list cast is unchecked, so its element type
     * isn't verified here.
     */
    override fun subscribe(it: ObservableEmitter<Any>) {
        FBConfigHandler.emitCustomInAppMessages(this.primary as List<String>, this.secondary as CustomInAppMessages?, it)
    }

    /**
     * Builds track infos for the track selector. Kind 2 runs the video-track lambda with the
     * captured parameters and int array. Any other kind runs the text-track lambda with the
     * parameters and a string. In both, the renderer index, track group and format support array
     * follow in the order the caller passes them.
     */
    override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupports: IntArray): List<Nothing> {
        return when (this.kind) {
            // getDeclaredMethod matches parameter types exactly, so the renderer index must be
            // looked up as primitive int, not Integer.
            2 -> privateMethod(
                DefaultTrackSelector::class.java, "lambda\$selectVideoTrack\$2", DefaultTrackSelector.Parameters::class.java,
                IntArray::class.java, Int::class.javaPrimitiveType, TrackGroup::class.java, IntArray::class.java
            ).invoke(
                null,
                this.primary as DefaultTrackSelector.Parameters,
                this.secondary as IntArray,
                rendererIndex,
                trackGroup,
                formatSupports
            ) as List<Nothing>
            else -> privateMethod(
                DefaultTrackSelector::class.java, "lambda\$selectTextTrack\$4", DefaultTrackSelector.Parameters::class.java,
                String::class.java, Int::class.javaPrimitiveType, TrackGroup::class.java, IntArray::class.java
            ).invoke(
                null,
                this.primary as DefaultTrackSelector.Parameters,
                this.secondary as String,
                rendererIndex,
                trackGroup,
                formatSupports
            ) as List<Nothing>
        }
    }

    /**
     * Hands the captured task and executor to InAppMessageStreamManager.D together with this Maybe
     * emitter.
     */
    override fun subscribe(maybeEmitter: MaybeEmitter<Any>) {
        InAppMessageStreamManager.D(
            this.primary as Task<Any>,
            this.secondary as Executor,
            maybeEmitter
        )
    }

    /**
     * Forwards the display request to the library's display class, using the captured display
     * instance and activity.
     */
    override fun displayMessage(inAppMessage: InAppMessage, firebaseInAppMessagingDisplayCallbacks: FirebaseInAppMessagingDisplayCallbacks) {
        com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay.a(
            this.primary as com.google.firebase.inappmessaging.display.FirebaseInAppMessagingDisplay,
            this.secondary as Activity, inAppMessage,
            firebaseInAppMessagingDisplayCallbacks
        )
    }

    /**
     * Runs an API call for a Single and converts the outcome. A non-successful HTTP response
     * becomes an error that ErrorHandler builds from the error body, the status code and a Gson:
     * the service's own, or the client's parser when that is null. A body that is an array of
     * Camera is wrapped as Cameras with an expiry. Any other non-null body is emitted as it is.
     */
    override fun subscribe(emitter: SingleEmitter<Any>) {
        val caller = this.primary as Client<*>
        val service = this.secondary as AlneLinService
        val locations: List<Camera> = emptyList()

        try {
            // execute() runs the call synchronously on the subscribing thread.
            val response: Response<*> = caller.executeService().execute()
            if (!response.isSuccessful) {
                if (!emitter.isDisposed) {
                    // If toException returns null, the !! throws and the outer catch for Exception
                    // emits that NullPointerException instead.
                    emitter.onError(
                        ErrorHandler.toException(
                            response.errorBody(),
                            response.code(),
                            service.gson ?: caller.jsonParser
                        )!!
                    )
                }
                return
            }
            val body: Any? = response.body()
            // A disposed emitter or a null body ends here without signalling the emitter.
            if (emitter.isDisposed || body == null) {
                return
            }
            // Any body that isn't an Array of Camera is emitted unchanged; the Cameras wrapper
            // applies to camera arrays.
            if (body !is Array<*> || !Array<Camera>::class.java.isInstance(body)) {
                emitter.onSuccess(body)
                return
            }
            try {
                val cacheExpiresHeader: String? = response.headers().get("cache-control")
                // Expiry comes from AlneLinService.parseMaxAge applied to the cache-control
                // header. Without the header it is the current time in milliseconds.
                val expiry: Long = if (cacheExpiresHeader != null) {
                    AlneLinService.parseMaxAge(cacheExpiresHeader)
                } else {
                    System.currentTimeMillis()
                }
                val cameras: Array<Camera>? = if (Array<Camera>::class.java.isInstance(body)) body as Array<Camera> else null
                val camsPayload: List<Camera>? = cameras?.toList()
                // Falls back to the empty list when the conversion yields null, so Cameras never
                // receives a null list.
                emitter.onSuccess(Cameras(expiry, camsPayload ?: locations))
            } catch (cex: Exception) {
                // A failure while reading headers or converting still reports success, with expiry
                // 0 and an empty camera list, so callers get an empty result rather than an error.
                emitter.onSuccess(Cameras(0L, locations))
            }
        } catch (exception: IOException) {
            // Retrofit's execute() throws IOException for network failures. Its message is stored
            // as a Crashlytics custom key before the error is emitted to a live emitter.
            FirebaseCrashlytics.getInstance().setCustomKey("API IOException", exception.message ?: "")
            if (!emitter.isDisposed) {
                emitter.onError(exception)
            }
        } catch (exception2: ParseException) {
            FirebaseCrashlytics.getInstance().setCustomKey("API ParseException", exception2.message ?: "")
        } catch (exception3: Exception) {
            // Any other exception is recorded under its own key and emitted if the emitter hasn't
            // been disposed.
            FirebaseCrashlytics.getInstance().setCustomKey("API Exception", exception3.message ?: "")
            if (!emitter.isDisposed) {
                emitter.onError(exception3)
            }
        }
    }

    /**
     * Runs inside the uploader's synchronization guard. Kind 26 invokes the Uploader's private
     * lambda that takes an Iterable of persisted events, and any other kind invokes the one that
     * takes a Map, each on the captured uploader. The lambda's return value becomes the section's
     * result.
     */
    override fun execute(): Any? {
        val uploader = this.primary as Uploader
        return when (this.kind) {
            26 -> privateMethod(Uploader::class.java, "lambda\$logAndUpdateState\$5", Iterable::class.java)
                .invoke(uploader, this.secondary as Iterable<PersistedEvent?>?)
            else -> privateMethod(Uploader::class.java, "lambda\$logAndUpdateState\$7", kotlin.collections.Map::class.java)
                .invoke(uploader, this.secondary as HashMap<String, String>?)
        }
    }

    /**
     * Fans one deferred provider out to both captured handlers, primary first. If the first
     * handler throws, the second isn't called.
     */
    override fun handle(provider: Provider<Any?>) {
        (this.primary as Deferred.DeferredHandler<Any?>).handle(provider)
        (this.secondary as Deferred.DeferredHandler<Any?>).handle(provider)
    }

    /**
     * Delivers a video-size change to one analytics listener by running the collector's static
     * lambda with the captured event time and size.
     */
    override fun invoke(argument: Any) {
        privateMethod(
            DefaultAnalyticsCollector::class.java, "lambda\$onVideoSizeChanged\$56",
            AnalyticsListener.EventTime::class.java, VideoSize::class.java, AnalyticsListener::class.java
        ).invoke(
            null,
            this.primary as AnalyticsListener.EventTime,
            this.secondary as VideoSize,
            argument as AnalyticsListener
        )
    }

    /**
     * Kind 5 finishes the service's start command through its private lambda, passing the captured
     * intent and the finished task. Every other kind treats the task as a review-info request made
     * for the captured activity.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            5 -> privateMethod(EnhancedIntentService::class.java, "lambda\$onStartCommand\$1", Intent::class.java, Task::class.java)
                .invoke(primary as EnhancedIntentService, secondary as Intent, task)
            else -> {
                val provider = primary as ReviewRatingProvider
                val activity = secondary as ComponentActivity
                if (task.isSuccessful) {
                    try {
                        // The flag and preference are written before the launch, so the flow
                        // counts as launched even if launchReviewFlow then throws.
                        provider.reviewFlowLaunched = true
                        provider.preferences.putBoolean("review_flow_launched", true)
                        // lazyReviewManager.value creates the manager on first use. task.result is
                        // cast to ReviewInfo, and a failing cast lands in the catch below.
                        provider.lazyReviewManager.value
                            .launchReviewFlow(activity, task.result as ReviewInfo)
                            .addOnCompleteListener(ReviewFlowCompleteListener(task))
                    } catch (e: Exception) {
                        val forest = Timber.Forest
                        forest.tag("ReviewRatingProvider")
                        forest.e(e)
                    }
                } else {
                    // A failed request logs its message at debug level, and no tag is set on this
                    // path.
                    val forest = Timber.Forest
                    val exception = task.exception
                    forest.d(exception?.localizedMessage)
                }
            }
        }
    }

    /**
     * Once consent info has been updated, asks the User Messaging Platform to load and show the
     * consent form if one is required. The activity hosts the form, and the dismissal listener
     * wraps the captured callback.
     */
    override fun onConsentInfoUpdateSuccess() {
        val activity = this.primary as AbstractActivity
        val callback = this.secondary as DispatchingCallback
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, ConsentDismissedListener(callback, 0))
    }

    /**
     * Kind 4 reports a failed split-install request through the captured live data. Every other
     * kind turns the failure into a credential-state exception for the Credential Manager
     * callback.
     */
    override fun onFailure(exception: Exception) {
        when (kind) {
            4 -> {
                val moduleName = this.primary as String
                val liveData = this.secondary as MutableLiveData<SplitInstallSessionState>
                Log.i("DynamicInstallManager", "Error requesting install of $moduleName: ${exception.message}")
                // Posts a built session state with session id 0, status 6 and zero byte counts for
                // the single module. The error code is the exception's own when it is a
                // SplitInstallException, else INTERNAL_ERROR.
                liveData.postValue(
                    SplitInstallSessionState.create(
                        0, 6,
                        if (exception is SplitInstallException) exception.errorCode
                        else SplitInstallErrorCode.INTERNAL_ERROR,
                        0L, 0L, listOf(moduleName), emptyList()
                    )
                )
                // Runs after postValue, so the failure state is already queued when
                // terminateLiveData is called.
                DynamicInstallManager.Companion.terminateLiveData(liveData)
            }
            else -> {
                val executor = this.primary as Executor
                val callback = this.secondary as CredentialManagerCallback<*, *>
                // Ref.ObjectRef is a mutable holder handed to the runnable. It starts as an
                // unknown-state exception that carries the original message.
                val stateException = Ref.ObjectRef<SignalCredentialStateException>()
                stateException.element = SignalCredentialUnknownException(exception.message)
                // Only an ApiException with status 16 whose message contains "called too
                // frequently" becomes a rate-limit exception, and that check is case-sensitive.
                if (exception is ApiException && exception.statusCode == 16) {
                    val message = exception.message
                    if (message != null && message.contains("called too frequently", false)) {
                        // The served exception takes the retry time: the minutes the message names, else the
                        // library's MAX_RETRY_TIME.
                        var retry = SignalCredentialStateController.MAX_RETRY_TIME
                        val fullMessage = exception.message
                        if (fullMessage != null) {
                            // The whole message must match. For example, "...Please retry later
                            // after 30 minutes." yields group 1 = "30" and retry = 30. A message
                            // worded differently, or digits too large for Int (toIntOrNull gives
                            // null), keep MAX_RETRY_TIME.
                            val matchResult = Regex("^SignalCredentialState has been called too frequently\\. Please retry later after (\\d+) minutes\\.$")
                                .find(fullMessage, 0)
                            if (matchResult != null) {
                                val minutesGroup = matchResult.groups[1]
                                if (minutesGroup != null) {
                                    minutesGroup.value.toIntOrNull()?.let { retry = it.toLong() }
                                }
                            }
                        }
                        stateException.element = SignalCredentialRateLimitExceededException(retry, exception.message)
                    }
                }
                // The callback runs on the caller-supplied executor rather than on the thread that
                // reported the failure. The runnable receives the callback, the exception holder
                // and the value 3.
                executor.execute(
                    CallbackRunnable(callback as CredentialManagerCallback<Any?, Any>, stateException as Ref.ObjectRef<Any>, 3)
                )
            }
        }
    }

    /**
     * Handles a tap on a marker's info window. A dropped placemark other than the current drop
     * marker opens an edit dialog. The current drop marker hides its window. A marker in
     * mapMarkers selects that map's station, and a marker tagged with an app Location shows that
     * location.
     */
    override fun onInfoWindowClick(marker: Marker) {
        val fragment = this.primary as MappingFragment
        val wLocationRef = this.secondary as Ref.ObjectRef<com.alnelin.api.models.Location?>
        val currentPlacemarkMarker: Marker? = fragment.dropMarker
        val placemarksMarkers = fragment.mapMarkers
        // The edit dialog requires a current drop marker that isn't this marker, plus a snippet
        // containing the marker_drop text. Otherwise control falls through to the checks below.
        if (currentPlacemarkMarker != null && currentPlacemarkMarker.id != marker.id && marker.snippet != null) {
            val snippetMarker: String = marker.snippet!!
            val dropText: String = fragment.resources.getString(R.string.marker_drop)
            if (snippetMarker.contains(dropText, false)) {
                val location: com.alnelin.api.models.Location? = wLocationRef.element
                val dialogView = LayoutInflater.from(fragment).inflate(R.layout.dialog_placemark_map, null)
                val titleField = dialogView.findViewById<View>(R.id.titleEditText) as TextInputEditText
                val dateView = dialogView.findViewById<View>(R.id.dateTextView) as TextView
                // The dialog is seeded from the marker: its title fills the editable field and its
                // snippet fills the date text.
                titleField.setText(marker.title)
                dateView.text = marker.snippet

                // ContextThemeWrapper applies the MyDialog style to the dialog built from this
                // context.
                val dialogBuilder = AlertDialog.Builder(ContextThemeWrapper(fragment, R.style.MyDialog))
                dialogBuilder.setView(dialogView)
                dialogBuilder.setPositiveButton(
                    fragment.resources.getString(R.string.mapping_placemark_update),
                    PlacemarkDialogClickListener(titleField, marker, location, fragment)
                )
                dialogBuilder.setNegativeButton(
                    fragment.resources.getString(R.string.mapping_placemark_remove),
                    PlacemarkRemoveClickListener(fragment, marker)
                )
                dialogBuilder.setNeutralButton(
                    fragment.resources.getString(R.string.mapping_placemark_cancel),
                    DismissDialogListener(13)
                )

                val alertDialog = dialogBuilder.create()
                alertDialog.setCanceledOnTouchOutside(true)
                val dialogWindow: Window? = alertDialog.window
                dialogWindow?.setBackgroundDrawableResource(android.R.color.white)
                alertDialog.show()
                // Buttons are fetched after show() because AlertDialog creates them when shown.
                // -1, -2 and -3 are the positive, negative and neutral button ids, matching the
                // setters above.
                val dialogPositiveButton: TextView = alertDialog.getButton(-1)
                val dialogNegativeButton: TextView = alertDialog.getButton(-2)
                val dialogNeutralButton: TextView = alertDialog.getButton(-3)
                val resources: Resources = fragment.resources
                dialogPositiveButton.setTextColor(resources.getColor(R.color.dialog_cancel, null))
                dialogNegativeButton.setTextColor(fragment.resources.getColor(R.color.dialog_remove, null))
                dialogNeutralButton.setTextColor(fragment.resources.getColor(R.color.dialog_cancel, null))
                return
            }
        }
        val currDropMarker: Marker? = fragment.dropMarker
        // The drop-marker id comparison ignores case.
        if (currDropMarker != null && currDropMarker.id.equals(marker.id, ignoreCase = true)) {
            marker.hideInfoWindow()
            return
        }
        // A map pin selects its station. The fragment's flags, the selected map and a new Location
        // holding the map's id and coordinates are set, and the presenter loads the station radar
        // for the map's id and name.
        if (placemarksMarkers.containsKey(marker.id)) {
            // A key that is present but has a null value does nothing, and the tag check below is
            // skipped as well.
            val map: Map? = placemarksMarkers[marker.id]
            if (map != null) {
                fragment.isMapSelected = true
                fragment.selectedMap = map
                fragment.presenter.loadStationRadar(map.id, map.name)
                fragment.isLocationSelected = true
                val wLocation = com.alnelin.api.models.Location()
                wLocation.setLatitude(map.latitude)
                wLocation.setLongitude(map.longitude)
                wLocation.setId(map.id)
                fragment.selectedLocation = wLocation
                val latitude: Double = map.latitude
                val longitude: Double = map.longitude
                fragment.selectedLatLng = LatLng(latitude, longitude)
                return
            }
        } else if (marker.tag != null && marker.tag is au.com.alnelin.common.model.Location) {
            val tag = marker.tag as au.com.alnelin.common.model.Location
            fragment.showLocation(tag, false)
            fragment.presenter.setLocation(tag)
        }
    }

}

/** A served library's private lambda body, run by reflection as the library's own lambda runs it. */
private fun privateMethod(owner: Class<*>, name: String, vararg types: Class<*>?): java.lang.reflect.Method =
    owner.getDeclaredMethod(name, *types).apply { isAccessible = true }
