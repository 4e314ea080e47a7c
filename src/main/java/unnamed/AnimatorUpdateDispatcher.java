package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;

import com.braze.ui.inappmessage.listeners.SwipeDismissTouchListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.internal.ExpandCollapseAnimationHelper;
import com.google.android.material.progressindicator.BaseProgressIndicatorSpec;
import com.google.android.material.progressindicator.DeterminateDrawable;
import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * One listener class serves several animations. kind picks the handler and fixes the runtime types
 * that target and payload must have. A mismatch throws ClassCastException in onAnimationUpdate.
 */
public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AnimatorUpdateDispatcher(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.payload = obj2;
    }

    /**
     * Always kind 3, with container as target and background as payload.
     */
    public AnimatorUpdateDispatcher(View container, MaterialShapeDrawable background) {
        this.kind = 3;
        this.payload = background;
        this.target = container;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.kind) {
            case 0:
                AppBarLayout.a((AppBarLayout) this.target, (MaterialShapeDrawable) this.payload, animation);
                return;
            case 1:
                DeterminateDrawable.a((DeterminateDrawable) this.target, (BaseProgressIndicatorSpec) this.payload, animation);
                return;
            case 2:
                ExpandCollapseAnimationHelper.a((ExpandCollapseAnimationHelper) this.target, (Rect) this.payload, animation);
                return;
            case 3:
                MaterialShapeDrawable drawable = (MaterialShapeDrawable) this.payload;
                View container = (View) this.target;
                float animatedFraction = animation.getAnimatedFraction();
                // Interpolation falls from 1 to 0 as the animation advances. At fraction 0.25 it
                // is 0.75, and at the end it is 0.
                drawable.setInterpolation(1f - animatedFraction);
                container.setBackground(drawable);
                // Alpha is forced back to fully opaque on every frame.
                container.setAlpha(1f);
                return;
            case 4:
                SwipeDismissTouchListener.a((SwipeDismissTouchListener) this.target, (ViewGroup.LayoutParams) this.payload, animation);
                return;
            // Any kind outside 0 to 4 treats target as a ViewPropertyAnimatorUpdateListener and
            // ignores both payload and the animator.
            default:
                ((ViewPropertyAnimatorUpdateListener) this.target).a();
                return;
        }
    }
}
