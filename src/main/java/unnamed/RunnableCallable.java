package unnamed;

import java.util.concurrent.Callable;

/**
 * Adapts a Runnable to a Callable for APIs that take a Callable. Both type values behave the same
 * and always return null.
 */
public final class RunnableCallable implements Callable {
    public final int type;
    public final Runnable runnable;

    public RunnableCallable(Runnable runnable, int i) {
        this.type = i;
        this.runnable = runnable;
    }

    @Override
    public final Object call() {
        int i = this.type;
        Runnable runnable = this.runnable;
        switch (i) {
            case 0:
                runnable.run();
                return null;
            default:
                runnable.run();
                return null;
        }
    }
}
