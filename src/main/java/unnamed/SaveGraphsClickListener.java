/*
 * Handles a dialog button tap on the graphs screen by showing the save-graphs bottom sheet, which
 * is created once and cached on the fragment. Id 0 builds the sheet from the fragment's existing
 * configuration title, its default screen name and whether a location is set, passing true last.
 * Any other id builds it with nulls and false. In both cases the dialog that was tapped is
 * dismissed afterwards.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import au.com.alnelin.features.graphs.GraphsFragment;
import au.com.alnelin.features.graphs.SaveGraphsBottomDialog;

public final class SaveGraphsClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final GraphsFragment fragment;

    public SaveGraphsClickListener(GraphsFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        boolean hasLocation;
        GraphsFragment fragment = this.fragment;
        switch (this.id) {
            case 0:
                // A sheet is built only when the fragment has none cached and later taps reuse it.
                // So whichever id built it first fixes its arguments, even if the other id fires
                // later.
                if (fragment.getSaveGraphsDialog() == null) {
                    // Records only whether a location is set; the location itself is not passed to
                    // the sheet.
                    if (fragment.getLocation() != null) {
                        hasLocation = true;
                    } else {
                        hasLocation = false;
                    }
                    SaveGraphsBottomDialog saveGraphsBottomDialog = SaveGraphsBottomDialog.Companion.newInstance(fragment.getExistingGraphConfigurationTitle(), hasLocation, fragment.getExistingDefaultScreenName(), true);
                    fragment.setSaveGraphsDialog(saveGraphsBottomDialog);
                    // Registers the fragment as the listener, so the sheet's results go back to
                    // it.
                    saveGraphsBottomDialog.setListener(fragment);
                }
                // Reads the sheet back through the getter, so a sheet cached on an earlier tap is
                // shown too. The null check guards against the getter returning null.
                DialogFragment dialogFragment = fragment.getSaveGraphsDialog();
                if (dialogFragment != null) {
                    dialogFragment.show(fragment.getChildFragmentManager(), "SaveGraphsBottomDialog");
                }
                // Runs after show is requested, so the tapped dialog closes even when no sheet
                // could be shown.
                dialogInterface.dismiss();
                break;
            default:
                if (fragment.getSaveGraphsDialog() == null) {
                    SaveGraphsBottomDialog saveGraphsBottomDialog2 = SaveGraphsBottomDialog.Companion.newInstance(null, null, null, false);
                    fragment.setSaveGraphsDialog(saveGraphsBottomDialog2);
                    saveGraphsBottomDialog2.setListener(fragment);
                }
                DialogFragment dialogFragment2 = fragment.getSaveGraphsDialog();
                if (dialogFragment2 != null) {
                    dialogFragment2.show(fragment.getChildFragmentManager(), "SaveGraphsBottomDialog");
                }
                dialogInterface.dismiss();
                break;
        }
    }
}
