/*
 * Serves several unrelated callback roles in one class. As a slider label formatter it renders a
 * value as a time of day. As a Bundleable creator it rebuilds ad playback data from a Bundle. As a
 * bid refresh listener it always answers true. Its static helpers cast objects to Android
 * ad-selection and autofill types and return fixed BlendMode constants.
 */
package unnamed;

import android.adservices.adselection.AdSelectionManager;
import android.adservices.adselection.AdSelectionOutcome;
import android.graphics.BlendMode;
import android.os.Bundle;
import android.view.autofill.AutofillValue;

import au.com.alnelin.customweatheralert.UnitExtensionsKt;
import au.com.alnelin.customweatheralert.ui.step1.ActiveTimesViewHolder;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.material.slider.LabelFormatter;

import org.prebid.mobile.rendering.bidding.loader.BidLoader;

import timber.log.Timber;

public final class SliderLabelFormatter implements LabelFormatter, Bundleable.Creator, BidLoader.BidRefreshListener {
    public final int switching_field;

    @Override // com.google.android.material.slider.LabelFormatter
    public String getFormattedValue(float value) {
        int i = ActiveTimesViewHolder.initialIndex;
        Timber.Forest forest = Timber.a;
        // Each formatting call sends two fixed strings to Timber before the value is formatted, so
        // every call adds a log entry.
        forest.n("ActiveTimesViewHolder");
        forest.k("Slider Label Formatter");
        // The float is passed on as is; formatTimeOfDay decides how the value maps to a time of
        // day.
        return UnitExtensionsKt.formatTimeOfDay(value);
    }

    /**
     * switching_field is read only by fromBundle; formatting and the bid listener ignore it.
     */
    public SliderLabelFormatter(int i) {
        this.switching_field = i;
    }

    /**
     * Plain casts: a different type throws ClassCastException, while null passes through as null.
     */
    public static AdSelectionManager asAdSelectionManager(Object object) {
        return (AdSelectionManager)object;
    }

    public static AdSelectionOutcome asAdSelectionOutcome(Object object) {
        return (AdSelectionOutcome)object;
    }

    /**
     * Each BlendMode getter takes no input and returns the same single constant on every call.
     */
    public static BlendMode clear() {
        return BlendMode.CLEAR;
    }

    public static AutofillValue asAutofillValue(Object object) {
        return (AutofillValue)object;
    }

    public static BlendMode colorBurn() {
        return BlendMode.COLOR_BURN;
    }

    public static BlendMode color() {
        return BlendMode.COLOR;
    }

    public static BlendMode dstAtop() {
        return BlendMode.DST_ATOP;
    }

    public static BlendMode luminosity() {
        return BlendMode.LUMINOSITY;
    }

    public static BlendMode srcOver() {
        return BlendMode.SRC_OVER;
    }

    public static BlendMode dst() {
        return BlendMode.DST;
    }

    public static BlendMode dstOver() {
        return BlendMode.DST_OVER;
    }

    public static BlendMode srcIn() {
        return BlendMode.SRC_IN;
    }

    public static BlendMode dstIn() {
        return BlendMode.DST_IN;
    }

    public static BlendMode srcOut() {
        return BlendMode.SRC_OUT;
    }

    public static BlendMode dstOut() {
        return BlendMode.DST_OUT;
    }

    public static BlendMode src() {
        return BlendMode.SRC;
    }

    public static BlendMode hardLight() {
        return BlendMode.HARD_LIGHT;
    }

    public static BlendMode softLight() {
        return BlendMode.SOFT_LIGHT;
    }

    public static BlendMode difference() {
        return BlendMode.DIFFERENCE;
    }

    public static BlendMode exclusion() {
        return BlendMode.EXCLUSION;
    }

    public static BlendMode multiply() {
        return BlendMode.MULTIPLY;
    }

    public static BlendMode hue() {
        return BlendMode.HUE;
    }

    public static BlendMode saturation() {
        return BlendMode.SATURATION;
    }

    @Override // com.google.android.exoplayer2.Bundleable.Creator
    public Bundleable fromBundle(Bundle bundle) {
        // Only a value of exactly 2 rebuilds a whole AdPlaybackState. Any other value reads the
        // same bundle as a single AdGroup.
        return this.switching_field == 2 ? AdPlaybackState.a(bundle) : AdPlaybackState.AdGroup.a(bundle);
    }

    @Override // org.prebid.mobile.rendering.bidding.loader.BidLoader.BidRefreshListener
    public boolean a() {
        // Always returns true, whatever the loader's state.
        return true;
    }
}
