/*
 * Runnable that applies one of three static Dk routines to the captured target: variant 0 calls a,
 * 1 calls b, and any other value calls c.
 */
package unnamed;

import com.inmobi.media.Dk;

public final class DkTaskRunnable implements Runnable {

    public final int variant;

    public final Dk target;

    public DkTaskRunnable(Dk target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        Dk target = this.target;
        switch (variant) {
            case 0:
                Dk.a(target);
                break;
            case 1:
                Dk.b(target);
                break;
            default:
                Dk.c(target);
                break;
        }
    }
}
