/*
 * Captures a list and, only when invoked, derives a value from it according to the kind code.
 * Kinds 0 and 1 read the element at index 2 as an Integer, kind 2 builds a message and kind 5
 * returns the size. The other kinds hand the whole list to helpers, and any kind above 12 falls to
 * the last helper.
 */
package unnamed;

import androidx.compose.material3.carousel.CarouselPagerState;
import androidx.compose.material3.carousel.CarouselState;

import au.com.alnelin.features.layers.LayersWidgetThumbnailComposableKt;

import com.braze.storage.SdkMetadataDataStoreProvider$Companion;

import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SerializersCacheKt;

import okhttp3.Handshake;

public final /* synthetic */ class ListArgumentCall implements Function0 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ List list;

    public /* synthetic */ ListArgumentCall(List list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = CarouselPagerState.I;
                // The list needs at least three elements or get throws IndexOutOfBoundsException;
                // getClass throws NullPointerException on a null element, and a non-Integer
                // element fails the cast.
                Object it = this.list.get(2);
                it.getClass();
                return (Integer) it;
            case 1:
                int i2 = CarouselState.b;
                Object it2 = this.list.get(2);
                it2.getClass();
                return (Integer) it2;
            case 2:
                // The list's own toString is appended, so an ArrayList holding 100 and 200 gives
                // "Reloading with sizes [100, 200]".
                return "Reloading with sizes " + this.list;
            case 3:
                return Handshake.Companion.b(this.list);
            case 4:
                return Handshake.Companion.a(this.list);
            case 5:
                int i3 = LayersWidgetThumbnailComposableKt.b;
                return Integer.valueOf(this.list.size());
            case 6:
                return SdkMetadataDataStoreProvider$Companion.e(this.list);
            case 7:
                return SerializersCacheKt.d(this.list);
            case 8:
                return SerializersCacheKt.b(this.list);
            case 9:
                return bo.app.h2.a(this.list);
            case 10:
                return bo.app.hc.c(this.list);
            case 11:
                return bo.app.mg.b(this.list);
            case 12:
                return bo.app.mg.c(this.list);
            default:
                return bo.app.u7.a(this.list);
        }
    }
}
