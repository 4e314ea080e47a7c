package com.google.android.gms.ads;

/* Stand-in for the Google Mobile Ads SDK class of this name (play-services-ads API, not served here):
 * only the members the app calls; it loads no ad and calls no host. */
public final class AdSize {
    public static final AdSize FLUID = new AdSize(-3, -4);
    public static final AdSize INVALID = new AdSize(0, 0);
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(android.content.Context context, int width) {
        return new AdSize(width, 50);
    }

    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) {
        return new AdSize(width, maxHeight);
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(android.content.Context context, int width) {
        return new AdSize(width, 50);
    }

    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public boolean isFluid() { return width == -3 && height == -4; }

    @Override
    public boolean equals(Object other) {
        return other instanceof AdSize && ((AdSize) other).width == width && ((AdSize) other).height == height;
    }

    @Override
    public int hashCode() { return width * 31 + height; }

    @Override
    public String toString() { return isFluid() ? "fluid" : width + "x" + height; }
}
