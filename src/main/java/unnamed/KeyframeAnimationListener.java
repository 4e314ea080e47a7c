/*
 * Lottie animation listener whose a callback reacts in one of two ways, chosen by a type code.
 * Types 0 to 2 set k on a TransformKeyframeAnimation, and any other type refreshes a BaseLayer.
 * The target is cast on each call, so its class must match the type or a ClassCastException
 * follows.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.layer.BaseLayer;

public final class KeyframeAnimationListener implements BaseKeyframeAnimation.AnimationListener {
    public final int type;
    public final Object target;

    public KeyframeAnimationListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation.AnimationListener
    public final void a() {
        boolean z;
        switch (this.type) {
            case 0:
                ((TransformKeyframeAnimation) this.target).k = true;
                return;
            case 1:
                ((TransformKeyframeAnimation) this.target).k = true;
                return;
            case 2:
                ((TransformKeyframeAnimation) this.target).k = true;
                return;
            default:
                BaseLayer baseLayer = (BaseLayer) this.target;
                // x records whether r.m() was exactly 1.0f. invalidateSelf on o runs only when
                // that flag changes, so repeated callbacks with the same outcome do not call it
                // again.
                if (baseLayer.r.m() == 1.0f) {
                    z = true;
                } else {
                    z = false;
                }
                if (z != baseLayer.x) {
                    baseLayer.x = z;
                    baseLayer.o.invalidateSelf();
                    return;
                }
                return;
        }
    }
}
