/*
 * Handles the dismissal of a UMP consent form in one of two ways, chosen by the id given at
 * construction. Id 0 treats the target as a DispatchingCallback and passes the form error to it
 * for logging. Any other id treats the target as a SettingsActivity and shows the error to the
 * user.
 */
package unnamed;

import android.widget.Toast;

import au.com.alnelin.features.settings.settings.SettingsActivity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentDismissedListener implements ConsentForm.OnConsentFormDismissedListener {
    public final int id;
    public final Object target;

    public ConsentDismissedListener(Object target, int id) {
        this.id = id;
        this.target = target;
    }

    @Override // com.google.android.ump.ConsentForm.OnConsentFormDismissedListener
    public final void onConsentFormDismissed(FormError formError) {
        // The target is cast without a check, so the id and the target's type must match. For
        // example, id 0 with a SettingsActivity target throws ClassCastException.
        switch (this.id) {
            case 0:
                ((DispatchingCallback) this.target).logConsentError(formError);
                return;
            default:
                SettingsActivity activity = (SettingsActivity) this.target;
                int ignored = SettingsActivity.$stable;
                // A null FormError means the form closed without an error, so no toast is shown.
                if (formError != null) {
                    Toast.makeText(activity, formError.getMessage(), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
        }
    }
}
