/*
 * Handles the two unsuccessful endings of a dynamic-link task for MainActivity. A cancel moves the
 * activity on to its next screen, and a failure is handed to the activity's onError. Both paths
 * log first and dispose the held subscription last.
 */
package unnamed;

import au.com.alnelin.features.main.MainActivity;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.disposables.Disposable;

import timber.log.Timber;

public final class DynamicLinkListener implements OnFailureListener, OnCanceledListener {
    public final MainActivity activity;
    public final Disposable disposable;

    public DynamicLinkListener(MainActivity activity, Disposable disposable) {
        this.activity = activity;
        this.disposable = disposable;
    }

    @Override // com.google.android.gms.tasks.OnCanceledListener
    public void onCanceled() {
        // Timber.tag applies only to the next log call, so it must directly precede d.
        Timber.Forest.tag("MainActivity");
        Timber.Forest.d("DynamicLink cancelled");
        int flags = MainActivity.DEFAULT_FLAGS;
        this.activity.navigateToNextScreen();
        this.disposable.dispose();
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception exception) {
        // Throws NullPointerException at once if a null exception is delivered.
        exception.getClass();
        Timber.Forest.tag("MainActivity");
        Timber.Forest.d("DynamicLinkError  " + exception.getLocalizedMessage());
        this.activity.onError(exception);
        this.disposable.dispose();
    }
}
