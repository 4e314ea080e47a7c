/*
 * Builds the composable content for a tablet river-level view holder in two stages, selected by
 * type. Type 0 wraps everything in AppTheme and nests a new instance of this class with type 1 as
 * the themed content. Type 1 shows either the non-subscriber flood-camera list or the subscriber
 * video preview, based on subscription status and the holder's camera models. Callback objects are
 * kept in composer slots and rebuilt only when their inputs change, so recomposition reuses them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.features.camera.models.CameraUiModel;
import au.com.alnelin.features.rainfall.VideoPreviewForFloodCamsForNonSubscribeUsersKt;
import au.com.alnelin.features.rainfall.VideoPreviewForFloodCamsForSubscribeUsersKt;
import au.com.alnelin.features.rainfall.tablet.ViewHolderRiverLevelTablet;
import au.com.alnelin.features.swell.CameraItemClickListener;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.google.android.gms.maps.model.LatLng;
import com.alnelin.api.client.Units;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RiverLevelTabletComposable implements Function2 {
    public final int type;

    public final ViewHolderRiverLevelTablet holder;

    public final List cameras;

    public final LatLng latLng;

    public final Units units;
    public final float itemWidth;
    public final CameraItemClickListener clickListener;

    /**
     * The trailing int is the type, and every other argument is stored unchanged so the inner
     * stage can receive it.
     */
    public RiverLevelTabletComposable(ViewHolderRiverLevelTablet viewHolderRiverLevelTablet, List list, LatLng latLng, Units units, float f, CameraItemClickListener cameraItemClickListener, int i) {
        this.type = i;
        this.holder = viewHolderRiverLevelTablet;
        this.cameras = list;
        this.latLng = latLng;
        this.units = units;
        this.itemWidth = f;
        this.clickListener = cameraItemClickListener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // i is 1, so the nested instance built in case 0 runs the default branch.
        int i = 1;
        switch (this.type) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                int i2 = ViewHolderRiverLevelTablet.VIEW_TYPE;
                // The first argument to u is flags & 1, and the second is true unless the two low
                // bits equal 2; for flags 2 that gives (0, false). When u returns false, only
                // composer.O is called.
                if (composer.u(flags & 1, (flags & 3) != 2)) {
                    ViewHolderRiverLevelTablet viewHolderRiverLevelTablet = this.holder;
                    List list = this.cameras;
                    LatLng latLng = this.latLng;
                    Units units = this.units;
                    float f = this.itemWidth;
                    // The inner instance copies every captured field, so both stages see the same
                    // holder, cameras, location, units, width and listener.
                    ThemeKt.AppTheme(false, false, ComposableLambdaKt.b(-690618986, new RiverLevelTabletComposable(viewHolderRiverLevelTablet, list, latLng, units, f, this.clickListener, i), composer), composer, 384);
                } else {
                    composer.O();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                int i3 = ViewHolderRiverLevelTablet.VIEW_TYPE;
                if (composer2.u(flags2 & 1, (flags2 & 3) != 2)) {
                    // Subscription status is read on every run of this stage, so a change shows up
                    // the next time it recomposes.
                    boolean subscribed = SubscriptionStatus.isSubscribed();
                    List list2 = this.cameras;
                    LatLng latLng2 = this.latLng;
                    Units units2 = this.units;
                    float f2 = this.itemWidth;
                    CameraItemClickListener cameraItemClickListener = this.clickListener;
                    Object empty = Composer.Companion.getEmpty();
                    // The non-subscriber path is taken when the user is not subscribed, when the
                    // holder has no camera models, or when the model returned by CollectionsKt.x
                    // has a null thumbnail video URL. The isEmpty check runs first, so x is only
                    // called on a non-empty list.
                    if (!subscribed || this.holder.cameraModels.isEmpty() || ((CameraUiModel) CollectionsKt.x(this.holder.cameraModels)).getThumbnailVideoURL() == null) {
                        // Each branch opens with composer.Y under its own constant and closes with
                        // composer.S, so the calls pair up on both paths.
                        composer2.Y(-1335754284);
                        Dp width = new Dp(f2);
                        boolean listenerChanged = composer2.G(cameraItemClickListener);
                        Object remembered = composer2.E();
                        // The handler is rebuilt only when the listener changed or the stored slot
                        // equals Composer.Companion.getEmpty(). Otherwise the stored instance is reused.
                        // Code 9 here differs from the 8 used in the subscriber branch.
                        if (listenerChanged || remembered == empty) {
                            remembered = new CameraClickHandler(cameraItemClickListener, 9);
                            composer2.v(remembered);
                        }
                        // The non-subscriber list gets only the click handler, with no selected
                        // index and no selection callback.
                        VideoPreviewForFloodCamsForNonSubscribeUsersKt.FloodCamPreviewList(list2, latLng2, units2, width, (Function1) remembered, composer2, 1572864, 48);
                        composer2.S();
                    } else {
                        composer2.Y(-1336664320);
                        // The holder's current selectedCameraIndex is read during composition and
                        // passed on directly.
                        int selectedIndex = this.holder.selectedCameraIndex;
                        Dp dp = new Dp(f2);
                        // The dispatcher is rebuilt when either the holder or the camera list has
                        // changed. The non-short-circuit | makes both G calls run every time.
                        boolean inputsChanged = composer2.G(this.holder) | composer2.G(list2);
                        Object rememberedValue = composer2.E();
                        if (inputsChanged || rememberedValue == empty) {
                            rememberedValue = new WeatherLambdaDispatcher(5, this.holder, list2);
                            composer2.v(rememberedValue);
                        }
                        Function1 function1 = (Function1) rememberedValue;
                        boolean listenerChanged2 = composer2.G(cameraItemClickListener);
                        Object rememberedValue2 = composer2.E();
                        if (listenerChanged2 || rememberedValue2 == empty) {
                            // Like the non-subscriber handler, this one is rebuilt only when the
                            // listener changes or the slot is still empty.
                            rememberedValue2 = new CameraClickHandler(cameraItemClickListener, 8);
                            composer2.v(rememberedValue2);
                        }
                        VideoPreviewForFloodCamsForSubscribeUsersKt.VideoPreviewForFloodCamsForSubscribeUsers(list2, latLng2, units2, dp, selectedIndex, function1, (Function1) rememberedValue2, composer2, 14155776, 48);
                        composer2.S();
                    }
                } else {
                    composer2.O();
                }
                return unit;
        }
    }
}
