/*
 * Key listener for an ad dialog: the back key is always consumed, and only then is the dialog's
 * d() called, when its e.n flag is set.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import org.prebid.mobile.rendering.interstitial.AdBaseDialog;

public final class AdDialogKeyListener implements DialogInterface.OnKeyListener {
    public final AdBaseDialog dialog;

    public AdDialogKeyListener(AdBaseDialog adBaseDialog) {
        this.dialog = adBaseDialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        // 4 is KEYCODE_BACK
        if (keyCode != 4) {
            int dialogFlag = AdBaseDialog.r;
            // Returning false leaves every non-back key to normal handling.
            return false;
        }
        AdBaseDialog adBaseDialog = this.dialog;
        // Back is consumed even while e.n is false, so in that state pressing back does nothing
        // here.
        if (adBaseDialog.e.n) {
            adBaseDialog.d();
        }
        return true;
    }
}
