/*
 * Adapts a Runnable into a Callable that runs it and returns null. Both branches behave the same,
 * so the code does not change the outcome. Any exception from run propagates out of call.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class RunnableCallable implements Callable {
    public final int type;
    public final Runnable runnable;

    public RunnableCallable(Runnable runnable, int type) {
        this.type = type;
        this.runnable = runnable;
    }

    @Override
    public final Object call() {
        switch (this.type) {
            case 0:
                this.runnable.run();
                return null;
            default:
                this.runnable.run();
                return null;
        }
    }
}
