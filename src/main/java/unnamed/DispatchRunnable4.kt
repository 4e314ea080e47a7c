/*
 * Runs one deferred action picked by kind from 29 numbered branches plus a fallback, casting
 * target and argument to the types that action needs, so a mismatch throws ClassCastException.
 * Most branches only forward both values to one static or instance call. A few do the work inline:
 * checking video progress against two limits, storing the audio service, folding a state update
 * and posting it, and feeding constraint listeners. An unknown kind falls to the last branch,
 * which hands argument to a credential callback as an error.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.media.AudioManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import androidx.core.util.Consumer
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController
import androidx.media3.common.audio.AudioManagerCompat
import androidx.media3.common.util.BackgroundThreadStateHandler
import androidx.media3.common.util.ConditionVariable
import androidx.media3.common.util.HandlerWrapper
import androidx.media3.exoplayer.CodecParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.utils.CancelWorkRunnable
import com.amazon.aps.ads.util.adview.ApsAdViewImpl
import com.braze.ui.banners.BannerView
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.common.base.Function
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.inappmessaging.ExperimentPayloadProto
import com.google.firebase.inappmessaging.internal.AbtIntegrationHelper
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.model.AdAsset
import com.vungle.ads.internal.platform.AndroidPlatform
import java.util.UUID
import kotlin.jvm.internal.Ref
import org.prebid.mobile.LogUtil
import org.prebid.mobile.rendering.video.AdViewProgressUpdateTask
import org.prebid.mobile.rendering.video.VideoCreativeView
import org.prebid.mobile.rendering.video.VideoPlayerView
import org.prebid.mobile.rendering.views.webview.mraid.BaseJSInterface

/** Runs one of several small deferred callbacks, chosen by [kind]. */
class DispatchRunnable4(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {

    /**
     * Casts to generic types cannot be checked at run time, so a list or function with wrong
     * element types fails only later, when an element is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> {
                // Kinds 0 and 1 forward to two static calls on AbtIntegrationHelper with a list or
                // a single payload; the nullable casts let null through to them.
                AbtIntegrationHelper.a(target as AbtIntegrationHelper, argument as ArrayList<*>?)
            }
            1 -> {
                AbtIntegrationHelper.b(target as AbtIntegrationHelper, argument as ExperimentPayloadProto.ExperimentPayload?)
            }
            2 -> {
                // Reads the position once per run and checks it against two limits; both checks
                // use the same position, so when it is past both, videoPlayerView.a() is called
                // twice in one run.
                val task = target as AdViewProgressUpdateTask
                val videoCreativeView = argument as VideoCreativeView
                val autoCloseTime: Int? = task.m
                val videoDuration = task.c
                try {
                    val videoPlayerView: VideoPlayerView? = videoCreativeView.videoPlayerView
                    if (videoPlayerView != null) {
                        val currentPosition: Long = videoPlayerView.currentPosition
                        val vastDuration = task.i
                        // A vastDuration of -1 turns this check off; with vastDuration 15000 and
                        // position 15200 it fires.
                        if (vastDuration != -1L && currentPosition >= vastDuration) {
                            LogUtil.e(
                                3,
                                VideoCreativeView::class.java.name,
                                "VAST duration reached, video interrupted. VAST duration:" + task.i + " ms, Video duration: " + videoDuration + " ms"
                            )
                            videoPlayerView.a()
                        }
                        // A null autoCloseTime turns this check off; the Int is compared against
                        // the Long position.
                        if (autoCloseTime != null && currentPosition >= autoCloseTime) {
                            LogUtil.a("Auto close time reached. Auto close time: " + autoCloseTime + " ms")
                            videoPlayerView.a()
                        }
                        // Keep the last known position when the player reports 0 after having played.
                        if (currentPosition == 0L && task.a > 0L) {
                            // With task.a at 8000 and a reported position of 0, task.a becomes
                            // videoDuration rather than 0.
                            task.a = videoDuration
                        } else {
                            task.a = currentPosition
                        }
                    }
                } catch (e: Exception) {
                    // Any exception is logged and dropped, so a failing read leaves task.a
                    // unchanged until the next run.
                    LogHelpers.logError(e, StringBuilder("Getting currentPosition from VideoCreativeView  failed: "), "AdViewProgressUpdateTask")
                }
            }
            3 -> {
                AndroidPlatform.a(target as AndroidPlatform, argument as Consumer<*>?)
            }
            4 -> {
                AppStartTrace.a(target as AppStartTrace, argument as TraceMetric.Builder?)
            }
            5 -> {
                ApsAdViewImpl.h(target as ApsAdViewImpl, argument as String?)
            }
            6 -> {
                val applicationContext = target as Context
                val block = argument as ConditionVariable
                // The nullable cast lets the static field hold null when getSystemService returns
                // none, and block.f() is called only after the field is written.
                AudioManagerCompat.a = applicationContext.getSystemService("audio") as AudioManager?
                block.f()
            }
            7 -> {
                AudioRendererEventListener.EventDispatcher.c(target as AudioRendererEventListener.EventDispatcher, argument as String?)
            }
            8 -> {
                // Unlike kind 7, which goes through a static helper, kinds 8 and 9 call the
                // listener in dispatcher.b directly on this runnable's thread.
                val dispatcher = target as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher
                val decoderName = argument as String?
                dispatcher.b.onAudioDecoderReleased(decoderName)
            }
            9 -> {
                val dispatcher = target as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher
                val decoderParameters = argument as CodecParameters?
                dispatcher.b.j(decoderParameters)
            }
            10 -> {
                // Applies function to handler.e, writes the result back, then posts a
                // BackgroundStateRunnable carrying that same value; the stored state changes even
                // when the post below is skipped.
                val handler = target as BackgroundThreadStateHandler<Any?>
                val function = argument as Function<Any?, Any?>
                val newState = function.apply(handler.e)
                handler.e = newState
                val runnable = BackgroundStateRunnable(handler, newState, 1)
                val handlerWrapper: HandlerWrapper = handler.b
                // Only post while the handler's thread is still running.
                if (handlerWrapper.looper.thread.isAlive) {
                    handlerWrapper.post(runnable)
                }
            }
            11 -> {
                BannerView.f(target as BannerView, argument as String?)
            }
            12 -> {
                `BaseAdLoader$assetDownloadListener$1`.b(target as BaseAdLoader, argument as AdAsset?)
            }
            13 -> {
                val jsInterface = target as BaseJSInterface
                val rect = argument as Rect
                // getGlobalVisibleRect fills rect in place, so the caller reads the result from
                // the Rect it passed in; the returned boolean is dropped.
                jsInterface.c.getGlobalVisibleRect(rect)
            }
            14 -> {
                val jsInterface = target as BaseJSInterface
                jsInterface.d.e(argument as String?)
            }
            15 -> {
                Callables.a(target as Supplier<*>?, argument as Runnable?)
            }
            16 -> {
                val workManager = target as WorkManagerImpl
                // The id is passed on as the UUID's standard 36-character string.
                val id = (argument as UUID).toString()
                CancelWorkRunnable.a(workManager, id)
            }
            17 -> {
                val activity = target as ComponentActivity
                val onBackPressedDispatcher = argument as OnBackPressedDispatcher
                activity.lifecycle.a(LifecycleEventAdapter(0, onBackPressedDispatcher, activity))
            }
            18 -> {
                val listeners = target as List<ConstraintListener<Any?>>
                val constraintTracker = argument as ConstraintTracker<Any?>
                // constraintTracker.e is read again for each listener, and an empty list does
                // nothing.
                for (listener in listeners) {
                    listener.onConstraintChanged(constraintTracker.e)
                }
            }
            19 -> {
                CrashlyticsCore.h(target as CrashlyticsCore, argument as Map<*, *>?)
            }
            20 -> {
                CrashlyticsCore.c(target as CrashlyticsCore, argument as Throwable?)
            }
            21 -> {
                CrashlyticsCore.d(target as CrashlyticsCore, argument as String?)
            }
            22 -> {
                val controller = target as CreateDigitalCredentialController
                val response = argument as CreateCredentialResponse
                // Kinds 22 to 24 hand a create response to a controller's callback: 22 reaches it
                // through d(), 23 and 24 through field f.
                controller.d().onResult(response)
            }
            23 -> {
                val controller = target as CreatePasswordCredentialController
                val response = argument as CreateCredentialResponse
                controller.f.onResult(response)
            }
            24 -> {
                val controller = target as CreatePublicKeyCredentialController
                val response = argument as CreateCredentialResponse
                controller.f.onResult(response)
            }
            25 -> {
                // Only the result type is pinned by this cast, since this branch never reports an
                // error.
                val callback = target as CredentialManagerCallback<CreateCredentialResponse, *>
                val response = argument as CreatePublicKeyCredentialResponse
                callback.onResult(response)
            }
            26 -> {
                val controller = target as CredentialProviderBeginSignInController
                val response = argument as GetCredentialResponse
                // Kinds 26 to 28 share one controller and deliver, in turn, a success, an error
                // held in an ObjectRef, and an unknown-error exception to whatever e() returns.
                controller.e().onResult(response)
            }
            27 -> {
                val controller = target as CredentialProviderBeginSignInController
                val result = argument as Ref.ObjectRef<GetCredentialException>
                // result.element is read only when the runnable runs, so any value stored in the
                // ref after posting is the one delivered.
                controller.e().onError(result.element)
            }
            28 -> {
                val controller = target as CredentialProviderBeginSignInController
                val exception = argument as GetCredentialUnknownException
                controller.e().onError(exception)
            }
            else -> {
                // Every unmatched kind lands here; a null argument makes the cast to Any throw.
                val callback = target as CredentialManagerCallback<*, Any>
                callback.onError(argument as Any)
            }
        }
    }
}
