/*
 * Bundles many unrelated one-argument lambdas into one Function1, and the kind fixed at
 * construction picks the branch that invoke runs. Branches cover logging throwables through
 * Timber, configuring a kotlinx JSON builder, single-character tests, Coil image placeholders,
 * restoring Compose lazy list and grid states from saved lists, and an RxJava fallback to the
 * current location. Each branch casts its argument to the type it expects, so a kind paired with
 * the wrong argument fails with a ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;
import androidx.compose.foundation.text.input.TextFieldBuffer;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.TextFieldValue;

import au.com.alnelin.AlneLinApplication;
import au.com.alnelin.common.background.IncomingRainAlertNotificationService;
import au.com.alnelin.common.model.LayersUrlBuilder;
import au.com.alnelin.common.model.Location;
import au.com.alnelin.common.widget.HourlyCellLinearLayout;

import coil3.Extras;
import coil3.Image_androidKt;
import coil3.request.ImageRequest;
import coil3.request.ImageRequests_androidKt;
import coil3.util.ContextsKt;

import com.google.android.gms.maps.model.GroundOverlay;
import com.google.maps.android.compose.GroundOverlayKt;
import com.inmobi.media.I2;
import com.inmobi.media.Jh;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.builtins.InstantComponentSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

import timber.log.Timber;

public final class ActionDispatcher implements Function1 {
    /**
     * Set once by the creator. Values 0 to 28 pick a branch; any other value, including a negative
     * one, runs the default branch, which ignores its argument and returns Unit.
     */
    public final int kind;

    public ActionDispatcher(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) obj;
                Timber.Forest.d(th);
                return unit;
            case 1:
                Throwable th2 = (Throwable) obj;
                Timber.Forest.d(th2);
                return unit;
            case 2:
                GroundOverlay groundOverlay = (GroundOverlay) obj;
                return GroundOverlayKt.e(groundOverlay);
            case 3:
                Throwable th3 = (Throwable) obj;
                int i = HourlyCellLinearLayout.ZERO_VALUE;
                Timber.Forest forest = Timber.Forest;
                // Timber applies a tag only to the next log call, so the tag has to be set just
                // before d for this message to carry it.
                forest.tag("HourlyCellLinearLayout");
                forest.d(th3);
                return unit;
            case 4:
                JsonBuilder jsonBuilder = (JsonBuilder) obj;
                jsonBuilder.getClass();
                // Unknown keys in the input are skipped, lenient mode accepts input that is not
                // strict JSON, such as unquoted strings, and output is indented.
                jsonBuilder.setIgnoreUnknownKeys(true);
                jsonBuilder.setLenient(true);
                jsonBuilder.setPrettyPrint(true);
                return unit;
            case 5:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return unit;
            case 6:
                ImageRequest imageRequest = (ImageRequest) obj;
                Extras.Key key = ImageRequests_androidKt.a;
                // Both image branches build the same placeholder from the request's context and
                // the same drawable resource, so kinds 6 and 7 give identical results.
                return Image_androidKt.b(ContextsKt.a(imageRequest.a, au.com.alnelin.R.drawable.ic_video_provider_placeholder));
            case 7:
                ImageRequest imageRequest2 = (ImageRequest) obj;
                Extras.Key key2 = ImageRequests_androidKt.a;
                return Image_androidKt.b(ContextsKt.a(imageRequest2.a, au.com.alnelin.R.drawable.ic_video_provider_placeholder));
            case 8:
                ((TextFieldBuffer) obj).d(null);
                return unit;
            case 9:
                String str = (String) obj;
                boolean z = IncomingRainAlertNotificationService.serviceRunning;
                // getClass serves only as a null check; whatever the string, the stream emits a
                // single true.
                str.getClass();
                return Observable.just(Boolean.TRUE);
            case 10:
                return InstantComponentSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 11:
                // Cases 11 to 16 are character predicates that return boxed Booleans: 11 and 12
                // match a hyphen, 13 matches T in either case, and 14 and 15 match a colon.
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 12:
                return Boolean.valueOf(((Character) obj).charValue() == '-');
            case 13:
                return Boolean.valueOf(((Character) obj).charValue() == 'T' || ((Character) obj).charValue() == 't');
            case 14:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 15:
                return Boolean.valueOf(((Character) obj).charValue() == ':');
            case 16:
                // In ASCII ':' comes right after '9', so this accepts exactly '0' through '9'. For
                // example '7' gives true and ':' gives false.
                return Boolean.valueOf('0' <= ((Character) obj).charValue() && ((Character) obj).charValue() < ':');
            case 17:
                return Jh.a((I2) obj);
            case 18:
                return JsonElementSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 19:
                return JsonObject.a((Map.Entry) obj);
            case 20:
                LayoutCoordinates it = (LayoutCoordinates) obj;
                throw null;
            case 21:
                Throwable error = (Throwable) obj;
                error.getClass();
                AlneLinApplication instance = AlneLinApplication.instance;
                // When the provider holds a current location, the incoming error is dropped and
                // Location.clone of that location is emitted instead. When it is null, the stream
                // fails with an Error wrapping "No location found", so callers see a failure only
                // when no location is known.
                return AlneLinApplication.Companion.getInstance().getLocationProvider().currentLocation != null ? Observable.just(Location.clone(AlneLinApplication.Companion.getInstance().getLocationProvider().currentLocation)) : Observable.error(new Error(new Throwable("No location found")));
            case 22:
                return LayersUrlBuilder.toLayerPath((String) obj);
            case 23:
                List list = (List) obj;
                // Rebuilds a grid state from a saved list whose element 0 is the first visible
                // item index and element 1 its scroll offset. For example [12, 40] restores item
                // 12 scrolled by 40 pixels. A list with fewer than two elements throws.
                return new LazyGridState(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
            case 24:
                ((Integer) obj).getClass();
                LazyGridMeasureResult lazyGridMeasureResult = LazyGridStateKt.a;
                // Cases 24 to 26 null-check the integer and then ignore it, returning an empty
                // list, -1 and null respectively.
                return EmptyList.a;
            case 25:
                ((Integer) obj).getClass();
                LazyGridMeasureResult lazyGridMeasureResult2 = LazyGridStateKt.a;
                return -1;
            case 26:
                ((Integer) obj).getClass();
                return null;
            case 27:
                List list2 = (List) obj;
                return new LazyListState(((Number) list2.get(0)).intValue(), ((Number) list2.get(1)).intValue());
            case 28:
                List list3 = (List) obj;
                // Unlike the list and grid cases, the staggered grid is rebuilt from two int
                // arrays, first visible indices at position 0 and their offsets at position 1.
                return new LazyStaggeredGridState((int[]) list3.get(0), (int[]) list3.get(1));
            default:
                TextFieldValue textFieldValue = (TextFieldValue) obj;
                return unit;
        }
    }
}
