/*
 * Produces a value on each invoke, chosen by kind. The low kinds build small values: an empty
 * string or FALSE passed to SnapshotStateKt.g, a random offset, a random UUID string, or a
 * serializer for maps of strings to strings. Kinds 4, 9, 10 and 11 return alert dialog, top app
 * bar and autofill highlight defaults, and kinds 7 and 8 return fixed ad error messages. Kinds 12
 * to 28 and the default forward to static factories of in-app message and banner classes.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.foundation.text.AutofillHighlightKt;
import androidx.compose.material.AnchoredDraggableState;
import androidx.compose.material3.AlertDialogKt;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.DefaultBasicAlertDialogOverride;
import androidx.compose.material3.DefaultSingleRowTopAppBarOverride;
import androidx.compose.material3.DefaultTwoRowsTopAppBarOverride;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;

import com.braze.models.Banner;
import com.braze.storage.BannersDataStoreProvider$Companion;
import com.braze.ui.banners.jsinterface.BannerJavascriptInterface;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;
import com.jalsalin.fuseappsdk.ads.fullscreen.AndroidFuseFullScreenAdViewInstance;
import com.jalsalin.mobile.shared.config.internal.AmazonConfig;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class DefaultValueProvider implements Function0 {
    /**
     * Selects the branch of invoke. Any value outside 0 to 28, negatives included, reaches
     * BannersDataStoreProvider$Companion.h.
     */
    public final int kind;

    /**
     * The state argument is not stored; this constructor only fixes kind at 6.
     */
    public DefaultValueProvider(AnchoredDraggableState state) {
        this.kind = 6;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SnapshotStateKt.g("");
            case 1:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 2:
                // The result is whatever Random.Default.c yields for 2147418112, shifted up by
                // 65536, with a fresh draw made on every call.
                return Random.Default.c(2147418112) + 65536;
            case 3:
                // A new random UUID string is made on every call, so two calls give different
                // strings.
                return UUID.randomUUID().toString();
            case 4:
                PaddingValuesImpl dialogPadding = AlertDialogKt.a;
                return DefaultBasicAlertDialogOverride.a;
            case 5:
                AmazonConfig.Companion companion = AmazonConfig.Companion;
                // Keys and values both use StringSerializer, and a new serializer is built on
                // every call.
                return new LinkedHashMapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE);
            case 6:
                throw null;
            case 7:
                int activityMissingState = AndroidFuseFullScreenAdViewInstance.w;
                // Kinds 7 and 8 differ only in which object the message says is absent: the
                // activity or the ad.
                return "Requested to display full screen ad, but activity is not present";
            case 8:
                int adMissingState = AndroidFuseFullScreenAdViewInstance.w;
                return "Requested to display full screen ad, but ad object is not present";
            case 9:
                DynamicProvidableCompositionLocal singleRowLocal = AppBarKt.a;
                return DefaultSingleRowTopAppBarOverride.a;
            case 10:
                DynamicProvidableCompositionLocal twoRowsLocal = AppBarKt.a;
                return DefaultTwoRowsTopAppBarOverride.a;
            case 11:
                DynamicProvidableCompositionLocal highlightLocal = AutofillHighlightKt.a;
                return new SolidColor(ColorKt.b(1308617531));
            case 12:
                // Kinds 12 to 24 each forward to a different static method of
                // BackgroundInAppMessagePreparer and return its result unchanged.
                return BackgroundInAppMessagePreparer.i();
            case 13:
                return BackgroundInAppMessagePreparer.o();
            case 14:
                return BackgroundInAppMessagePreparer.e();
            case 15:
                return BackgroundInAppMessagePreparer.n();
            case 16:
                return BackgroundInAppMessagePreparer.q();
            case 17:
                return BackgroundInAppMessagePreparer.c();
            case 18:
                return BackgroundInAppMessagePreparer.m();
            case 19:
                return BackgroundInAppMessagePreparer.s();
            case 20:
                return BackgroundInAppMessagePreparer.a();
            case 21:
                return BackgroundInAppMessagePreparer.k();
            case 22:
                return BackgroundInAppMessagePreparer.r();
            case 23:
                return BackgroundInAppMessagePreparer.g();
            case 24:
                return BackgroundInAppMessagePreparer.h();
            case 25:
                // Kind 25 forwards to Banner.b, and kinds 26 to 28 forward to
                // BannerJavascriptInterface methods; none of these calls takes an argument.
                return Banner.b();
            case 26:
                return BannerJavascriptInterface.h();
            case 27:
                return BannerJavascriptInterface.e();
            case 28:
                return BannerJavascriptInterface.d();
            default:
                return BannersDataStoreProvider$Companion.h();
        }
    }

    /**
     * The caller's kind picks the branch, and no other state is held, so an instance always
     * returns the same kind of value.
     */
    public DefaultValueProvider(int kind) {
        this.kind = kind;
    }
}
