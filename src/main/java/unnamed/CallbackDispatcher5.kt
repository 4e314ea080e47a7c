/*
 * Gathers many unrelated callbacks into one class that implements banner refresh, Rx, Play
 * services task, remote config and player listener interfaces. Each instance stores a typeid, a
 * target and an argument. Methods with several cases switch on typeid, and every branch casts
 * target and argument to the types that branch needs. A typeid paired with the wrong objects
 * therefore fails with ClassCastException at the first cast. Data flows from the stored pair into
 * a library or repository call, and the callback's own parameter supplies the event, emitter, task
 * or listener.
 */
package unnamed

import android.os.CancellationSignal

import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.credentials.playservices.controllers.CredentialProviderBaseController
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.media3.common.Metadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DecoderCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener

import au.com.alnelin.common.model.DefaultGraphConfiguration
import au.com.alnelin.common.model.Location
import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListViewModel
import au.com.alnelin.db.DatabaseHelper

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.alnelin.api.models.Device

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.functions.Function

import java.util.Date
import java.util.HashMap

import kotlin.Unit

import org.prebid.mobile.api.rendering.BannerView
import org.prebid.mobile.rendering.bidding.loader.BidLoader
import org.prebid.mobile.rendering.utils.helpers.VisibilityChecker

// typeid selects which of the callbacks below this instance serves
public class CallbackDispatcher5(public val typeid: Int, public val target: Any?, public val argument: Any?) : BidLoader.BidRefreshListener, Continuation<Any?, Any?>, OnFailureListener, Function<Any, Any>, ObservableOnSubscribe<Any>, SingleOnSubscribe<Any>, ListenerSet.Event<Any>, androidx.media3.common.util.ListenerSet.Event<Any>, ListenerSet.IterationFinishedEvent<Any> {
    /**
     * Builds an instance with typeid 27, the media3 case of invoke(listener) that forwards
     * argument without a cast; the time value is not stored anywhere.
     */
    public constructor(eventTime: AnalyticsListener.EventTime, argument: Any?, time: Long) : this(27, eventTime, argument)

