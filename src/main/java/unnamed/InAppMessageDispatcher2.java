/*
 * Single callback object that implements several RxJava, ID3 and view-inset interfaces, where id
 * picks the delegate inside accept, the one-argument apply and test. Most branches forward to
 * static members of InAppMessageStreamManager; others read campaign impressions or build an
 * InstallationIdResult. The two-argument apply and onApplyWindowInsets ignore id, and evaluate
 * answers only for id 6. Static helpers at the top build and throw exceptions.
 */
package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import au.com.alnelin.features.layers.LayersActivity;

import com.google.android.exoplayer2.metadata.id3.Id3Decoder;
import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.google.firebase.inappmessaging.internal.InstallationIdResult;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpression;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.List;

public final class InAppMessageDispatcher2 implements Id3Decoder.FramePredicate, androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate, Function, Consumer, BiFunction, Predicate, OnApplyWindowInsetsListener {
    /**
     * Each of these helpers always throws; none returns normally.
     */
    public static void throwIndexOutOfBounds()                                      { throw new IndexOutOfBoundsException(); }
    public static void throwPositionOutOfBounds(int i, int limit) {
        throw new IndexOutOfBoundsException("position=" + i + ", limit=" + limit);
    }
    public static void throwIllegalState(Object s, String prefix)     { throw new IllegalStateException(prefix + s); }
    /**
     * Message is prefix, then s as text, then suffix as one char; prefix "n=", s 5 and suffix 46
     * give "n=5.".
     */
    public static void throwIllegalArgument(String prefix, Object s, int suffix)     { throw new IllegalArgumentException((prefix + s + (char) suffix).toString()); }
    public static void throwIllegalArgumentFormatted(String format, Object[] args)   { throw new IllegalArgumentException(java.lang.String.format(format, args)); }
    /**
     * Wraps any throwable, checked or not, in a RuntimeException with it as cause.
     */
    public static void throwUnchecked(Throwable th) { throw new RuntimeException(th); }

    public final int id;

    public InAppMessageDispatcher2(int i) {
        this.id = i;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Ids not listed fall to the default branch, which casts to Throwable, so a non-Throwable
        // value there raises ClassCastException.
        switch (this.id) {
            case 12:
                InAppMessageStreamManager.i((Boolean) obj);
                return;
            case 13:
                InAppMessageStreamManager.l((Throwable) obj);
                return;
            case 16:
                InAppMessageStreamManager.s((FetchEligibleCampaignsResponse) obj);
                return;
            case 18:
                InAppMessageStreamManager.y((Throwable) obj);
                return;
            case 19:
                InAppMessageStreamManager.w((String) obj);
                return;
            case 20:
                InAppMessageStreamManager.x((Throwable) obj);
                return;
            case 22:
                InAppMessageStreamManager.t((Throwable) obj);
                return;
            case 24:
                InAppMessageStreamManager.h((FetchEligibleCampaignsResponse) obj);
                return;
            default:
                InAppMessageStreamManager.n((Throwable) obj);
                return;
        }
    }

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        switch (this.id) {
            case 9:
                // Case 9 takes an impression list to its already-seen entries, case 10 turns a
                // list into an Observable of its elements, and case 11 maps one impression to its
                // campaign id.
                return ((CampaignImpressionList) obj).getAlreadySeenCampaignsList();
            case 10:
                List list = (List) obj;
                return Observable.fromIterable(list);
            case 11:
                CampaignImpression campaignImpression = (CampaignImpression) obj;
                return campaignImpression.getCampaignId();
            case 21:
                return InAppMessageStreamManager.z((Throwable) obj);
            default:
                // Every id not listed here is treated as a ThickContent mapper.
                return InAppMessageStreamManager.b((CampaignProto.ThickContent) obj);
        }
    }

    @Override // androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
    public final boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Any id other than 6 returns false for every frame.
        return this.id == 6 ? Id3Decoder.a(i, i2, i3, i4, i5) : false;
    }

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object obj) {
        // Ids other than 15 and 17 fall to A, which also expects a Boolean.
        switch (this.id) {
            case 15:
                return InAppMessageStreamManager.q((InstallationIdResult) obj);
            case 17:
                return InAppMessageStreamManager.g((Boolean) obj);
            default:
                return InAppMessageStreamManager.A((Boolean) obj);
        }
    }

    @Override // io.reactivex.functions.BiFunction
    public final Object apply(Object obj, Object obj2) {
        // Pairs the installation id string with its token result; id plays no part.
        return InstallationIdResult.create((String) obj, (InstallationTokenResult) obj2);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int defaultIndex = LayersActivity.defaultIndex;
        // getClass serves as a null check, throwing NullPointerException for a null view or
        // insets.
        view.getClass();
        Insets insets = windowInsetsCompat.e(519);
        insets.getClass();
        // Padding is set from the insets on all four sides, replacing any padding set before.
        view.setPadding(insets.left, insets.top, insets.right, insets.bottom);
        // Returning CONSUMED reports that nothing is left for the view's children to apply.
        return WindowInsetsCompat.CONSUMED;
    }
}
