/*
 * Bridges one FirebaseRemoteConfig into task chaining. As a Continuation, it hands the finished
 * Task to FirebaseRemoteConfig.b. As a SuccessContinuation, it passes the successful Void result
 * to h and returns the next Task. Both paths use the same held instance.
 */
package unnamed;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements Continuation, SuccessContinuation {
public final FirebaseRemoteConfig remoteConfig;

public RemoteConfigContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
this.remoteConfig = firebaseRemoteConfig;
}

@Override
public final Object then(Task task) {
return FirebaseRemoteConfig.b(this.remoteConfig, task);
}

@Override
public final Task then(Object obj) {
return FirebaseRemoteConfig.h(this.remoteConfig, (Void) obj);
}
}
