/*
 * A deferred step on QueuedAdViewRequestManager, chosen by which constructor built it. The
 * worker-first constructor appends the worker to the collection in field c, and the manager-first
 * constructor removes it from the one in field d. Both branches then call the manager's d() and
 * log a message naming the worker, so d() runs after each of these changes and before the log
 * line.
 */
package unnamed;

import com.jalsalin.mobile.shared.ui.QueuedAdViewRequestManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class QueuedWorkerAction implements Function0 {
    public final int kind;
    public final QueuedAdViewRequestManager.Worker worker;
    public final QueuedAdViewRequestManager manager;

    // queues the worker
    public QueuedWorkerAction(QueuedAdViewRequestManager.Worker worker, QueuedAdViewRequestManager queuedAdViewRequestManager) {
        this.kind = 0;
        this.worker = worker;
        this.manager = queuedAdViewRequestManager;
    }

    // removes the finished worker
    public QueuedWorkerAction(QueuedAdViewRequestManager queuedAdViewRequestManager, QueuedAdViewRequestManager.Worker worker) {
        this.kind = 1;
        this.manager = queuedAdViewRequestManager;
        this.worker = worker;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        QueuedAdViewRequestManager.Worker worker = this.worker;
        QueuedAdViewRequestManager queuedAdViewRequestManager = this.manager;
        switch (this.kind) {
            case 0:
                // Before being appended to the tail of c, the worker's b field is set to the
                // manager's current f value. The assignment must come first so the worker already
                // carries that value when d() runs.
                worker.b = queuedAdViewRequestManager.f;
                queuedAdViewRequestManager.c.addLast(worker);
                queuedAdViewRequestManager.d();
                // The log text is built with String.concat, so worker.n() must not return null or
                // concat throws a NullPointerException after the change has already been made.
                queuedAdViewRequestManager.c("added worker ".concat(worker.n()));
                return unit;
            default:
                // Removal uses the collection held in field d, not the collection c that the other
                // branch appends to.
                queuedAdViewRequestManager.d.remove(worker);
                queuedAdViewRequestManager.d();
                queuedAdViewRequestManager.c("completed worker ".concat(worker.n()));
                return unit;
        }
    }
}