    /**
     * The one-shot flag k wins. When it is set it is cleared and true is returned, so the next
     * call goes through the full visibility test.
     */
    public override fun canPerformRefresh() : Boolean {
        val requestingvisibilitychecker =  target as BannerView
        val some =  argument as VisibilityChecker
        if (requestingvisibilitychecker.k) {
 requestingvisibilitychecker.k=false;
            return true;
        }
        // g.a is read before the other checks but tested last. getGlobalVisibleRect runs, and
        // fills some.c with the visible rectangle, only after isShown and window focus both pass.
        val refreshAllowed = requestingvisibilitychecker.g.a;
        return requestingvisibilitychecker.isShown&&requestingvisibilitychecker.hasWindowFocus()&&requestingvisibilitychecker.getGlobalVisibleRect(some.c)&& refreshAllowed;
    }
    /**
     * The incoming t is ignored and the location id comes from argument. Both repository queries
     * for that id go to Single.l together with a MapsAndLocationsCombiner.
     */
    public override fun apply(t: Any) : Any {
        val customweatheralertlistviewmodel =  target as CustomWeatherAlertListViewModel
        val locationid =  argument as String
        val databaserepository = customweatheralertlistviewmodel.databaseRepository
        return Single.l(databaserepository.getAlertMaps(locationid), databaserepository.getAlertLocations(locationid), MapsAndLocationsCombiner(ResultCombiner(3), 25))
    }
    /**
     * onNext(Unit) and onComplete run only after deleteLocation returns. An exception from it is
     * not caught here and leaves subscribe before anything is emitted.
     */
    public override fun subscribe(emitter: ObservableEmitter<Any>) : Unit {
        val databasehelper =  target as DatabaseHelper
        val location =  argument as Location
        databasehelper.deleteLocation(location)
        emitter.onNext(Unit)
        emitter.onComplete()
    }
    /**
     * typeid 10 saves a Device, and every other typeid updates a DefaultGraphConfiguration.
     * Success is reported as true in both cases.
     */
    public override fun subscribe(emitter: SingleEmitter<Any>) : Unit {
        when (typeid) {
            10 -> {
            val databasehelper =  target as DatabaseHelper
            val device =  argument as Device
            try {
                databasehelper.saveDevice2(device)
                emitter.onSuccess(true)
            } catch (e: Exception) {
                // Only the emitter reaches emitStackTraceError; the caught exception e is not
                // passed to it.
                emitStackTraceError(emitter)
            }
            }
            else -> {
            val databasehelper =  target as DatabaseHelper
            val defaultgraphconfiguration =  argument as DefaultGraphConfiguration
            try {
                databasehelper.updateDefaultGraphConfig(defaultgraphconfiguration)
                emitter.onSuccess(true)
            } catch (e: Exception) {
                emitStackTraceError(emitter)
            }
            }
        }
    }
    /**
     * Forwards the listener and the FlagSet it received, together with the stored player, to
     * DefaultAnalyticsCollector.V.
     */
    public override fun invoke(listener: Any, flags: FlagSet) : Unit {
        val defaultanalyticscollector =  target as DefaultAnalyticsCollector
        val player =  argument as Player
        DefaultAnalyticsCollector.V(defaultanalyticscollector, player, listener as com.google.android.exoplayer2.analytics.AnalyticsListener, flags)
    }
    /**
     * The cases fall into two families. Typeids 12, 14, 18, 19, 21, 23, 24 and the fallback expect
     * an exoplayer2 EventTime and route through static DefaultAnalyticsCollector helpers. Typeids
     * 13, 16, 17, 20, 22, 25, 26 and 27 expect a media3 EventTime and call the media3 listener
     * directly. Any value not listed, such as 15, lands in the DeviceInfo fallback.
     */
    public override fun invoke(listener: Any) : Unit {
        when (typeid) {
            12 -> {
            val eventtime =  target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
            val audioattributes =  argument as AudioAttributes
            DefaultAnalyticsCollector.U(eventtime, audioattributes, listener as com.google.android.exoplayer2.analytics.AnalyticsListener)
            }
            13 -> {
            val eventtime =  target as AnalyticsListener.EventTime
            val e =  argument as Exception
            (listener as AnalyticsListener).q(eventtime, e)
            }
            14 -> {
            val eventtime =  target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
            val playbackparameters =  argument as PlaybackParameters
            DefaultAnalyticsCollector.Y(eventtime, playbackparameters, listener as com.google.android.exoplayer2.analytics.AnalyticsListener)
            }
            16 -> {
            val eventtime =  target as AnalyticsListener.EventTime
            val playbackparameters =  argument as androidx.media3.common.PlaybackParameters
            (listener as AnalyticsListener).E(eventtime, playbackparameters)
            }
            17 -> {
            val eventtime =  target as AnalyticsListener.EventTime
            val tracks =  argument as Tracks
            (listener as AnalyticsListener).Q(eventtime, tracks)
            }
            18 -> {
            val eventtime =  target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
            val cuegroup =  argument as CueGroup
            DefaultAnalyticsCollector.d0(eventtime, cuegroup, listener as com.google.android.exoplayer2.analytics.AnalyticsListener)
            }
            19 -> {
            val eventtime =  target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
            val commands =  argument as Player.Commands
            DefaultAnalyticsCollector.C(eventtime, commands, listener as com.google.android.exoplayer2.analytics.AnalyticsListener)
            }
            20 -> {
            val eventtime =  target as AnalyticsListener.EventTime
            val decodercounters =  argument as DecoderCounters
            (listener as AnalyticsListener).j(eventtime, decodercounters)
            }
            21 -> {
            val eventtime =  target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
            val tracks =  argument as TrackSelectionParameters
            DefaultAnalyticsCollector.i0(eventtime, tracks, listener as com.google.android.exoplayer2.analytics.AnalyticsListener)
            }
            22 -> {
            val eventtime =  target as AnalyticsListener.EventTime
            val meta =  argument as Metadata
            (listener as AnalyticsListener).e(eventtime, meta)
            }
            23 -> {
            val eventtime =  target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
            // The cast to List<Nothing> is unchecked, so the element types are not verified at
            // this point.
            val trackgroups =  argument as List<Nothing>
            DefaultAnalyticsCollector.h0(eventtime, trackgroups, listener as com.google.android.exoplayer2.analytics.AnalyticsListener)
            }
            24 -> {
            val eventtime =  target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
            val tracks =  argument as com.google.android.exoplayer2.Tracks
            DefaultAnalyticsCollector.R(eventtime, tracks, listener as com.google.android.exoplayer2.analytics.AnalyticsListener)
            }
            25 -> {
            val eventtime =  target as AnalyticsListener.EventTime
            val playbackexception =  argument as PlaybackException
            (listener as AnalyticsListener).g(eventtime, playbackexception)
            }
            26 -> {
            val eventtime =  target as AnalyticsListener.EventTime
            val videosize =  argument as VideoSize
            (listener as AnalyticsListener).S(eventtime, videosize)
            val dimension = videosize.a;
            }
            27 -> {
            val eventtime =  target as AnalyticsListener.EventTime
            // argument is forwarded without a cast, so this case accepts any payload, including
            // the one set by the secondary constructor.
            val realdata =  argument
            (listener as AnalyticsListener).b(eventtime, realdata)
            }
            else -> {
            val eventtime =  target as com.google.android.exoplayer2.analytics.AnalyticsListener.EventTime
            val deviceinfo =  argument as DeviceInfo
            DefaultAnalyticsCollector.w(eventtime, deviceinfo, listener as com.google.android.exoplayer2.analytics.AnalyticsListener)
            }
        }
    }
    /**
     * Turns a Play services failure into a credential exception and posts it to the controller's
     * executor. An ApiException whose statusCode is in CredentialProviderBaseController.b becomes
     * an INTERRUPTED error. Anything else, for example a plain IOException or an ApiException with
     * an unlisted code, becomes GET_NO_CREDENTIALS or CREATE_UNKNOWN. typeid 4 and the fallback
     * are get flows, while 5 and 6 are create flows.
     */
    public override fun onFailure(e: Exception) : Unit {
        when (typeid) {
            4 -> {
            val credentialproviderbeginsignincontroller =  target as CredentialProviderBeginSignInController
            val cancellationsignal =  argument as CancellationSignal
            val errorType = if ((e is ApiException)&&CredentialProviderBaseController.b.contains(e.statusCode)) "GET_INTERRUPTED" else "GET_NO_CREDENTIALS"
            val getcredentialexception: GetCredentialException = CredentialProviderBaseController.Companion.b(errorType, "During begin sign in, failure response from one tap: " + e.message)
            // The exception is built before this check. When
            // CredentialProviderPlayServicesImpl.Companion.a returns true for the signal, the
            // method returns and nothing is posted.
            if (CredentialProviderPlayServicesImpl.Companion.a(cancellationsignal))
                return
            // The error reaches the controller only through a BeginSignInTask run on the executor
            // that f() returns.
            credentialproviderbeginsignincontroller.f().execute(BeginSignInTask(credentialproviderbeginsignincontroller, getcredentialexception, 0))
            }
            5 -> {
            val credentialproviderpassworderror =  target as CredentialProviderCreatePasswordController
            val cancellationsignal =  argument as CancellationSignal
            val errorType = if ((e is ApiException)&&CredentialProviderBaseController.b.contains(e.statusCode)) "CREATE_INTERRUPTED" else "CREATE_UNKNOWN"
            val createcredentialexception: CreateCredentialException = CredentialProviderBaseController.Companion.a(errorType, "During save password, found password failure response from one tap " + e.message)
            if (CredentialProviderPlayServicesImpl.Companion.a(cancellationsignal))
                return
            // The create-password and public-key cases read the controller's executor property,
            // while the two get flows call f() or g() to obtain theirs.
            credentialproviderpassworderror.executor.execute(CreatePasswordTask(credentialproviderpassworderror, createcredentialexception, 1))
            }
            6 -> {
            val credentialprovidercreatepublickeycredentialcontroller =  target as CredentialProviderCreatePublicKeyCredentialController
            val cancellationsignal =  argument as CancellationSignal
            val errorType = if ((e is ApiException)&&CredentialProviderBaseController.b.contains(e.statusCode)) "CREATE_INTERRUPTED" else "CREATE_UNKNOWN"
            val createcredentialexception: CreateCredentialException = CredentialProviderBaseController.Companion.a(errorType, "During create public key credential, fido registration failure: " + e.message)
            if (CredentialProviderPlayServicesImpl.Companion.a(cancellationsignal))
                return
            credentialprovidercreatepublickeycredentialcontroller.executor.execute(CreatePublicKeyCredentialTask(credentialprovidercreatepublickeycredentialcontroller, createcredentialexception, 0))
            }
            else -> {
            val credentialprovidergetsigninintentcontroller =  target as CredentialProviderGetSignInIntentController
            val cancellationsignal =  argument as CancellationSignal
            val errorType = if ((e is ApiException)&&CredentialProviderBaseController.b.contains(e.statusCode)) "GET_INTERRUPTED" else "GET_NO_CREDENTIALS"
            val getcredentialexception: GetCredentialException = CredentialProviderBaseController.Companion.b(errorType, "During get sign-in intent, failure response from one tap: " + e.message)
            if (CredentialProviderPlayServicesImpl.Companion.a(cancellationsignal))
                return
            // The same cancellation check and executor hand-off as typeid 4, but through g() and a
            // GetSignInIntentTask.
            credentialprovidergetsigninintentcontroller.g().execute(GetSignInIntentTask(credentialprovidergetsigninintentcontroller, getcredentialexception, 0))
            }
        }
    }
    /**
     * typeid 1 pairs the finished task with a Date, typeid 2 with a metadata map, and any other
     * typeid with a second stored Task for the realtime client. The helper's return value becomes
     * the continuation's result.
     */
    public override fun then(t: Task<Any?>) : Any? {
        when (typeid) {
            1 -> {
            val confighandler =  target as ConfigFetchHandler
            val date =  argument as Date
            return ConfigFetchHandler.c(confighandler, date, t)
            }
            2 -> {
            val cachehandler =  target as ConfigFetchHandler
            val cachehandlermetadata =  argument as HashMap<String, Any?>
            return ConfigFetchHandler.d(cachehandler, cachehandlermetadata, t)
            }
            else -> {
            val configrealtimehttpclient =  target as ConfigRealtimeHttpClient
            // The stored task is a separate object from t, and both go to
            // ConfigRealtimeHttpClient.a with the stored one first.
            val task =  argument as Task<Any?>
            return ConfigRealtimeHttpClient.a(configrealtimehttpclient, task, t)
            }
        }
    }
}
