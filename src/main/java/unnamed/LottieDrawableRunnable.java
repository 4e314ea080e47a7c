package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.model.layer.CompositionLayer;

import java.util.concurrent.Semaphore;

/**
 * {@code kind} 0 invalidates the drawable; otherwise updates the composition layer's progress
 * under the drawable's lock and schedules an invalidation on the main thread when needed.
 */
public final class LottieDrawableRunnable implements Runnable {
    public final int kind;
    public final LottieDrawable drawable;

    public LottieDrawableRunnable(LottieDrawable lottieDrawable, int i) {
        this.kind = i;
        this.drawable = lottieDrawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                // Invalidates only while a callback is attached; otherwise there is nothing to
                // redraw.
                Drawable.Callback callback = this.drawable.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(this.drawable);
                }
                break;
            default:
                Semaphore semaphore = this.drawable.Q;
                LottieDrawable lottieDrawable = this.drawable;
                CompositionLayer compositionLayer = lottieDrawable.s;
                // Without a composition layer there is no progress to set, and no invalidation is
                // scheduled.
                if (compositionLayer != null) {
                    boolean acquired = false;
                    try {
                        // Progress is set while the drawable's semaphore is held. The finally
                        // block returns the permit on every exit once it has been acquired.
                        semaphore.acquire();
                        acquired = true;
                        compositionLayer.s(lottieDrawable.b.d());
                        if (LottieDrawable.V && lottieDrawable.O) {
                            // The handler and the invalidating runnable are created on first need
                            // and then reused for every later post.
                            if (lottieDrawable.R == null) {
                                lottieDrawable.R = new Handler(Looper.getMainLooper());
                                lottieDrawable.S = new LottieDrawableRunnable(lottieDrawable, 0);
                            }
                            // Posted to the main looper because drawable invalidation must happen
                            // on the UI thread.
                            lottieDrawable.R.post(lottieDrawable.S);
                        }
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    } finally {
                        if (acquired) {
                            semaphore.release();
                        }
                    }
                }
                break;
        }
    }
}
