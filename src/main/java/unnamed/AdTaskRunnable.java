/*
 * Holds one com.inmobi.media.a2 instance and, when run, passes it to one of five static a2 methods
 * chosen by the int given at construction.
 */
package unnamed;

public final class AdTaskRunnable implements Runnable {
    public final int variant;
    public final com.inmobi.media.a2 target;

    public AdTaskRunnable(com.inmobi.media.a2 task, int i) {
        this.variant = i;
        this.target = task;
    }

    @Override
    public final void run() {
        int i = this.variant;
        com.inmobi.media.a2 task = this.target;
        // Variants 0 to 3 call f, d, a and c; any other value, including a negative one, calls b.
        switch (i) {
            case 0:
                com.inmobi.media.a2.f(task);
                return;
            case 1:
                com.inmobi.media.a2.d(task);
                return;
            case 2:
                com.inmobi.media.a2.a(task);
                return;
            case 3:
                com.inmobi.media.a2.c(task);
                return;
            default:
                com.inmobi.media.a2.b(task);
                return;
        }
    }
}
