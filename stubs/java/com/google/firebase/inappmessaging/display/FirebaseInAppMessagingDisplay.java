package com.google.firebase.inappmessaging.display;

import android.app.Activity;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks;
import com.google.firebase.inappmessaging.model.InAppMessage;

/* Stand-in for the Firebase In-App Messaging class of this name, not served here: only the members that
 * unnamed/SwitchCallback names. No in-app message stream, campaign store or display runs here.
 * a is the body of the display's listener lambda; with no message display here it refuses. */
public final class FirebaseInAppMessagingDisplay {
    private FirebaseInAppMessagingDisplay() {}

    public static void a(FirebaseInAppMessagingDisplay display, Activity activity, InAppMessage message,
            FirebaseInAppMessagingDisplayCallbacks callbacks) {
        throw new UnsupportedOperationException("Firebase In-App Messaging is not served here");
    }
}
