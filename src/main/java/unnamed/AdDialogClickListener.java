/*
 * Click listener that responds to a click by calling d() on the AdBaseDialog it holds, whatever id
 * it was built with; the clicked View is not consulted.
 */
package unnamed;

import android.view.View;

import org.prebid.mobile.rendering.interstitial.AdBaseDialog;

public final class AdDialogClickListener implements View.OnClickListener {
    public final int id;
    public final AdBaseDialog dialog;

    public AdDialogClickListener(AdBaseDialog adBaseDialog, int id) {
        this.id = id;
        this.dialog = adBaseDialog;
    }

    @Override
    public final void onClick(View view) {
        // id 0 and every other id take the same steps, so the id only tells instances apart.
        switch(this.id) {
            case 0:
                int r = AdBaseDialog.r;
                this.dialog.d();
                break;
            default:
                int r2 = AdBaseDialog.r;
                this.dialog.d();
                break;
        }
    }
}
