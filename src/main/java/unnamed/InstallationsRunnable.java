/*
 * Wraps one of two static FirebaseInstallations calls as a Runnable, choosing it by kind and
 * passing the stored instance and boolean flag, so the call happens on whichever thread later
 * invokes run.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    // Selects which installations task runs
    public final int kind;
    public final FirebaseInstallations installations;
    public final boolean forceRefresh;

    public InstallationsRunnable(FirebaseInstallations installations, boolean z, int i) {
        this.kind = i;
        this.installations = installations;
        this.forceRefresh = z;
    }

    @Override
    public final void run() {
        boolean z = this.forceRefresh;
        FirebaseInstallations installations = this.installations;
        // Only kind 0 selects c; every other value falls through to b.
        switch (this.kind) {
            case 0:
                FirebaseInstallations.c(installations, z);
                return;
            default:
                FirebaseInstallations.b(installations, z);
                return;
        }
    }
}
