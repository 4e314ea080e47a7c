/*
 * Runnable that calls a static com.inmobi.media.l1 routine on the captured target: variant 0
 * selects b, and any other value selects c.
 */
package unnamed;

public final class L1ActionRunnable implements Runnable {

    public final int variant;

    public final com.inmobi.media.l1 target;

    public L1ActionRunnable(com.inmobi.media.l1 target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        int variant = this.variant;
        com.inmobi.media.l1 target = this.target;
        switch (variant) {
            case 0:
                com.inmobi.media.l1.b(target);
                break;
            default:
                com.inmobi.media.l1.c(target);
                break;
        }
    }
}
