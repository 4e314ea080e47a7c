/*
 * Wraps a Worker call as a Function0: selector 0 runs doWork and any other value returns
 * getForegroundInfo. Both run on whichever thread calls invoke.
 */
package unnamed;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;

public final class WorkerFunction0 implements Function0 {

    public final Worker worker;

    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.worker.doWork();
            default:
                return this.worker.getForegroundInfo();
        }
    }

    public WorkerFunction0(Worker worker, int kind) {
        this.kind = kind;
        this.worker = worker;
    }
}
