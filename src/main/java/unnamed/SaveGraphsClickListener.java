package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import au.com.alnelin.features.graphs.GraphsFragment;
import au.com.alnelin.features.graphs.SaveGraphsBottomDialog;

/**
 * Dialog button handler that opens the save-graphs bottom sheet and then always dismisses the
 * dialog that was clicked. The which argument is ignored.
 */
public final class SaveGraphsClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final GraphsFragment fragment;

    public SaveGraphsClickListener(GraphsFragment graphsFragment, int i) {
        this.id = i;
        this.fragment = graphsFragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        boolean z;
        int i2 = this.id;
        GraphsFragment context = this.fragment;
        switch (i2) {
            case 0:
                // The sheet is created once and cached in saveGraphsDialog. Later clicks reuse it,
                // so the titles and location flag from the first creation stay even if the
                // fragment's values change.
                if (context.getSaveGraphsDialog() == null) {
                    // True only when the fragment has a location set.
                    if (context.getLocation() != null) {
                        z = true;
                    } else {
                        z = false;
                    }
                    SaveGraphsBottomDialog saveGraphsBottomDialog = SaveGraphsBottomDialog.Companion.newInstance(context.getExistingGraphConfigurationTitle(), z, context.getExistingDefaultScreenName(), true);
                    context.setSaveGraphsDialog(saveGraphsBottomDialog);
                    saveGraphsBottomDialog.setListener(context);
                }
                DialogFragment dialogFragment = context.getSaveGraphsDialog();
                if (dialogFragment != null) {
                    dialogFragment.show(context.getChildFragmentManager(), "SaveGraphsBottomDialog");
                }
                dialogInterface.dismiss();
                break;
            default:
                // Creates the sheet with no titles and false. Because both ids share the cache,
                // whichever id runs first decides the sheet's arguments.
                if (context.getSaveGraphsDialog() == null) {
                    SaveGraphsBottomDialog saveGraphsBottomDialog2 = SaveGraphsBottomDialog.Companion.newInstance(null, null, null, false);
                    context.setSaveGraphsDialog(saveGraphsBottomDialog2);
                    saveGraphsBottomDialog2.setListener(context);
                }
                DialogFragment dialogFragment2 = context.getSaveGraphsDialog();
                if (dialogFragment2 != null) {
                    // Both paths show the sheet under the same tag.
                    dialogFragment2.show(context.getChildFragmentManager(), "SaveGraphsBottomDialog");
                }
                dialogInterface.dismiss();
                break;
        }
    }
}
