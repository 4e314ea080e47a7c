package com.pubmatic.sdk.common;

/* Stand-in for the PubMatic OpenWrap SDK class of this name, not served here: only the members the app calls. It
 * loads no ad and calls no host. */
public final class POBError {
    public static final int NO_ADS_AVAILABLE = 1002;

    private final int errorCode;
    private final String errorMessage;

    public POBError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() { return errorCode; }
    public String getErrorMessage() { return errorMessage; }

    @Override
    public String toString() { return "POBError{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}"; }
}
