/*
 * Callable that checks or updates a WorkerWrapper's work state, depending on mode. Mode 0 returns
 * true when the spec's status is not ENQUEUED, and also when the spec qualifies through c() or a
 * positive k while the current time is before workSpec.a(). Otherwise it returns false. Any other
 * mode reads the state through the DAO and, only if it is ENQUEUED, sets the state to RUNNING and
 * updates the spec. It returns whether that happened.
 */
package unnamed;

import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.WorkerWrapperKt;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.concurrent.Callable;

public final class WorkEnqueueCheck implements Callable {
    public final int mode;

    public final WorkerWrapper wrapper;

    public WorkEnqueueCheck(WorkerWrapper wrapper, int mode) {
        this.mode = mode;
        this.wrapper = wrapper;
    }

    @Override
    public final Object call() {
        switch (this.mode) {
            case 0:
                WorkSpec workSpec = this.wrapper.a;
                WorkInfo.State status = workSpec.b;
                String id = workSpec.c;
                Boolean bool = Boolean.FALSE;
                WorkInfo.State state = WorkInfo.State.ENQUEUED;
                if (status != state) {
                    Logger.e().a(WorkerWrapperKt.a, id + " is not in ENQUEUED state. Nothing more to do");
                    return true;
                }
                // The inner status test repeats the ENQUEUED check already passed above, so this
                // line reduces to c() or k > 0.
                if (workSpec.c() || (workSpec.b == state && workSpec.k > 0)) {
                    // This line is only a null check on g. The time actually compared comes from
                    // System.currentTimeMillis.
                    this.wrapper.g.getClass();
                    if (System.currentTimeMillis() < workSpec.a()) {
                        Logger.e().a(WorkerWrapperKt.a, "Delaying execution for " + id + " because it is being executed before schedule.");
                        return Boolean.TRUE;
                    }
                }
                return bool;
            default:
                WorkSpecDao workSpecDao = this.wrapper.j;
                String workSpecId = this.wrapper.c;
                // Specs in any state other than ENQUEUED are left untouched and give false. For
                // that reason, a second call for the same id after a successful one also returns
                // false, because the state is then RUNNING.
                boolean enqueued = workSpecDao.j(workSpecId) == WorkInfo.State.ENQUEUED;
                if (enqueued) {
                    workSpecDao.t(WorkInfo.State.RUNNING, workSpecId);
                    workSpecDao.z(workSpecId);
                    workSpecDao.setStopReason(workSpecId, -256);
                }
                return enqueued;
        }
    }
}
