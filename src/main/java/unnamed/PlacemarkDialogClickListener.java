/*
 * Handles the confirm button of a dialog that names a map marker. Non-empty input becomes the
 * marker's title. When a location is known, the title is also stored as a Placemark built from the
 * marker and that location. Empty input only sets an error on the field and skips dismiss.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.Editable;

import au.com.alnelin.R;
import au.com.alnelin.common.model.Placemark;
import au.com.alnelin.features.mapping.MappingFragment;
import au.com.alnelin.features.mapping.MappingFragmentMaps;
import au.com.alnelin.features.mapping.MappingPresenter;

import com.google.android.gms.maps.model.Marker;
import com.google.android.material.textfield.TextInputEditText;
import com.alnelin.api.models.Location;

import java.util.Objects;

public final class PlacemarkDialogClickListener implements DialogInterface.OnClickListener {
    public final TextInputEditText input;
    public final Location location;
    public final Marker marker;
    public final MappingFragment fragment;

    public PlacemarkDialogClickListener(TextInputEditText input, Marker marker, Location location, MappingFragment fragment) {
        this.input = input;
        this.marker = marker;
        this.location = location;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        dialog.getClass();
        TextInputEditText input = this.input;
        Editable text = input.getText();
        // Throws NullPointerException if the field has no Editable, before any length test.
        Objects.requireNonNull(text);
        if (String.valueOf(text).length() > 0) {
            String title = String.valueOf(input.getText());
            Marker marker = this.marker;
            marker.setTitle(title);
            Location location = this.location;
            if (location != null) {
                MappingPresenter mappingPresenter = this.fragment.getMappingPresenter();
                // The marker tag must be an Integer or null. The placemark takes the marker's own
                // position first and then the location's coordinates.
                Placemark placemark = new Placemark((Integer) marker.getTag(), marker.getTitle(), marker.getSnippet(), marker.getPosition().latitude, marker.getPosition().longitude, location.getLatitude(), location.getLongitude());
                mappingPresenter.databaseRepository.insertPlacemark(placemark);
            }
            // Hiding and then re-showing the info window makes the open window display the new
            // title.
            marker.hideInfoWindow();
            marker.showInfoWindow();
            dialog.dismiss();
            return;
        }
        input.setError(this.fragment.getResources().getString(R.string.placemark_input_error));
    }
}
