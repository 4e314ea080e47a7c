/*
 * Packs one of many deferred calls into a single Runnable: the constructor stores a selector plus
 * a target and an argument, and run() later picks the branch for that selector, casts both values
 * to what the branch expects and forwards them to a callback or helper. Nothing happens until
 * run() is called, so both objects are held until then. A selector that does not match the stored
 * types fails only at run time with a ClassCastException.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.speech.tts.TextToSpeech
import android.webkit.WebView

import androidx.credentials.CreatePasswordResponse
import androidx.credentials.CreatePublicKeyCredentialResponse
import androidx.credentials.CreateRestoreCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.GetCredentialUnknownException
import androidx.credentials.exceptions.GetCredentialUnsupportedException
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.lifecycle.DispatchQueue

import com.amazon.aps.shared.APSAnalytics
import com.amazon.aps.shared.analytics.APSEventSeverity
import com.amazon.aps.shared.analytics.APSEventType
import com.amazon.device.ads.DtbLog
import com.amazon.device.ads.DtbOmSdkSessionManager
import com.braze.ui.inappmessage.`DefaultInAppMessageViewWrapper$open$2`
import com.google.android.exoplayer2.offline.DownloadHelper
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.events.Event
import com.google.firebase.events.EventHandler
import com.google.firebase.messaging.ImageDownload
import com.google.firebase.perf.config.DeviceCacheManager
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.media.Dk
import com.inmobi.media.V1
import com.inmobi.media.gk
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.persistence.FilePreferences

import java.io.IOException
import java.util.HashMap

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.android.HandlerContext

import org.prebid.mobile.rendering.mraid.handler.FetchPropertiesHandler

/**
 * classId chooses the branch in run(); target and argument are typed as Any? so one class can
 * carry every combination, and their real types are fixed by the casts in that branch.
 */
