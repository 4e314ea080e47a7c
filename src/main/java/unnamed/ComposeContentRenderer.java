/*
 * Recomposition callback that stores one composable's arguments and replays them when Compose
 * calls invoke with a Composer and a changed value. Each of the three constructors fixes kind, and
 * invoke switches on it to call AsyncImageKt.a, PlayerControls or
 * VideoPreviewForFloodCamsForSubscribeUsers. The generic fields first to fifth and extra hold
 * different argument types per kind. Each case must therefore cast them back in the layout its
 * constructor filled them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Dp;

import au.com.alnelin.features.camera.CameraViewModel;
import au.com.alnelin.features.camera.PlayerControlsComposeKt;
import au.com.alnelin.features.rainfall.VideoPreviewForFloodCamsForSubscribeUsersKt;

import coil3.compose.AsyncImageKt;
import coil3.compose.internal.AsyncImageState;

import com.google.android.gms.maps.model.LatLng;
import com.alnelin.api.client.Units;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ComposeContentRenderer implements Function2 {
    /**
     * Set to 0, 1 or 2 only by the constructors; any value other than 0 and 1 takes the
     * video-preview branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Function third;
    public final Function fourth;
    public final Object fifth;
    /**
     * For kind 0 these are the caller's changed flags. For kinds 1 and 2 the value is passed as an
     * ordinary int argument of the callee.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final Object extra;

    /**
     * obj must be the Composer, or the cast throws. obj2, the changed value Compose passes, is
     * never read, so every call builds its flags from stored or fixed values.
     */
    public final /* synthetic */ Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // With changedFlags 6, updateChangedFlags receives 6 | 1 = 7.
            case 0:
                // The low bit is set on the caller's changed flags before they go through
                // RecomposeScopeImplKt.a. defaultFlags goes last, unchanged.
                AsyncImageKt.a((AsyncImageState) this.second, (Modifier) this.first, (Function1) this.third, (Function1) this.fourth, (Alignment) this.fifth, (ContentScale) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            case 1:
                // Here changedFlags and defaultFlags are positional arguments placed before the
                // view model. The changed flags given to the callee come only from the constant 1.
                PlayerControlsComposeKt.PlayerControls((Modifier) this.first, (Function0) this.second, (Function0) this.third, (Function0) this.fourth, (Function0) this.fifth, this.changedFlags, defaultFlags, (CameraViewModel) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                // The changed flags come from a fixed constant and defaultFlags goes last.
                // changedFlags travels as the fifth positional argument, right after the Dp.
                VideoPreviewForFloodCamsForSubscribeUsersKt.VideoPreviewForFloodCamsForSubscribeUsers((List) this.second, (LatLng) this.first, (Units) this.fifth, (Dp) this.extra, this.changedFlags, (Function1) this.third, (Function1) this.fourth, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(14155777), defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * The async state goes into second and the modifier into first, which matches the casts in
     * case 0.
     */
    public ComposeContentRenderer(AsyncImageState asyncImageState, Modifier modifier, Function1 firstFunction, Function1 secondFunction, Alignment alignment, ContentScale contentScale, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.second = asyncImageState;
        this.first = modifier;
        this.third = firstFunction;
        this.fourth = secondFunction;
        this.fifth = alignment;
        this.extra = contentScale;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The trailing int is accepted and dropped; the view model is kept in extra.
     */
    public ComposeContentRenderer(Modifier modifier, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction, int changedFlags, int defaultFlags, CameraViewModel cameraViewModel, int unused) {
        this.kind = 1;
        this.first = modifier;
        this.second = firstAction;
        this.third = secondAction;
        this.fourth = thirdAction;
        this.fifth = fourthAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extra = cameraViewModel;
    }

    /**
     * The int after the two functions is dropped. Here fifth and extra hold the units and the Dp
     * rather than functions.
     */
    public ComposeContentRenderer(List list, LatLng latLng, Units units, Dp dp, int changedFlags, Function1 firstFunction, Function1 secondFunction, int unused, int defaultFlags) {
        this.kind = 2;
        this.second = list;
        this.first = latLng;
        this.fifth = units;
        this.extra = dp;
        this.changedFlags = changedFlags;
        this.third = firstFunction;
        this.fourth = secondFunction;
        this.defaultFlags = defaultFlags;
    }
}
