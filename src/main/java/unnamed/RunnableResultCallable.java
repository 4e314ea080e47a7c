/*
 * Adapts a Runnable to a Callable that yields a value supplied up front.
 */
package unnamed;

import java.util.concurrent.Callable;

/**
 * Runs the wrapped runnable and returns the fixed result.
 */
public final class RunnableResultCallable implements Callable {
    public final int kind;
    public final Runnable runnable;
    public final Object result;

    public RunnableResultCallable(Runnable runnable, Object result, int kind) {
        this.kind = kind;
        this.runnable = runnable;
        this.result = result;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Both branches run the runnable and then return the stored result, so kind has no effect.
        // An unchecked exception from run propagates, and no result is returned.
        switch (this.kind) {
            case 0:
                this.runnable.run();
                return this.result;
            default:
                this.runnable.run();
                return this.result;
        }
    }
}