class DispatchRunnable3 constructor(
    val classId: Int,
    val target: Any?,
    val argument: Any?
) : Runnable {
    
    /**
     * Fixes the selector at 13 and stores the view as target and the rect as argument, matching
     * the casts in branch 13.
     */
    constructor(transitionImpl: androidx.fragment.app.FragmentTransitionImpl,
                sharedElementFirstOutViews: android.view.View,
                rect: android.graphics.Rect) : this(13, sharedElementFirstOutViews, rect)
    
    /**
     * Generic type arguments in these casts are not checked at run time, so a wrong element type
     * fails later, where the value is actually used.
     */
    override fun run() {
        when (classId) {
            0 -> {
                val controller = target as CredentialProviderCreatePasswordController
                val response = argument as CreatePasswordResponse
                controller.callback.onResult(response)
            }
            1 -> {
                val controller = target as CredentialProviderCreatePublicKeyCredentialController
                val response = argument as CreatePublicKeyCredentialResponse
                controller.callback.onResult(response)
            }
            2 -> {
                val callback = target as CredentialManagerCallback<CreateRestoreCredentialResponse, *>
                val response = argument as CreateRestoreCredentialResponse
                callback.onResult(response)
            }
            3 -> run {
                // The exception is read from the ref when run() executes, not when the Runnable is
                // built, so a value assigned to the ref in between is the one passed to onError.
                val ref = argument as Ref.ObjectRef<GetCredentialException>
                val controller = target as CredentialProviderGetSignInIntentController
                controller.callback.onError(
                    ref.element
                )
            }
            // Branches 4 to 6 share the sign-in controller as target and differ only in whether
            // the argument is a success response or one of two exception types.
            4 -> run a@{
                val controller = target as CredentialProviderGetSignInIntentController
                controller.callback.onResult(
                    argument as GetCredentialResponse
                )
            }
            5 -> run a@{
                val controller = target as CredentialProviderGetSignInIntentController
                controller.callback.onError(
                    argument as GetCredentialUnknownException
                )
            }
            6 -> run {
                val controller = target as CredentialProviderGetSignInIntentController
                controller.callback.onError(
                    argument as GetCredentialUnsupportedException
                )
            }
            7 -> run {
                val controller = target as au.com.alnelin.common.background.CustomAlertNotificationWorker
                val bundle = argument as Bundle
                // QUEUE_FLUSH drops any utterance still queued before speaking, and "tts_custom"
                // is the utterance id; if textToSpeech is null nothing is spoken and no error is
                // raised.
                controller.textToSpeech?.speak(controller.speechText, TextToSpeech.QUEUE_FLUSH, bundle, "tts_custom")
            }
            // Branches 8 to 14 only unpack the two values and forward them; in branch 13 the rect
            // goes first and the view second, the reverse of how they are stored.
            8 -> run {
               com.inmobi.media.D1.a(
                    target as Context,
                    argument as com.inmobi.media.D1
                )
            }
            9 -> {
                val loader = target as com.vungle.ads.internal.load.DefaultAdLoader
                val throwable = argument as Throwable
                `DefaultAdLoader$fetchAdMetadata$1`.a(loader, throwable)
            }
            10 -> {
                val audioTrack = target as android.media.AudioTrack
                val conditionVariable = argument as com.google.android.exoplayer2.util.ConditionVariable
                com.google.android.exoplayer2.audio.DefaultAudioSink.a(audioTrack, conditionVariable)
            }
            11 -> {
                val wrapper = target as com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
                val viewGroup = argument as android.view.ViewGroup
                `DefaultInAppMessageViewWrapper$open$2`.b(wrapper, viewGroup)
            }
            12 -> {
                val controller = target as androidx.fragment.app.DefaultSpecialEffectsController
                val operation = argument as androidx.fragment.app.SpecialEffectsController.Operation
                controller.a(operation)
            }
            13 -> {
                val controller = target as android.view.View
                val operation = argument as android.graphics.Rect
                androidx.fragment.app.FragmentTransitionImpl.j(operation, controller)
            }
            14 -> {
                val manager = target as com.google.firebase.perf.config.DeviceCacheManager
                val context = argument as Context
                DeviceCacheManager.a(manager, context)
            }
            15 -> {
                target as DispatchQueue
                throw NullPointerException()
            }
            16 -> {
                // Branches 16 to 20 call the same overloaded name on Dk; Kotlin picks the overload
                // from the static type the argument was cast to, so each branch's cast decides
                // which overload runs.
                val handler = target as Dk
                val result = argument as gk
                Dk.a(handler, result)
            }
            17 -> {
                val handler = target as Dk
                val adContentInfo = argument as String
                Dk.a(handler, adContentInfo)
            }
            18 -> {
                val handler = target as Dk
                val data = argument as InMobiAdRequestStatus
                Dk.a(handler, data)
            }
            19 -> {
                val handler = target as Dk
                val data = argument as V1
                Dk.a(handler, data)
            }
            20 -> {
                val handler = target as Dk
                val data = argument as AdMetaInfo
                Dk.a(handler, data)
            }
            21 -> {
                val helper = target as com.google.android.exoplayer2.offline.DownloadHelper
                val ex = argument as IOException
                DownloadHelper.c(helper, ex)
            }
            22 -> {
                val helper = target as com.google.android.exoplayer2.offline.DownloadHelper
                val callback = argument as com.google.android.exoplayer2.offline.DownloadHelper.Callback
                DownloadHelper.f(helper, callback)
            }
            23 -> {
                val manager = target as DtbOmSdkSessionManager
                val webView = argument as WebView
                // Without an ad session the view cannot be registered, so the failure is only
                // reported as a fatal log event and run() returns normally.
                if (manager.b == null) {
                    APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.LOG,
                            "OMIDSDK Failed to create ad session on register Ad View", null)
                } else {
                    // A RuntimeException from registration is reported as a fatal exception event
                    // and does not leave run(); the success log is written only if registration
                    // returns.
                    try {
                        manager.b!!.registerAdView(webView)
                        DtbLog.h("DtbOmSdkSessionManager", "OMSDK : Open measurement ad view registered")
                    } catch (ex: RuntimeException) {
                        APSAnalytics.b(APSEventSeverity.FATAL, APSEventType.EXCEPTION,
                                "OMIDSDK Failed to register ad view", ex)
                    }
                }
            }
            24 -> {
                // The entry's key is the handler that receives the event.
                val array = target as Map.Entry<*, *>
                val event = argument as Event<Any?>
                (array.key as EventHandler<Any?>).handle(event)
            }
            25 -> {
                val handler = target as FetchPropertiesHandler
                val message = argument as Message
                // getString yields null when the bundle has no "value" key, and that null is
                // passed on; any exception thrown by the bundle read or by callback.a is sent to
                // callback.onError instead of escaping.
                val callback = handler.a
                try {
                    callback.a(message.data.getString("value"))
                } catch (e: Exception) {
                    callback.onError(e)
                }
            }
            26 -> {
                val preferences = target as com.vungle.ads.internal.persistence.FilePreferences
                val map = argument as HashMap<*, *>
                FilePreferences.a(preferences, map)
            }
            27 -> {
                val context = target as CancellableContinuationImpl<Unit>
                val handlerContext = argument as HandlerContext
                // with(context) makes the continuation the receiver, so resumeUndispatched resumes
                // it with Unit on the current thread instead of dispatching again through the
                // handler context.
                with(context) { handlerContext.resumeUndispatched(Unit) }
            }
            28 -> {
                val downloader = target as com.google.firebase.messaging.ImageDownload
                val status = argument as TaskCompletionSource<Bitmap>
                ImageDownload.a(downloader, status)
            }
            else -> {
                // Every classId not matched above, including negative ones, ends here, so this
                // branch expects a string target and a nullable-bitmap callback argument.
                val call = target as String
                val handler = argument as (Bitmap?) -> Unit
                com.vungle.ads.internal.util.ImageLoader.a(call, handler)
            }
        }
    }
}
