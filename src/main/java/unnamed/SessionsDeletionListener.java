/*
 * Firebase app lifecycle listener that, when the FirebaseApp is deleted, logs a warning under the
 * FirebaseSessions tag and notifies the sessions activity lifecycle callbacks through onAppDelete.
 */
package unnamed;

import android.util.Log;

import com.google.firebase.FirebaseAppLifecycleListener;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.sessions.SessionsActivityLifecycleCallbacks;

public final class SessionsDeletionListener implements FirebaseAppLifecycleListener {

    public final SessionsActivityLifecycleCallbacks callbacks;

    public SessionsDeletionListener(SessionsActivityLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override // com.google.firebase.FirebaseAppLifecycleListener
    public final void onDeleted(String firebaseAppName, FirebaseOptions options) {
        Log.w("FirebaseSessions", "FirebaseApp instance deleted. Sessions library will stop collecting data.");
        // The app name and options are not checked, so every deletion reaches the callbacks.
        this.callbacks.onAppDelete();
    }
}
