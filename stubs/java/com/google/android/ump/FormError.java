package com.google.android.ump;

/* Stand-in for the User Messaging Platform (UMP consent) class of this name, not served here: only the
 * members the app calls. It asks no host and shows no form: consent is answered as not required. */
public final class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() { return errorCode; }
    public String getMessage() { return message; }
}
