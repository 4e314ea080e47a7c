/*
 * Handles a click on a dialog button by dismissing the dialog, with any extra work picked by
 * caseIndex. Indices 0 and 1 first overwrite the "session_one" and "session_two" strings with
 * empty strings in the preference service held by LocationSwitchPromptManager.INSTANCE, and then
 * dismiss. Every other index, including any value outside 0–15, only dismisses.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import au.com.alnelin.common.content.PreferenceService;
import au.com.alnelin.common.location.LocationSwitchPromptManager;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    /**
     * Fixed at construction and selects the branch in onClick. Only 0 and 1 do anything beyond
     * dismissing.
     */
    public final int caseIndex;

    /**
     * Takes only the branch selector and keeps no dialog reference.
     */
    public DismissDialogListener(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (caseIndex) {
            case 0:
                {
                    // Both keys are written before dismiss is called, so the stored values are
                    // already replaced by the time the dialog starts closing.
                    PreferenceService preferences = LocationSwitchPromptManager.INSTANCE.getPreferenceService();
                    preferences.putString("session_one", "");
                    preferences.putString("session_two", "");
                    dialogInterface.dismiss();
                    return;
                }
            case 1:
                {
                    PreferenceService preferences = LocationSwitchPromptManager.INSTANCE.getPreferenceService();
                    preferences.putString("session_one", "");
                    preferences.putString("session_two", "");
                    dialogInterface.dismiss();
                    return;
                }
            case 2:
                {
                    dialogInterface.dismiss();
                    return;
                }
            case 3:
                dialogInterface.dismiss();
                return;
            case 4:
                dialogInterface.dismiss();
                return;
            case 5:
                dialogInterface.dismiss();
                return;
            case 6:
                {
                    dialogInterface.dismiss();
                    return;
                }
            case 7:
                dialogInterface.dismiss();
                return;
            case 8:
                dialogInterface.dismiss();
                return;
            case 9:
                dialogInterface.dismiss();
                return;
            case 10:
                {
                    dialogInterface.dismiss();
                    return;
                }
            case 11:
                dialogInterface.dismiss();
                return;
            case 12:
                {
                    dialogInterface.dismiss();
                    return;
                }
            case 13:
                {
                    dialogInterface.dismiss();
                    return;
                }
            case 14:
                {
                    dialogInterface.dismiss();
                    return;
                }
            case 15:
                dialogInterface.dismiss();
                return;
            // Catches negative indices and indices above 15. They behave the same as indices 2–15.
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public DismissDialogListener(DialogFragment dialogFragment, int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
