package com.google.firebase.inappmessaging.internal;

import com.google.android.gms.tasks.Task;
import com.google.firebase.inappmessaging.model.InAppMessage;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

import io.reactivex.MaybeEmitter;
import io.reactivex.internal.operators.maybe.MaybeObserveOn;

import java.util.concurrent.Executor;

/* Stand-in for the Firebase In-App Messaging class of this name, not served here: only the members that
 * unnamed/SwitchCallback names. No in-app message stream, campaign store or display runs here.
 * The static members are the bodies of the manager's lambdas. The campaign ones need the campaign fetch and
 * refuse; D turns a Play services task into the Maybe's answer, as the library's task-to-Maybe lambda does. */
public final class InAppMessageStreamManager {
    private InAppMessageStreamManager() {}

    public static Object a(InAppMessageStreamManager manager, MaybeObserveOn<InAppMessage> messages, CampaignImpressionList impressions) {
        throw new UnsupportedOperationException("Firebase In-App Messaging is not served here");
    }

    public static Object E(InAppMessageStreamManager manager, CampaignImpressionList impressions, InstallationIdResult installationId) {
        throw new UnsupportedOperationException("Firebase In-App Messaging is not served here");
    }

    public static <T> void D(Task<T> task, Executor executor, MaybeEmitter<T> emitter) {
        task.addOnSuccessListener(executor, result -> {
            emitter.onSuccess(result);
            emitter.onComplete();
        });
        task.addOnFailureListener(executor, e -> {
            emitter.onError(e);
            emitter.onComplete();
        });
    }
}
