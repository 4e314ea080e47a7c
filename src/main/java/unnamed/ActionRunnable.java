/*
 * A Runnable that forwards to one of three static methods on the target's class, chosen by the
 * variant fixed at construction, passing the stored target as the only argument.
 */
package unnamed;

public final class ActionRunnable implements Runnable {

    public final int variant;
    public final com.inmobi.media.va target;

    public ActionRunnable(com.inmobi.media.va target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int variant = this.variant;
        com.inmobi.media.va target = this.target;
        // Variant 0 calls b and 1 calls c; every other value, including negatives, falls to a.
        switch (variant) {
            case 0:
                com.inmobi.media.va.b(target);
                return;
            case 1:
                com.inmobi.media.va.c(target);
                return;
            default:
                com.inmobi.media.va.a(target);
                return;
        }
    }
}
