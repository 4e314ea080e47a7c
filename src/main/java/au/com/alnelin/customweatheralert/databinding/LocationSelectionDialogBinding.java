package au.com.alnelin.customweatheralert.databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Exposes the confirm button and the location list; the constructor order is root, button, then
 * list.
 */
public final class LocationSelectionDialogBinding implements ViewBinding {
    public final Button confirmButton;
    public final RecyclerView locationRecyclerView;

    public LocationSelectionDialogBinding(ConstraintLayout rootView, Button confirmButton, RecyclerView locationRecyclerView) {
        this.confirmButton = confirmButton;
        this.locationRecyclerView = locationRecyclerView;
    }
}
