/*
 * Composable body for the river-level camera area, switched by index. Index 0 wraps a second
 * instance, built with index 1 and the same captured view holder, cameras, location, units and
 * click listener, inside AppTheme. Index 1 picks between the subscriber video preview and the
 * non-subscriber flood-cam list, or hides the camera preview view when the view holder has no
 * cameras. Both paths read a mask from the second invoke argument and call composer.u with its
 * lowest bit and whether its two low bits differ from 2, calling composer.O instead when u returns
 * false.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import au.com.alnelin.billing.SubscriptionStatus;
import au.com.alnelin.features.camera.models.CameraUiModel;
import au.com.alnelin.features.rainfall.VideoPreviewForFloodCamsForNonSubscribeUsersKt;
import au.com.alnelin.features.rainfall.VideoPreviewForFloodCamsForSubscribeUsersKt;
import au.com.alnelin.features.rainfall.ViewHolderRiverLevelGraph;
import au.com.alnelin.features.swell.CameraItemClickListener;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.google.android.gms.maps.model.LatLng;
import com.alnelin.api.client.Units;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// 0=wraps the content in the app theme, 1=camera video previews
public final class RiverLevelVideoContent implements Function2 {
    public final /* synthetic */ int index;
    public final /* synthetic */ List cameras;
    public final /* synthetic */ CameraItemClickListener clickListener;
    public final /* synthetic */ LatLng location;
    public final /* synthetic */ Units units;
    public final /* synthetic */ ViewHolderRiverLevelGraph viewHolder;

    public /* synthetic */ RiverLevelVideoContent(ViewHolderRiverLevelGraph viewHolderRiverLevelGraph, List list, LatLng latLng, Units units, CameraItemClickListener cameraItemClickListener, int i) {
        this.index = i;
        this.viewHolder = viewHolderRiverLevelGraph;
        this.cameras = list;
        this.location = latLng;
        this.units = units;
        this.clickListener = cameraItemClickListener;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // For a mask of 2, u gets 0 and false; for a mask of 3, it gets 1 and true.
                int intValue = ((Number) obj2).intValue();
                int i3 = ViewHolderRiverLevelGraph.DEFAULT_INDEX;
                if (composer.u(intValue & 1, (intValue & 3) != 2)) {
                    // The key -2079333864 and the flag 384 are fixed values; the nested instance
                    // uses index 1, so it runs the preview branch rather than wrapping again.
                    ThemeKt.AppTheme(false, false, ComposableLambdaKt.b(-2079333864, new RiverLevelVideoContent(this.viewHolder, this.cameras, this.location, this.units, this.clickListener, 1), composer), composer, 384);
                } else {
                    composer.O();
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                int i4 = ViewHolderRiverLevelGraph.DEFAULT_INDEX;
                if (composer2.u(1 & intValue2, (intValue2 & 3) != 2)) {
                    ViewHolderRiverLevelGraph viewHolderRiverLevelGraph = this.viewHolder;
                    List list = viewHolderRiverLevelGraph.cameras;
                    // Emptiness is checked on the view holder's own cameras field, while the
                    // previews below are fed the list captured at construction.
                    if (!list.isEmpty()) {
                        // Every Y call on this path is closed by an S call, with the outer one
                        // closed after the inner branch ends; keep these pairs balanced when
                        // adding or moving branches.
                        composer2.Y(878270923);
                        boolean isPremiumAccount = SubscriptionStatus.isPremiumAccount();
                        List list2 = this.cameras;
                        LatLng latLng = this.location;
                        Units units = this.units;
                        CameraItemClickListener cameraItemClickListener = this.clickListener;
                        Object noChange = Composer.Companion.getEmpty();
                        // The subscriber preview is used only when the account is premium and the
                        // view holder's camera returned by CollectionsKt.x has a thumbnail video
                        // URL; a premium account whose camera lacks one falls through to the
                        // non-subscriber list.
                        if (isPremiumAccount && ((CameraUiModel) CollectionsKt.x(viewHolderRiverLevelGraph.cameras)).getThumbnailVideoURL() != null) {
                            composer2.Y(878399077);
                            int i2 = viewHolderRiverLevelGraph.selectedCameraIndex;
                            // A new callback is built and handed to v only when either G call
                            // returns true or E returns the empty marker; otherwise the object
                            // returned by E is reused.
                            boolean G = composer2.G(viewHolderRiverLevelGraph) | composer2.G(list2);
                            Object E = composer2.E();
                            if (G || E == noChange) {
                                E = new WeatherLambdaDispatcher(4, viewHolderRiverLevelGraph, list2);
                                composer2.v(E);
                            }
                            Function1 function1 = (Function1) E;
                            boolean G2 = composer2.G(cameraItemClickListener);
                            Object E2 = composer2.E();
                            if (G2 || E2 == noChange) {
                                // The subscriber path uses CameraClickHandler index 7 and the
                                // non-subscriber path uses index 6, each cached the same way and
                                // keyed only on the click listener.
                                E2 = new CameraClickHandler(cameraItemClickListener, 7);
                                composer2.v(E2);
                            }
                            VideoPreviewForFloodCamsForSubscribeUsersKt.VideoPreviewForFloodCamsForSubscribeUsers(list2, latLng, units, null, i2, function1, (Function1) E2, composer2, 14155776, 56);
                            composer2.S();
                        } else {
                            composer2.Y(879309237);
                            boolean G3 = composer2.G(cameraItemClickListener);
                            Object E3 = composer2.E();
                            if (G3 || E3 == noChange) {
                                E3 = new CameraClickHandler(cameraItemClickListener, 6);
                                composer2.v(E3);
                            }
                            VideoPreviewForFloodCamsForNonSubscribeUsersKt.FloodCamPreviewList(list2, latLng, units, null, (Function1) E3, composer2, 1572864, 56);
                            composer2.S();
                        }
                        composer2.S();
                    } else {
                        composer2.Y(879785521);
                        composer2.S();
                        // Visibility 8 is View.GONE, so the preview view also stops taking layout
                        // space.
                        viewHolderRiverLevelGraph.binding.cameraPreview.setVisibility(8);
                    }
                } else {
                    composer2.O();
                }
                return unit;
        }
    }
}
