/*
 * Compose content lambda that draws the weather screen's video preview for a
 * ViewHolderWeatherToday, choosing between a subscriber layout and a plain layout. It reads the
 * holder's snapshot state, which makes this lambda run again when that state changes. It also
 * builds click and state callbacks that are stored in the composer, so they keep the same identity
 * across recompositions. Each stored callback is rebuilt only when the holder or click listener it
 * captures changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotMutableStateImpl;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.features.camera.models.CameraUiModel;
import au.com.alnelin.features.swell.CameraItemClickListener;
import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenComposeKt;
import au.com.alnelin.features.weather.VideoPreviewForWeatherScreenForSubscribeUsersKt;
import au.com.alnelin.features.weather.ViewHolderWeatherToday;

import com.google.android.gms.maps.model.LatLng;
import com.alnelin.api.client.Units;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VideoPreviewComposable2 implements Function2 {
    public final CameraItemClickListener $listener;
    public final Units $units;
    public final boolean $isNearBy;
    public final List $items;
    public final LatLng $geoLocation;
    public final ViewHolderWeatherToday $viewHolder;

    public VideoPreviewComposable2(List list, ViewHolderWeatherToday viewHolder, Units units, LatLng geoLocation, boolean isNearBy, CameraItemClickListener listener) {
        this.$items = list;
        this.$viewHolder = viewHolder;
        this.$units = units;
        this.$geoLocation = geoLocation;
        this.$isNearBy = isNearBy;
        this.$listener = listener;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        int intValue = ((Number) o2).intValue();
        int stable = ViewHolderWeatherToday.$stable;
        // The second argument is false only when the low two bits of the flags equal 2; for
        // example, 2 gives false, while 0, 1 and 3 give true.
        if (composer.u(intValue & 1, (intValue & 3) != 2)) {
            boolean isPremiumAccount = SubscriptionStatus.isPremiumAccount();
            // subscribers get the video preview when the first camera has a thumbnail video
            if (isPremiumAccount && ((CameraUiModel) CollectionsKt.x(this.$items)).getThumbnailVideoURL() != null) {
                // The two branches start with different integer keys, which keeps the subscriber
                // and plain layouts apart when premium status or the thumbnail changes.
                composer.Y(-374516192);
                // These three snapshot reads mean that a change to the precipitation flag, the
                // selected index or the expanded flag makes this lambda compose again.
                boolean booleanValue = (Boolean) ((SnapshotMutableStateImpl) this.$viewHolder.isPrecipitationVisible).getValue();
                Integer value = ((Number) ((SnapshotMutableStateImpl) this.$viewHolder.selectedIndex).getValue()).intValue();
                boolean booleanValue2 = (Boolean) ((SnapshotMutableStateImpl) this.$viewHolder.expanded).getValue();
                boolean changed = composer.G(this.$viewHolder);
                Object remembered = composer.E();
                Object obj = Composer.Companion.getEmpty();
                // A new setter is built only when the holder differs from the last pass or the
                // slot still holds the empty marker on the first pass; otherwise the stored
                // instance is reused, so the callee sees the same lambda each time.
                if (changed || remembered == obj) {
                    remembered = new WeatherTodayStateSetter(this.$viewHolder, 0);
                    composer.v(remembered);
                }
                Function1 function1 = (Function1) remembered;
                boolean changed2 = composer.G(this.$viewHolder);
                Object remembered2 = composer.E();
                if (changed2 || remembered2 == obj) {
                    // Each remembered callback uses its own slot in a fixed order, so the order of
                    // these blocks must stay the same from one pass to the next.
                    remembered2 = new WeatherTodayStateSetter(this.$viewHolder, 1);
                    composer.v(remembered2);
                }
                Function1 function12 = (Function1) remembered2;
                boolean changed3 = composer.G(this.$listener);
                Object remembered3 = composer.E();
                if (changed3 || remembered3 == obj) {
                    // The subscriber branch uses CameraClickHandler kind 10 and
                    // CameraItemClickAction kind 6, while the plain branch below uses kinds 11 and
                    // 7.
                    remembered3 = new CameraClickHandler(this.$listener, 10);
                    composer.v(remembered3);
                }
                Function1 function13 = (Function1) remembered3;
                boolean changed4 = composer.G(this.$listener);
                Object remembered4 = composer.E();
                if (changed4 || remembered4 == obj) {
                    remembered4 = new CameraItemClickAction(this.$listener, 6);
                    composer.v(remembered4);
                }
                // Both branches pass 0.0F, 0.0F, null and false in the same positions. Only the
                // subscriber call also gets the selected index, the expanded flag and both state
                // setters.
                VideoPreviewForWeatherScreenForSubscribeUsersKt.videoPreviewForWeatherScreenForSubscribeUsers(this.$items, 0.0F, 0.0F, null, booleanValue, false, this.$geoLocation, this.$units, this.$isNearBy, value, function1, booleanValue2, function12, function13, (Function0) remembered4, composer, 432, 40);
                composer.S();
            } else {
                composer.Y(-373254058);
                // This branch reads only the precipitation flag, so in this branch changes to the
                // selected index or expanded do not make this lambda compose again.
                boolean booleanValue3 = (Boolean) ((SnapshotMutableStateImpl) this.$viewHolder.isPrecipitationVisible).getValue();
                boolean changed5 = composer.G(this.$listener);
                Object remembered5 = composer.E();
                Object obj2 = Composer.Companion.getEmpty();
                if (changed5 || remembered5 == obj2) {
                    remembered5 = new CameraClickHandler(this.$listener, 11);
                    composer.v(remembered5);
                }
                Function1 function14 = (Function1) remembered5;
                boolean changed6 = composer.G(this.$listener);
                Object remembered6 = composer.E();
                if (changed6 || remembered6 == obj2) {
                    remembered6 = new CameraItemClickAction(this.$listener, 7);
                    composer.v(remembered6);
                }
                VideoPreviewForWeatherScreenComposeKt.VideoPreviewForWeatherScreenCompose(this.$items, 0.0F, 0.0F, null, booleanValue3, false, this.$geoLocation, this.$units, this.$isNearBy, function14, (Function0) remembered6, composer, 197040, 8);
                composer.S();
            }
        } else {
            // Runs when the check on the changed flags returns false, and then neither preview is
            // emitted in this pass.
            composer.O();
        }
        return Unit.INSTANCE;
    }
}
