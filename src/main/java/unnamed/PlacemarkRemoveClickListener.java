/*
 * Handles dialog clicks to remove a map placemark in two steps. An instance built with the
 * fragment first opens a confirmation dialog, and that dialog's positive button carries an
 * instance built with the marker first. The second instance deletes the placemark record when the
 * marker tag holds an id, removes the marker from the map and closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import au.com.alnelin.R;
import au.com.alnelin.features.mapping.MappingFragment;

import com.google.android.gms.maps.model.Marker;

public final class PlacemarkRemoveClickListener implements DialogInterface.OnClickListener
{
    public final int mode;
    public final MappingFragment mappingFragment;
    public final Marker marker;

    /**
     * Putting the fragment first selects mode 0, which asks for confirmation.
     */
    public PlacemarkRemoveClickListener(MappingFragment mappingFragment, Marker marker) {
        this.mode = 0;
        this.mappingFragment = mappingFragment;
        this.marker = marker;
    }

    /**
     * Putting the marker first selects mode 1, which performs the removal. Here it is created only
     * as the positive button listener below.
     */
    public PlacemarkRemoveClickListener(Marker marker,MappingFragment mappingFragment) {
        this.mode = 1;
        this.marker = marker;
        this.mappingFragment = mappingFragment;
    }
    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MappingFragment mappingFragment = this.mappingFragment;
        Marker marker = this.marker;
        switch (this.mode) {
            case 0:
                // Ask for confirmation before removing the placemark
                AlertDialog.Builder builder = new AlertDialog.Builder(mappingFragment, R.style.PlacemarkEditThemeDialog);
                builder.setTitle(mappingFragment.getResources().getString(R.string.remove_placemark)).setMessage(mappingFragment.getResources().getString(R.string.remove_msg)).setPositiveButton(mappingFragment.getResources().getString(R.string.mapping_placemark_remove), new PlacemarkRemoveClickListener(marker,mappingFragment)).setNegativeButton(mappingFragment.getResources().getString(R.string.mapping_placemark_cancel), new DismissDialogListener(14));
                AlertDialog dialog = builder.create();
                dialog.show();
                // The colours are set after show() because the dialog's buttons are only available
                // once it is shown.
                TextView removeButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                TextView cancelButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                removeButton.setTextColor(mappingFragment.getResources().getColor(R.color.dialog_remove, null));
                cancelButton.setTextColor(mappingFragment.getResources().getColor(R.color.dialog_cancel, null));
                // The dialog that led here is dismissed after the confirmation dialog is shown, so
                // only the new dialog stays on screen.
                dialogInterface.dismiss();
                return;
            default:
                Integer placemarkId = null;
                // Only an Integer tag reaches removePlacemark. A null or other tag skips that
                // step, but the marker still leaves the map.
                Object tag = marker.getTag();
                if (tag instanceof Integer) {
                    placemarkId = (Integer) tag;
                }
                if (placemarkId != null) {
                    int id = placemarkId.intValue();
                    mappingFragment.getMappingPresenter().databaseRepository.removePlacemark(id);
                }
                marker.remove();
                dialogInterface.dismiss();
                return;
        }
    }
}
