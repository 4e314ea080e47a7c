/*
 * Runnable that starts an animation on the banner controller it holds. It swaps the controller's y
 * and z fields and detaches view b from its parent if it has one. It then builds an ObjectAnimator
 * that drives the controller's animationProgress property from 0 to 1 over the given duration. The
 * animator is stored in the controller's s field before its update listener is added and it is
 * started, so the running animator can be reached from the controller.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.device.ads.DTBAdMRAIDBannerController;

public final class AnimationStartRunnable implements Runnable {
    public final DTBAdMRAIDBannerController controller;
    public final int duration;
    public final boolean flag;

    public AnimationStartRunnable(DTBAdMRAIDBannerController dTBAdMRAIDBannerController, int duration, boolean flag) {
        this.controller = dTBAdMRAIDBannerController;
        this.duration = duration;
        this.flag = flag;
    }

    @Override
    public final void run() {
        DTBAdMRAIDBannerController dTBAdMRAIDBannerController = this.controller;
        // Swap y and z through a temporary; running this twice restores the original order.
        DTBAdMRAIDBannerController.AnimationPoint animationPoint = dTBAdMRAIDBannerController.y;
        dTBAdMRAIDBannerController.y = dTBAdMRAIDBannerController.z;
        dTBAdMRAIDBannerController.z = animationPoint;
        // The parent of o is captured before b is removed, and it is handed to the update listener
        // together with flag.
        ViewGroup viewGroup = (ViewGroup) dTBAdMRAIDBannerController.o.getParent();
        View view = dTBAdMRAIDBannerController.b;
        // b is cleared only when it is actually attached to a parent; a b with no parent stays set
        // on the controller.
        if (view != null) {
            ViewGroup viewGroup2 = (ViewGroup) view.getParent();
            if (viewGroup2 != null) {
                viewGroup2.removeView(dTBAdMRAIDBannerController.b);
                dTBAdMRAIDBannerController.b = null;
            }
        }
        // ObjectAnimator drives the controller through its animationProgress property setter, with
        // values going from 0.0 to 1.0.
        ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(dTBAdMRAIDBannerController, "animationProgress", new float[]{0.0f, 1.0f});
        dTBAdMRAIDBannerController.s = objectAnimatorOfFloat;
        objectAnimatorOfFloat.addUpdateListener(new com.amazon.device.ads.c(dTBAdMRAIDBannerController, viewGroup, this.flag, 0));
        // The int duration widens to the long number of milliseconds that setDuration takes.
        dTBAdMRAIDBannerController.s.setDuration(this.duration);
        dTBAdMRAIDBannerController.s.start();
    }
}
