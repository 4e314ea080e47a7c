/*
 * Forwards each ValueAnimator frame to one target object, and kind decides how. Kinds 0, 2, 3 and
 * 6 pass the target and the animator to a static helper, and kinds 1, 4 and 5 update the target
 * inline. Any other kind hides a View. The target is stored as a plain Object, so kind must match
 * its real class or onAnimationUpdate throws ClassCastException on the first frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import au.com.alnelin.features.mapping.MappingFragmentMaps;

import com.airbnb.lottie.AsyncUpdates;
import com.airbnb.lottie.L;
import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.gms.maps.model.Marker;
import com.google.android.material.internal.ClippableRoundedCornerLayout;
import com.google.android.material.motion.MaterialMainContainerBackHelper;
import com.google.android.material.navigation.DrawerLayoutUtils;
import com.google.android.material.progressindicator.DeterminateDrawable;

public final class AnimatorUpdateCallback implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int kind;


    public AnimatorUpdateCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.kind) {
            case 0:
                DefaultTimeBar.a((DefaultTimeBar) this.target, valueAnimator);
                return;
            case 1:
                androidx.media3.ui.DefaultTimeBar defaultTimeBar = (androidx.media3.ui.DefaultTimeBar) this.target;
                int ignored = androidx.media3.ui.DefaultTimeBar.P;
                // The animated value must be a Float. It is stored in field F, and the view is
                // then invalidated with its field a.
                defaultTimeBar.F = (Float) valueAnimator.getAnimatedValue();
                defaultTimeBar.invalidate(defaultTimeBar.a);
                return;
            case 2:
                DeterminateDrawable.b((DeterminateDrawable) this.target, valueAnimator);
                return;
            case 3:
                DrawerLayoutUtils.a((DrawerLayout) this.target, valueAnimator);
                return;
            case 4:
                LottieDrawable lottieDrawable = (LottieDrawable) this.target;
                boolean ignoredFlag = LottieDrawable.V;
                AsyncUpdates asyncUpdates = lottieDrawable.P;
                // When the drawable's own P is null, the static L.a is used instead, so ENABLED
                // can come from either source.
                if (asyncUpdates == null) {
                    asyncUpdates = L.a;
                }
                // With ENABLED the frame only invalidates the drawable. Otherwise the composition
                // layer s, when present, is given b.d() directly, and without a layer the frame
                // does nothing.
                if (asyncUpdates == AsyncUpdates.ENABLED) {
                    lottieDrawable.invalidateSelf();
                    return;
                }
                CompositionLayer compositionLayer = lottieDrawable.s;
                if (compositionLayer != null) {
                    compositionLayer.s(lottieDrawable.b.d());
                    return;
                }
                return;
            case 5:
                Marker marker = (Marker) this.target;
                int requestCode = MappingFragmentMaps.requestCode;
                // Both getClass calls throw NullPointerException on a null animator or animated
                // value before the Float cast. A null marker is simply skipped.
                valueAnimator.getClass();
                Object animatedValue = valueAnimator.getAnimatedValue();
                animatedValue.getClass();
                float floatValue = ((Float) animatedValue).floatValue();
                if (marker != null) {
                    // The horizontal anchor stays at the centre (0.5) while the vertical anchor
                    // follows the animation; a value of 1.0 anchors at the bottom edge of the
                    // marker image.
                    marker.setAnchor(0.5f, floatValue);
                    return;
                }
                return;
            case 6:
                MaterialMainContainerBackHelper.b((ClippableRoundedCornerLayout) this.target, valueAnimator);
                return;
            // Any kind from 7 up, or below 0, sets alpha to 0 on every frame and ignores the
            // animated value.
            default:
                ((View) this.target).setAlpha(0.0f);
                return;
        }
    }
}
