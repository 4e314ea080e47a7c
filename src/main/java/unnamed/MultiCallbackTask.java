/*
 * Stores up to five captured values and an int kind, and implements five callback interfaces: an
 * RxJava mapper, a future resolver, a Single source, a Play services failure listener and a Tasks
 * continuation. The meaning of each field depends on which interface is in use. apply,
 * attachCompleter and then each forward the fields to one fixed call. subscribe reads push
 * notifications from the local database. onFailure uses kind to pick a credential fallback: it
 * logs a warning and hands the same request, callback, executor and cancellation signal to a
 * second controller.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import android.util.Log;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreatePasswordRequest;
import androidx.credentials.CreatePublicKeyCredentialRequest;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialOption;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;
import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController;
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController;
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController;
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController;
import androidx.credentials.playservices.controllers.identitycredentials.getcredential.GetCredentialController;
import androidx.lifecycle.MutableLiveData;
import androidx.work.Tracer;

import au.com.alnelin.db.DatabaseHelper;
import au.com.alnelin.db.PushNotification;
import au.com.alnelin.db.AlneLinDatabase;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

import timber.log.Timber;

public final class MultiCallbackTask implements Continuation, OnFailureListener, SingleOnSubscribe, Function, CallbackToFutureAdapter.Resolver {
    /**
     * Read only by onFailure: 1 creates a password, 2 creates a public key, 3 clears credential
     * state, and any other value gets a credential.
     */
    public final int kind;
    /**
     * Each entry point casts these fields to the types it expects, so a value of the wrong type
     * fails with ClassCastException when that method runs.
     */
    public final java.lang.Object first;
    public final java.lang.Object second;
    public final java.lang.Object third;
    public final java.lang.Object fourth;
    public final java.lang.Object fifth;

    public MultiCallbackTask(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        // The fetched campaigns response arrives as the argument and is passed last, after the
        // four captured values.
        return InAppMessageStreamManager.F((InAppMessageStreamManager) this.first, (String) this.second, (InAppMessageDispatcher) this.third, (InAppMessageFilter) this.fourth, (InAppMessageDispatcher2) this.fifth, (FetchEligibleCampaignsResponse) obj);
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        Executor executor = (Executor) this.first;
        Tracer tracer = (Tracer) this.second;
        String label = (String) this.third;
        Function0 block = (Function0) this.fourth;
        MutableLiveData liveData = (MutableLiveData) this.fifth;
        // The block is not run here; the executor runs it later in a task that holds the
        // completer, so the future completes from that task.
        executor.execute(new MultiTaskRunnable(2, tracer, block, liveData, completer, label));
        // Unit is returned as the resolver's result and does not complete the future.
        return Unit.INSTANCE;
    }

    @Override // io.reactivex.SingleOnSubscribe
    public final void subscribe(SingleEmitter singleEmitter) {
        // Reads first as category and second as country, then the start date from fourth and the
        // end date from third. This matches the crossed order the date constructor stores them in.
        String category = (String) this.first;
        String country = (String) this.second;
        Date fromDate = (Date) this.fourth;
        Date toDate = (Date) this.third;
        ArrayList results = (ArrayList) this.fifth;
        try {
            // When no database is set, the Single succeeds with the results list unchanged instead
            // of failing.
            AlneLinDatabase database = DatabaseHelper.database;
            List pushNotifications;
            if (database != null) {
                // A null category throws here, and the catch reports it through onError.
                category.getClass();
                pushNotifications = database.pushNotificationDao().getNotifications(category, country, fromDate, toDate);
                // A null result from the DAO is treated as no rows.
                if (pushNotifications == null) {
                    pushNotifications = EmptyList.INSTANCE;
                }
            } else {
                pushNotifications = EmptyList.INSTANCE;
            }
            for (PushNotification notification : (List<PushNotification>) pushNotifications) {
                // Each stored row is copied into a model PushNotification; createDate goes through
                // new Date, so it is read as milliseconds since the epoch.
                results.add(new au.com.alnelin.common.model.PushNotification(new Date(notification.createDate), notification.notificationUid, notification.category, notification.country, notification.value, notification.prefix, null, null, notification.providerId, notification.lat, notification.lng, notification.messageType, 192, null));
                Timber.Forest forest = Timber.Forest;
                forest.n("DatabaseHelper");
                forest.k("notification " + notification);
            }
            // Rows are added to the caller's own list, so the emitted value is that same list with
            // the new entries appended.
            singleEmitter.onSuccess(results);
            return;
        } catch (Exception exception) {
            // Any exception, including one from copying a row, ends the Single with onError;
            // entries already added stay in the list.
            singleEmitter.onError(exception);
            Timber.Forest forest = Timber.Forest;
            forest.n("DatabaseHelper");
            forest.d(exception);
            return;
        }
    }

    /**
     * Fixes kind at 4 and stores the first date in fourth and the second in third. subscribe reads
     * them back crossed, so the DAO gets them in the order given here.
     */
    public MultiCallbackTask(String str, String str2, Date date, Date date2, ArrayList arrayList) {
        this.kind = 4;
        this.first = str;
        this.second = str2;
        this.fourth = date;
        this.third = date2;
        this.fifth = arrayList;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception e) {
        switch (this.kind) {
            case 1: {
                CreatePasswordCredentialController controller = (CreatePasswordCredentialController) this.first;
                CreatePasswordRequest request = (CreatePasswordRequest) this.second;
                final CredentialManagerCallback callback = (CredentialManagerCallback) this.third;
                final Executor executor = (Executor) this.fourth;
                final CancellationSignal cancellationSignal = (CancellationSignal) this.fifth;
                int controllerConstant = CreatePasswordCredentialController.j;
                // A null exception throws before the warning is logged or any fallback runs.
                e.getClass();
                Log.w("CreatePassword", "Pre-u credman create flow failed " + e + "; retrying with gis flow");
                // The new controller is built from the failed controller's context. The exception
                // itself is only logged and is not passed to the callback here.
                new CredentialProviderCreatePasswordController(controller.e).d(request, callback, executor, cancellationSignal);
                return;
            }
            case 2: {
                // This case stores the request first and the controller second, the reverse of
                // case 1.
                CreatePublicKeyCredentialRequest request2 = (CreatePublicKeyCredentialRequest) this.first;
                final CreatePublicKeyCredentialController controller = (CreatePublicKeyCredentialController) this.second;
                final CredentialManagerCallback callback2 = (CredentialManagerCallback) this.third;
                final Executor executor2 = (Executor) this.fourth;
                final CancellationSignal cancellationSignal2 = (CancellationSignal) this.fifth;
                int controllerConstant = CreatePublicKeyCredentialController.j;
                e.getClass();
                request2.getClass();
                Log.w("CreatePublicKey", "Pre-u credman PK create flow failed " + e + "; retrying with gis flow");
                int providerConstant = CredentialProviderCreatePublicKeyCredentialController.j;
                Context context = controller.e;
                new CredentialProviderCreatePublicKeyCredentialController(context).f(request2, callback2, executor2, cancellationSignal2);
                return;
            }
            case 3:
                // Passes all five fields and the exception to a helper on the provider
                // implementation, which decides how to report the failure.
                CredentialProviderPlayServicesImpl.$r8$lambda$1UTL_i4hwhJk_BYM4Zcx0ZRJ19w((CredentialProviderPlayServicesImpl) this.first, (ClearCredentialStateRequest) this.second, (CancellationSignal) this.third, (Executor) this.fourth, (CredentialManagerCallback) this.fifth, e);
                return;
            default: {
                GetCredentialRequest request3 = (GetCredentialRequest) this.first;
                Context context = ((GetCredentialController) this.second).e;
                final CredentialManagerCallback callback3 = (CredentialManagerCallback) this.third;
                Executor executor3 = (Executor) this.fourth;
                CancellationSignal cancellationSignal3 = (CancellationSignal) this.fifth;
                int controllerConstant = GetCredentialController.j;
                e.getClass();
                CredentialProviderPlayServicesImpl.Companion_2.getClass();
                request3.getClass();
                // Options are scanned in order. The first GetSignInWithGoogleOption sends the
                // whole request to the sign-in-intent controller and returns. For example, options
                // [password, sign-in-with-Google] take that path.
                for (CredentialOption option : (List<CredentialOption>) request3.a) {
                    if (option instanceof GetSignInWithGoogleOption) {
                        Log.w("GetCredentialController", "Pre-u credman get flow failed for get sign in intent; retrying with gis flow");
                        new CredentialProviderGetSignInIntentController(context).h(request3, cancellationSignal3, executor3, callback3);
                        return;
                    }
                }
                // Reached when no option matches, including an empty option list; the request then
                // goes to the begin-sign-in controller.
                Log.w("GetCredentialController", "Pre-u credman get flow failed; retrying with gis flow");
                CredentialProviderBeginSignInController credentialProviderBeginSignInController = new CredentialProviderBeginSignInController(context);
                credentialProviderBeginSignInController.g(request3, cancellationSignal3, executor3, callback3);
                return;
            }
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // The finished task arrives as the argument and is passed last, after the handler, the two
        // captured tasks, the date and the map.
        return ConfigFetchHandler.a((ConfigFetchHandler) this.first, (Task) this.second, (Task) this.third, (Date) this.fourth, (Map) this.fifth, task);
    }
}
