/*
 * Produces default and initial values on demand through Function0, with the constructor's kind
 * fixing which value every invoke() call returns. Kinds 1 to 13 hand off to Braze content-card
 * helpers and Crashlytics worker helpers. Kinds 14 to 19 and 25 to 27 call SnapshotStateKt.g with
 * an empty string or false, and kinds 20 to 24 construct a main-thread Handler and theme attribute
 * objects. Kind 0 returns 1.0f, kind 28 pairs ForecastType values with labels, and any other kind
 * returns a two-element string array.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.material.ContentAlphaKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;

import au.com.alnelin.uilibrary.theme.attr.CustomColors;
import au.com.alnelin.uilibrary.theme.attr.CustomColorsKt;
import au.com.alnelin.uilibrary.theme.attr.CustomDimensions;
import au.com.alnelin.uilibrary.theme.attr.CustomDimensionsKt;
import au.com.alnelin.uilibrary.theme.attr.CustomSpacing;
import au.com.alnelin.uilibrary.theme.attr.CustomSpacingKt;
import au.com.alnelin.uilibrary.theme.attr.CustomTextSize;
import au.com.alnelin.uilibrary.theme.attr.CustomTextSizeKt;

import com.braze.storage.ContentCardsDataStoreProvider$Companion;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.contentcards.adapters.ContentCardAdapter;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorkers;
import com.alnelin.api.enums.ForecastType;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier implements Function0 {
    public final int kind;

    public DefaultValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached in this object, so the constructing branches build a new object on
        // every invoke.
        switch (this.kind) {
            case 0: {
                DynamicProvidableCompositionLocal contentAlphaLocal = ContentAlphaKt.a;
                return Float.valueOf(1.0f);
            }
            // Kinds 1 to 13 return whatever the named static helper returns, with no added checks.
            case 1:
                return ContentCardAdapter.j();
            case 2:
                return ContentCardsDataStoreProvider$Companion.h();
            case 3:
                return ContentCardsDataStoreProvider$Companion.b();
            case 4:
                return ContentCardsDataStoreProvider$Companion.f();
            case 5:
                return ContentCardsDataStoreProvider$Companion.g();
            case 6:
                return ContentCardsDataStoreProvider$Companion.a();
            case 7:
                return ContentCardsFragment.z1();
            case 8:
                return ContentCardsFragment.w1();
            case 9:
                return ContentCardsFragment.y1();
            case 10:
                return ContentCardsFragment.A1();
            case 11:
                return CrashlyticsWorkers.Companion.c();
            case 12:
                return CrashlyticsWorkers.Companion.a();
            case 13:
                return CrashlyticsWorkers.Companion.b();
            case 14:
                // Kinds 14 to 16 seed SnapshotStateKt.g with an empty string, while kinds 17 to 19
                // and 25 to 27 seed it with Boolean.FALSE. Kinds that share a seed run identical
                // code.
                return SnapshotStateKt.g("");
            case 15:
                return SnapshotStateKt.g("");
            case 16:
                return SnapshotStateKt.g("");
            case 17:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 18:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 19:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 20:
                // The Handler is bound to the main thread's Looper, so work posted through it runs
                // on the main thread.
                return new Handler(Looper.getMainLooper());
            case 21: {
                CustomColors colors = CustomColorsKt.a;
                // Every long argument is zero, and the two trailing int arguments are passed
                // exactly as written.
                return new CustomColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 4095);
            }
            case 22: {
                CustomDimensions dimensions = CustomDimensionsKt.a;
                return new CustomDimensions(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 67108863);
            }
            case 23: {
                DynamicProvidableCompositionLocal spacingLocal = CustomSpacingKt.a;
                return new CustomSpacing();
            }
            case 24: {
                CustomTextSize textSize = CustomTextSizeKt.a;
                return new CustomTextSize(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 32767);
            }
            case 25:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 26:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 27:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 28:
                // Eight ForecastType constants are each paired with a short label, and new Pair
                // objects are created on every call.
                return MapsKt.h(new Pair(ForecastType.WEATHER, "Weather"), new Pair(ForecastType.RAINFALL, "Rainfall"), new Pair(ForecastType.WIND, "Wind"), new Pair(ForecastType.MOONPHASES, "Moon"), new Pair(ForecastType.TIDES, "Tides"), new Pair(ForecastType.SWELL, "Swell"), new Pair(ForecastType.SUNRISESUNSET, "Sun"), new Pair(ForecastType.UV, "UV"));
            default:
                // Any kind outside 0 to 28, including negatives, lands here and gets a new array
                // on each call.
                return new String[]{"Morning", "Evening"};
        }
    }
}
