/*
 * Compose content for camera video previews, built as two pairs. Variant 0 (swell) and variant 2
 * (tides) wrap the content in AppTheme through a remembered composable lambda, which is a new
 * instance of this class with variant 1 or 3. Those inner bodies remember two click callbacks
 * built around the listener and draw VideoPreviewView with the cameras, position and units. The
 * fields are copied unchanged into the inner instance, so both levels show the same data.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import au.com.alnelin.features.swell.CameraItemClickListener;
import au.com.alnelin.features.swell.ViewHolderCamerasForSwell;
import au.com.alnelin.features.tides.ViewHolderCamerasForTides;
import au.com.alnelin.features.weather.VideoPreviewViewComposeKt;
import au.com.alnelin.uilibrary.theme.ThemeKt;

import com.google.android.gms.maps.model.LatLng;
import com.alnelin.api.client.Units;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CameraListContent implements Function2 {
    /**
     * 0 and 2 are the outer theme wrappers, and 1 and 3 are the inner preview bodies. Any value
     * other than 0, 1 or 2 behaves like 3.
     */
    public final int variant;
    public final List cameras;
    public final LatLng latLng;
    public final Units units;
    /**
     * Receives camera clicks. Both remembered callbacks are rebuilt whenever a different listener
     * instance is passed.
     */
    public final CameraItemClickListener listener;

    public CameraListContent(List cameras, LatLng latLng, Units units, CameraItemClickListener listener, int variant) {
        this.variant = variant;
        this.cameras = cameras;
        this.latLng = latLng;
        this.units = units;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object clickHandler;
        Object clickAction;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int swellStable = ViewHolderCamerasForSwell.$stable;
                // With changed = 2 the first argument is false, so Compose may skip the body. With
                // 0 or 3 it is true and the body runs.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Builds the variant 1 instance from the same fields and hands it to AppTheme
                    // as content. The leading integer is the key that rememberComposableLambda
                    // uses to keep the lambda across recompositions.
                    ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(1434922310, true, new CameraListContent(this.cameras, this.latLng, this.units, this.listener, 1), composer, 54), composer, 384);
                } else {
                    // When the body is skipped, skipToGroupEnd keeps the content that was emitted
                    // last time.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                int swellStable2 = ViewHolderCamerasForSwell.$stable;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    ThemeKt.getThemeColors(composer2, 0);
                    // Reuse the remembered callbacks unless the listener changed
                    boolean listenerChanged = composer2.changedInstance(this.listener);
                    // Each rememberedValue call reads the next slot in order, so the two remember
                    // blocks must stay in this sequence. Swapped, each callback would get the
                    // object stored for the other.
                    Object remembered = composer2.rememberedValue();
                    // getEmpty() marks a slot that was never filled, so the first composition
                    // always builds the callback.
                    if (listenerChanged || remembered == Composer.Companion.getEmpty()) {
                        // Tag 4 belongs to the swell body, and the tides body builds the same
                        // callback types with tag 5.
                        clickAction = new CameraItemClickAction(this.listener, 4);
                        composer2.updateRememberedValue(clickAction);
                    } else {
                        clickAction = remembered;
                    }
                    boolean listenerChanged2 = composer2.changedInstance(this.listener);
                    Object remembered2 = composer2.rememberedValue();
                    if (listenerChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                        // This object becomes the Function1 handler for VideoPreviewView, and the
                        // CameraItemClickAction above becomes its Function0 action.
                        clickHandler = new CameraClickHandler(this.listener, 4);
                        composer2.updateRememberedValue(clickHandler);
                    } else {
                        clickHandler = remembered2;
                    }
                    // The remembered objects are cast to the Function0 and Function1 types that
                    // VideoPreviewView takes. A slot holding the wrong type would fail here with
                    // ClassCastException.
                    VideoPreviewViewComposeKt.VideoPreviewView(this.cameras, this.latLng, this.units, null, false, (Function0) clickAction, 8.0f, (Function1) clickHandler, composer2, 6, 176);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                int tidesStable = ViewHolderCamerasForTides.$stable;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // Same wrapper as variant 0, but with a different integer key and the variant
                    // 3 body, so the swell and tides screens keep separate remembered lambdas.
                    ThemeKt.AppTheme(false, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-155782518, true, new CameraListContent(this.cameras, this.latLng, this.units, this.listener, 3), composer3, 54), composer3, 384);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Reached for 3 and for any value not listed. This is the tides body, the same as
            // variant 1 except that both callbacks get tag 5.
            default:
                Composer composer4 = (Composer) composerArg;
                int changed4 = ((Number) changedArg).intValue();
                int tidesStable2 = ViewHolderCamerasForTides.$stable;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    ThemeKt.getThemeColors(composer4, 0);
                    // The same fixed two-slot remember order as in variant 1 applies here.
                    boolean listenerChanged = composer4.changedInstance(this.listener);
                    Object remembered = composer4.rememberedValue();
                    if (listenerChanged || remembered == Composer.Companion.getEmpty()) {
                        clickAction = new CameraItemClickAction(this.listener, 5);
                        composer4.updateRememberedValue(clickAction);
                    } else {
                        clickAction = remembered;
                    }
                    boolean listenerChanged2 = composer4.changedInstance(this.listener);
                    Object remembered2 = composer4.rememberedValue();
                    if (listenerChanged2 || remembered2 == Composer.Companion.getEmpty()) {
                        clickHandler = new CameraClickHandler(this.listener, 5);
                        composer4.updateRememberedValue(clickHandler);
                    } else {
                        clickHandler = remembered2;
                    }
                    VideoPreviewViewComposeKt.VideoPreviewView(this.cameras, this.latLng, this.units, null, false, (Function0) clickAction, 8.0f, (Function1) clickHandler, composer4, 6, 176);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
