/*
 * Bundles three captured values and an integer selector into one object that can be passed to many
 * callback interfaces: a Prebid win listener, a Media3 per-listener action, RxJava sources and
 * mappers, a CallbackToFutureAdapter resolver, a cancellation listener, a datatransport critical
 * section, a Braze page-finished listener and Play services Task continuations and success
 * listeners. Each callback casts first, second and third to the types it needs, so an instance is
 * usable only through the interface whose types it was built with. Calling a callback whose
 * expected types do not match the stored values throws ClassCastException at the first cast. The
 * id field is read only by onSuccess and then, where it picks one of several targets that share a
 * signature.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.os.CancellationSignal
import androidx.media3.common.util.Consumer
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.transition.Transition
import androidx.work.DirectExecutor

import au.com.alnelin.common.background.DefaultWarningService
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.model.Account
import au.com.alnelin.common.model.warningnotification.Location
import au.com.alnelin.common.services.DataFacade
import au.com.alnelin.db.DatabaseHelper
import au.com.alnelin.features.widget.radar.RadarWidgetPresenter

import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.braze.ui.inappmessage.IInAppMessageViewWrapper
import com.braze.ui.inappmessage.listeners.IWebViewClientStateListener
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks
import com.google.firebase.inappmessaging.internal.MetricsLoggerClient
import com.google.firebase.inappmessaging.model.InAppMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.squareup.picasso.Picasso

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Function

import java.io.IOException
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Ref

import org.prebid.mobile.api.rendering.DisplayView
import org.prebid.mobile.api.rendering.pluginrenderer.PrebidMobilePluginRegister
import org.prebid.mobile.api.rendering.pluginrenderer.PrebidMobilePluginRenderer
import org.prebid.mobile.rendering.bidding.data.bid.BidResponse
import org.prebid.mobile.rendering.networking.WinNotifier

/**
 * The fields are never reassigned, so repeated calls on one instance always act on the same three
 * objects.
 */
