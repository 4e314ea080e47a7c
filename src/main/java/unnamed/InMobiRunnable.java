/*
 * Runnable that applies one of four static ja methods to the stored ja instance, chosen by kind: 0
 * selects c, 1 selects a, 2 selects e, and any other value selects b.
 */
package unnamed;

import com.inmobi.media.ja;

public final class InMobiRunnable implements Runnable {
    public final int kind;
    public final ja task;

    public InMobiRunnable(ja task, int kind) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public final void run() {
        ja p = task;
        switch (kind) {

            case 0:
                ja.c(p);
                return;

            case 1:
                ja.a(p);
                return;

            case 2:
                ja.e(p);
                return;

            default:
                ja.b(p);
        }
    }
}
