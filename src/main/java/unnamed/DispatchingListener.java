/*
 * Adapts many callback interfaces (RxJava, ExoPlayer and Media3, Play Tasks, Firebase transport,
 * ListenerSet) onto a single object with one stored target. Most callbacks forward their arguments
 * to that target. The target's type is fixed by the interface being called and, for accept and the
 * one-argument apply, by the kind code. Each method casts target to the type it expects, so the
 * target and kind must be paired when the object is built. Both fields are final and are the only
 * state shared between calls; subscribe is the exception that does its own work, saving in-app
 * messages.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.offline.DownloadManager;
import androidx.media3.exoplayer.scheduler.Requirements;

import au.com.alnelin.common.background.DefaultWarningService;
import au.com.alnelin.common.model.CustomInAppMessages;
import au.com.alnelin.db.DatabaseHelper;
import au.com.alnelin.db.AlneLinDatabase;

import com.google.android.datatransport.Transformer;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.sessions.EventGDTLogger;
import com.google.firebase.sessions.SessionEvent;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.SingleSource;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import kotlin.Pair;
import kotlin.Unit;

public final class DispatchingListener implements ObservableOnSubscribe, BiFunction, Function, Consumer, RequirementsWatcher.Listener, androidx.media3.exoplayer.scheduler.RequirementsWatcher.Listener, OnSuccessListener, Transformer, ListenerSet.Event {
    /**
     * Selects the branch in accept and in the one-argument apply; every other callback ignores it.
     */
    public final int kind;
    /**
     * Its runtime type must match the cast made by whichever callback is invoked; a mismatch
     * throws ClassCastException at that call.
     */
    public final Object target;

    public DispatchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onRequirementsStateChanged(androidx.media3.exoplayer.scheduler.RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        DownloadManager downloadManager = (DownloadManager)this.target;
        Requirements requirements = DownloadManager.DEFAULT_REQUIREMENTS;
        // Media3 path: the watcher and its not-met requirement flags go unchanged to the target
        // download manager's b method.
        downloadManager.b(requirementsWatcher, notMetRequirements);
    }

    @Override
    public void accept(Object value) {
        // Kinds 3 and 6 pass the value to a WarningServiceErrorHandler, 5 stops the warning
        // service, 14 and 18 go to SwitchFunction13, 23 to CallbackDispatcher3, and 17 plus every
        // unlisted kind to ActionDispatcher2.
        switch (this.kind) {
            case 3: {
                WarningServiceErrorHandler handler = (WarningServiceErrorHandler)this.target;
                boolean started = DefaultWarningService.started;
                handler.invoke(value);
                return;
            }
            case 5: {
                DefaultWarningService defaultWarningService = (DefaultWarningService)this.target;
                boolean started = DefaultWarningService.started;
                // An absent new config is read as the empty default, so the old key is written in
                // either case before the static started flag is cleared and the service stops;
                // this kind ignores the value passed in.
                String string = defaultWarningService.getPreferenceService().getString("warning_default_config_new", "");
                defaultWarningService.getPreferenceService().putString("warning_default_config_old", string);
                DefaultWarningService.started = false;
                defaultWarningService.stopSelf();
                return;
            }
            case 6: {
                WarningServiceErrorHandler handler = (WarningServiceErrorHandler)this.target;
                boolean started = DefaultWarningService.started;
                handler.invoke(value);
                return;
            }
            case 14: {
                ((SwitchFunction13)this.target).invoke(value);
                return;
            }
            case 17: {
                ((ActionDispatcher2)this.target).invoke(value);
                return;
            }
            case 18: {
                ((SwitchFunction13)this.target).invoke(value);
                return;
            }
            case 23: {
                ((CallbackDispatcher3)this.target).invoke(value);
                return;
            }
            default: {
                ((ActionDispatcher2)this.target).invoke(value);
                return;
            }
        }
    }

    @Override
    public Object apply(Object value) {
        // Kinds 2 and 20 use SwitchingLambda, 4 MultiActionFunction2, 7 through 13
        // DeleteAccountStep, 15 and 16 CacheDeleteFunction, 19 and 26 SingleZipFunction, and 27
        // CallbackDispatcher3; each result is cast to ObservableSource or SingleSource, so a
        // target returning anything else fails here.
        switch (this.kind) {
            default: {
                // Every unlisted kind takes this Firebase sessions path, where value must be a
                // SessionEvent and target the EventGDTLogger; the result is returned without a
                // cast.
                return EventGDTLogger.a((EventGDTLogger)this.target, (SessionEvent)value);
            }
            case 4: {
                boolean started = DefaultWarningService.started;
                MultiActionFunction2 multiActionFunction2 = (MultiActionFunction2)this.target;
                return (ObservableSource)multiActionFunction2.invoke(value);
            }
            case 2: {
                SwitchingLambda switchingLambda = (SwitchingLambda)this.target;
                return (ObservableSource)switchingLambda.invoke(value);
            }
            case 20: {
                SwitchingLambda switchingLambda = (SwitchingLambda)this.target;
                return (ObservableSource)switchingLambda.invoke(value);
            }
            case 13: {
                DeleteAccountStep deleteAccountStep = (DeleteAccountStep)this.target;
                return (ObservableSource)deleteAccountStep.invoke(value);
            }
            case 19: {
                SingleZipFunction singleZipFunction = (SingleZipFunction)this.target;
                return (SingleSource)singleZipFunction.invoke(value);
            }
            case 26: {
                SingleZipFunction singleZipFunction = (SingleZipFunction)this.target;
                return (SingleSource)singleZipFunction.invoke(value);
            }
            case 9: {
                DeleteAccountStep deleteAccountStep = (DeleteAccountStep)this.target;
                return (ObservableSource)deleteAccountStep.invoke(value);
            }
            case 7: {
                DeleteAccountStep deleteAccountStep = (DeleteAccountStep)this.target;
                return (ObservableSource)deleteAccountStep.invoke(value);
            }
            case 11: {
                DeleteAccountStep deleteAccountStep = (DeleteAccountStep)this.target;
                return (ObservableSource)deleteAccountStep.invoke(value);
            }
            case 12: {
                DeleteAccountStep deleteAccountStep = (DeleteAccountStep)this.target;
                return (ObservableSource)deleteAccountStep.invoke(value);
            }
            case 10: {
                DeleteAccountStep deleteAccountStep = (DeleteAccountStep)this.target;
                return (ObservableSource)deleteAccountStep.invoke(value);
            }
            case 8: {
                DeleteAccountStep deleteAccountStep = (DeleteAccountStep)this.target;
                return (ObservableSource)deleteAccountStep.invoke(value);
            }
            case 15: {
                CacheDeleteFunction cacheDeleteFunction = (CacheDeleteFunction)this.target;
                return (SingleSource)cacheDeleteFunction.invoke(value);
            }
            case 16: {
                CacheDeleteFunction cacheDeleteFunction = (CacheDeleteFunction)this.target;
                return (SingleSource)cacheDeleteFunction.invoke(value);
            }
            case 27: {
                CallbackDispatcher3 callbackDispatcher3 = (CallbackDispatcher3)this.target;
                return (ObservableSource)callbackDispatcher3.invoke(value);
            }
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        // Two-argument RxJava function: both inputs go to MapsAndLocationsCombiner, and its result
        // must be a kotlin Pair.
        MapsAndLocationsCombiner mapsAndLocationsCombiner = (MapsAndLocationsCombiner)this.target;
        return (Pair)mapsAndLocationsCombiner.invoke(first, second);
    }

    @Override
    public void invoke(Object listener) {
        // Here target holds the cue group, and each listener the set delivers this event to
        // receives it through onCues.
        CueGroup cueGroup = (CueGroup)this.target;
        ((Player.Listener)listener).onCues(cueGroup);
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int notMetRequirements) {
        // ExoPlayer2 counterpart of the Media3 callback, calling the static b with the target
        // manager as its first argument.
        com.google.android.exoplayer2.offline.DownloadManager.b((com.google.android.exoplayer2.offline.DownloadManager)this.target, requirementsWatcher, notMetRequirements);
    }

    /**
     * Play Tasks success: the result is passed unchanged to the target's invoke.
     */
    @Override
    public void onSuccess(Object result) {
        ((androidx.navigation.dynamicfeatures.a)this.target).invoke(result);
    }

    @Override
    public void subscribe(ObservableEmitter observableEmitter) {
        // The target is the message set to persist; if DatabaseHelper.database is null the save is
        // skipped without any error.
        CustomInAppMessages customInAppMessages = (CustomInAppMessages)this.target;
        Unit unit = Unit.INSTANCE;
        try {
            AlneLinDatabase alneLinDatabase = DatabaseHelper.database;
            if (alneLinDatabase != null) {
                alneLinDatabase.saveCustomInAppMessages(customInAppMessages);
            }
        }
        catch (Exception exception) {
            // A failed save is wrapped in a new Throwable with the exception as its cause, and
            // that Throwable is passed to the emitter's a method.
            Throwable throwable = new Throwable(exception);
            throwable.fillInStackTrace();
            observableEmitter.a(throwable);
        }
        finally {
            // Being in finally, Unit is emitted and the stream completed whether the save ran, was
            // skipped or failed.
            observableEmitter.onNext(unit);
            observableEmitter.onComplete();
        }
    }
}
