package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public final class VersionInfo {
    private final int major;
    private final int minor;
    private final int micro;

    public VersionInfo(int major, int minor, int micro) {
        this.major = major;
        this.minor = minor;
        this.micro = micro;
    }

    @Override
    public String toString() { return major + "." + minor + "." + micro; }
}
