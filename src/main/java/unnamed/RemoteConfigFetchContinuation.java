/*
 * Holds a fetch Task and serves both as a completion listener that logs a failure and as a
 * continuation that passes the held task and the completed one to FirebaseRemoteConfig.e.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import timber.log.Timber;

public final class RemoteConfigFetchContinuation implements Continuation, OnCompleteListener {
    public final Task fetchTask;

    public RemoteConfigFetchContinuation(Task task) {
        this.fetchTask = task;
    }

    @Override
    public void onComplete(Task task) {
        task.getClass();
        // The logged message comes from the held task, not the one passed in, and is null when the
        // held task has no exception.
        if (!task.isSuccessful()) {
            Timber.Forest forest = Timber.Forest;
            Exception exception = this.fetchTask.getException();
            forest.a(exception != null ? exception.getLocalizedMessage() : null);
        }
    }

    @Override
    public Object then(Task task) {
        return FirebaseRemoteConfig.e(this.fetchTask, task);
    }
}