internal class MultiCallbackAdapter2(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val id: Int
) : IWebViewClientStateListener, Continuation<Any?, Any?>, SingleOnSubscribe<Boolean>,
    SynchronizationGuard.CriticalSection<Any?>, Function<Any, Any>, WinNotifier.WinNotifierListener,
    CancellationSignal.OnCancelListener, CallbackToFutureAdapter.Resolver<Any?>, Consumer<MediaSourceEventListener>,
    OnSuccessListener<Any?>, ObservableOnSubscribe<Bitmap> {

    /**
     * Picks a plugin renderer for the winning bid and attaches the view it creates to the
     * DisplayView. rendererName and rendererVersion come from the bid's a().b map and select an
     * entry from the register's a map.
     */
    override fun a() {
        val displayView = this.first as DisplayView
        val bidResponse = this.second as BidResponse
        val context = this.third as Context
        val pluginRenderers = PrebidMobilePluginRegister.b.a
        val bid = bidResponse.b()
        // A response without a bid gives null here and for the version below, which forces the
        // fallback because null never equals "3.2.0".
        val rendererName = if (bid != null) bid.a().b.get("rendererName") as String? else null
        val bid1 = bidResponse.b()
        val rendererVersion = if (bid1 != null) bid1.a().b.get("rendererVersion") as String? else null
        var renderer = pluginRenderers.get(rendererName) as PrebidMobilePluginRenderer?
        if (renderer == null || !renderer.b(bidResponse.f) || "3.2.0" != rendererVersion) {
            renderer = pluginRenderers.get("PrebidRenderer") as PrebidMobilePluginRenderer?
        }
        // When neither lookup finds a renderer, nothing is created and the view is left unchanged.
        if (renderer != null) {
            val bid2 = bidResponse.b()
            // The bid's e value is copied into displayView.b.m before rendering, so the renderer
            // receives it through displayView.b. Without a bid, the value is reset to null.
            displayView.b.m = if (bid2 != null) bid2.a().e else null
            displayView.a = renderer.a(
                context,
                displayView.c,
                displayView.d,
                displayView.b,
                bidResponse
            )
            // The created view is both kept in displayView.a and attached as a child of
            // displayView.
            displayView.addView(displayView.a)
        }
    }

    /**
     * Acts as a per-listener action. Each listener it is applied to receives the dispatcher's
     * window index, the stored period id and the load data through its k method.
     */
    override fun accept(listener: MediaSourceEventListener) {
        val dispatcher = this.first as MediaSourceEventListener.EventDispatcher
        val mediaPeriodId = this.second as MediaSource.MediaPeriodId
        val mediaLoadData = this.third as MediaLoadData
        listener.k(dispatcher.windowIndex, mediaPeriodId, mediaLoadData)
    }

    /**
     * Ignores the incoming value and returns an Observable that creates warning notifications for
     * the location held in locationRef. When the new config is copied to
     * "warning_default_config_old" depends on which branch runs.
     */
    override fun apply(value: Any): Any {
        val service = this.first as DefaultWarningService
        val creators = this.second as LinkedHashSet<*>
        val locationRef = this.third as Ref.ObjectRef<*>
        val useCase = service.createNotificationUseCase
        val locationId = (locationRef.element as Location).id
        val pair: Pair<*, *>
        if (useCase.contacts.isEmpty()) {
            // contacts are loaded first, the notifications are created once they arrive
            val countHolder = Ref.IntRef()
            // The contacts fetch uses the current region's country code and the use case's
            // contactsKey. Its result passes through FlatMapStep 21 with a UseCaseLambda and
            // FlatMapStep 19 over the use case before reaching the creator step.
            val observable = useCase.repository.fetchContacts(
                DataFacade.instance.region.countryCode,
                useCase.contactsKey
            ).toObservable()
            val contactsMapper = UseCaseLambda(useCase, 21)
            val observable1 = observable.flatMap(FlatMapStep(contactsMapper, 21))
            val observable2 = observable1.flatMap(FlatMapStep(useCase, 19))
            // In its use-case mode, WarningFlowLambda stores the fetched contacts on the use case,
            // creates the notifications and writes the created count into countHolder, which
            // doOnComplete reads.
            val creator = WarningFlowLambda(useCase, creators, locationId, countHolder)
            val observable3 = observable2.flatMap(FlatMapStep(creator, 20)).doOnComplete {
                // The check runs after the whole chain has completed, so the count written by the
                // creator step is already set. The config is copied only when that count equals
                // creators.size.
                if (countHolder.element == creators.size) {
                    val newConfig = service.preferenceService.getString("warning_default_config_new", "")
                    service.preferenceService.putString("warning_default_config_old", newConfig)
                }
            }
            // The pair captures countHolder's value before anything is subscribed, which is 0. The
            // check below therefore copies the config immediately only when creators is empty;
            // otherwise the copy happens in doOnComplete.
            pair = Pair(countHolder.element, observable3)
        } else {
            // With contacts already cached, createNotifications returns the count and the
            // Observable together, without a fetch.
            pair = useCase.createNotifications(creators, locationId)
        }
        val count = (pair.first as Number).toInt()
        val result = pair.second as Observable<*>
        // Example: with three creators, a count of 3 copies the config now, while a count of 2
        // leaves the old config as it was.
        if (count == creators.size) {
            val newConfig = service.preferenceService.getString("warning_default_config_new", "")
            service.preferenceService.putString("warning_default_config_old", newConfig)
        }
        // The Observable is returned unsubscribed, so on the contacts branch nothing is fetched
        // until the caller subscribes.
        return result
    }

    /**
     * Runs block on executor through CompleterRunnable, which receives the completer. The returned
     * debugTag only labels the future, since CallbackToFutureAdapter uses the resolver's return
     * value for its description.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        val executor = this.first as Executor
        val debugTag = this.second as String
        val block = this.third as Function0<*>
        val cancelled = AtomicBoolean(false)
        // CancellationFlagListener and CompleterRunnable share one AtomicBoolean, which is the
        // only link between a cancelled future and the task queued on executor.
        val cancellationListener = CancellationFlagListener(cancelled, 0)
        // The listener is registered before the task is submitted, so a cancellation that arrives
        // while the task is still queued is already seen.
        completer.addCancellationListener(cancellationListener, DirectExecutor.INSTANCE)
        executor.execute(CompleterRunnable(cancelled, completer, block, 0))
        return debugTag
    }

    /**
     * If a cancel action was supplied, only that action runs. Otherwise the transition is
     * cancelled first and onCancelled runs after it. This check is why first is cast to a nullable
     * Runnable.
     */
    override fun b() {
        val cancelAction = this.first as Runnable?
        val transition = this.second as Transition
        val onCancelled = this.third as Runnable
        if (cancelAction == null) {
            transition.cancel()
            onCancelled.run()
            return
        }
        cancelAction.run()
    }

    /**
     * Loads imageUrl synchronously with Picasso using the presenter's bitmap config and emits a
     * single bitmap. Picasso's get() blocks and refuses the main thread, so this source must be
     * subscribed on a background scheduler. An IOException escapes subscribe, and RxJava's create
     * turns it into onError.
     */
    @Throws(IOException::class)
    override fun c(emitter: ObservableEmitter<Bitmap>) {
        val picasso = this.first as Picasso
        val imageUrl = this.second as String
        val presenter = this.third as RadarWidgetPresenter
        // No onComplete follows the single onNext, so downstream operators that wait for
        // completion do not finish from this source alone.
        emitter.onNext(picasso.load(imageUrl).config(presenter.bitmapConfig).get())
    }

    /**
     * Saves the account and reports true. Any exception, including one thrown by onSuccess itself,
     * is passed to SharedCalls.signalFailure instead of propagating.
     */
    override fun e(emitter: SingleEmitter<Boolean>) {
        val databaseHelper = this.first as DatabaseHelper
        val account = this.second as Account
        val preferenceService = this.third as PreferenceService
        try {
            databaseHelper.saveAccount(account, preferenceService)
            emitter.onSuccess(true)
            return
        } catch (e: Exception) {
            SharedCalls.signalFailure(emitter)
            return
        }
    }

    /**
     * Runs inside the SynchronizationGuard's critical section. Whatever DefaultScheduler.a returns
     * for the scheduler, transport context and event becomes the guard's result.
     */
    override fun execute(): Any? {
        return DefaultScheduler.a(
            this.first as DefaultScheduler,
            this.second as TransportContext,
            this.third as EventInternal
        )
    }

    /**
     * Once the in-app message's web page has loaded, the view wrapper, manager and activity are
     * handed to BrazeInAppMessageManager.C.
     */
    override fun onPageFinished() {
        BrazeInAppMessageManager.C(
            this.first as IInAppMessageViewWrapper,
            this.second as BrazeInAppMessageManager,
            this.third as Activity
        )
    }

    /**
     * Ids 11 and 12 go to two MetricsLoggerClient methods that differ in third's type, an error
     * reason versus a dismiss type. Every other id is treated as a rollouts subscription whose
     * success value is a ConfigContainer.
     */
    override fun onSuccess(obj: Any?) {
        when (this.id) {
            11 -> MetricsLoggerClient.b(
                this.first as MetricsLoggerClient,
                this.second as InAppMessage,
                this.third as FirebaseInAppMessagingDisplayCallbacks.InAppMessagingErrorReason,
                obj as String?
            )
            12 -> MetricsLoggerClient.a(
                this.first as MetricsLoggerClient,
                this.second as InAppMessage,
                this.third as FirebaseInAppMessagingDisplayCallbacks.InAppMessagingDismissType,
                obj as String?
            )
            else -> RolloutsStateSubscriptionsHandler.a(
                this.first as RolloutsStateSubscriptionsHandler,
                this.second as Task<*>,
                this.third as RolloutsStateSubscriber,
                obj as ConfigContainer?
            )
        }
    }

    /**
     * Id 1 selects ConfigRealtimeHttpClient.b, id 2 selects CrashlyticsTasks.a and any other id
     * selects FirebaseRemoteConfig.i. Each receives the finished task as its last argument, and
     * its return value becomes the continuation's result.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (this.id) {
            1 -> ConfigRealtimeHttpClient.b(
                this.first as ConfigRealtimeHttpClient,
                this.second as Task<*>,
                this.third as Task<*>,
                task
            )
            2 -> CrashlyticsTasks.a(
                this.first as TaskCompletionSource<*>,
                this.second as AtomicBoolean,
                this.third as CancellationTokenSource,
                task
            )
            else -> FirebaseRemoteConfig.i(
                this.first as FirebaseRemoteConfig,
                this.second as Task<*>,
                this.third as Task<*>,
                task
            )
        }
    }
}
