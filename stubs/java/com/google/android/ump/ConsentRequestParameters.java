package com.google.android.ump;

/* Stand-in for the User Messaging Platform (UMP consent) class of this name, not served here: only the
 * members the app calls. It asks no host and shows no form: consent is answered as not required. */
public final class ConsentRequestParameters {
    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) { return this; }
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
