/*
 * Forwards one task's outcome to the remote config manager: a single instance serves as both
 * success and failure listener, and each callback passes the manager plus the result or exception
 * to a static method.
 */
package unnamed;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigCallback implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigCallback(RemoteConfigManager remoteConfigManager) {
        this.manager = remoteConfigManager;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exc) {
        RemoteConfigManager.a(this.manager, exc);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The result is cast to Boolean, so a task with any other result type throws
        // ClassCastException here.
        RemoteConfigManager.b(this.manager, (Boolean) obj);
    }
}
