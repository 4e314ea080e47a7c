/*
 * Watches the state of a Play in-app update and logs every state change it receives. When the
 * download has finished, it shows a snackbar on the activity's content view. The snackbar's
 * restart action asks the activity's app update manager to install the downloaded update. The
 * activity must still be attached, because its views, strings and update manager are read when the
 * state arrives.
 */
package unnamed;

import android.view.View;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractActivity;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;

import timber.log.Timber;

public final class AppUpdateInstallListener implements InstallStateUpdatedListener {
    /**
     * Supplies the content view, the strings, the colour resources and the update manager that the
     * listener uses.
     */
    public final AbstractActivity activity;

    public AppUpdateInstallListener(AbstractActivity activity) {
        this.activity = activity;
    }

    @Override // com.google.android.play.core.listener.StateUpdatedListener
    public final void onStateUpdate(InstallState installState) {
        Timber.Forest.d("installState %s", installState.toString());
        // Once the update is downloaded, offer a restart
        if (installState.installStatus() == InstallStatus.DOWNLOADED) {
            View contentView = activity.findViewById(android.R.id.content);
            String message = activity.getString(R.string.app_update_download);
            // LENGTH_INDEFINITE keeps the prompt on the content view until the user restarts or it
            // is dismissed.
            Snackbar snackbar = Snackbar.make(contentView, message, Snackbar.LENGTH_INDEFINITE);
            snackbar.setAction(activity.getString(R.string.restart), v -> {
                // Restarts the app into the downloaded update.
                if (activity.getAppUpdateManager() != null) {
                    activity.getAppUpdateManager().completeUpdate();
                }
            });
            // White action text stands out against the snackbar's background.
            snackbar.setActionTextColor(activity.getResources().getColor(android.R.color.white));
            snackbar.show();
        }
    }
}
