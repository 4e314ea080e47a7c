package com.google.android.ump;

/* Stand-in for the User Messaging Platform (UMP consent) class of this name, not served here: only the
 * members the app calls. It asks no host and shows no form: consent is answered as not required. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
