/*
 * A WorkManager ExecutionListener that, when a piece of work finishes, hands the follow-up off to
 * an executor instead of doing it on the calling thread. onExecuted builds a
 * BackgroundTaskRunnable, case 6, from the scheduler list, configuration and database stored at
 * construction, plus the finished work's generational id, and submits it. Each finished execution
 * submits exactly one task.
 */
package unnamed;

import androidx.work.Configuration;
import androidx.work.impl.ExecutionListener;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.List;
import java.util.concurrent.Executor;

public final class WorkExecutionListener implements ExecutionListener {
    public final Configuration configuration;
    public final WorkDatabase workDatabase;
    public final List workers;
    public final Executor executor;

/**
 * The list argument is stored in the workers field and passed on as it stands; changes made to
 * that list after construction are visible to later tasks.
 */
public WorkExecutionListener(SerialExecutor executor, List schedulers,
                                                       Configuration configuration,
                                                       WorkDatabase workDatabase) {
            this.executor = executor;
            this.workers = schedulers;
            this.configuration = configuration;
            this.workDatabase = workDatabase;
        }

    @Override
    public final void onExecuted(WorkGenerationalId generationalId, boolean wasNeedsReschedule) {
            String tag = Schedulers.a;
            BackgroundTaskRunnable task =
                    new BackgroundTaskRunnable(this.workers, generationalId,
                            this.configuration, this.workDatabase, 6);
            // execute only queues the task, so the follow-up may still be running after onExecuted
            // has returned.
            this.executor.execute(task);
        }
}
