/*
 * Sets a shared AtomicBoolean to true when run, so another thread can observe that this task ran.
 * The stored mode selects a branch, but each branch performs the same set(true).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class FlagSetterRunnable implements Runnable
{
    public final int mode;
    public final AtomicBoolean flag;

    public FlagSetterRunnable(AtomicBoolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.mode != 0) {
            this.flag.set(true);
        } else {
            this.flag.set(true);
        }
    }
}
