package au.com.alnelin;

public final class BuildConfig {
    /** This build is no debug build: the account sync registers the device for PROD. */
    public static final boolean DEBUG = false;
    /** The browser key the account sync sends; this build is given none (the API stand-in takes any key). */
    public static final String API_KEY = "";
}
