/*
 * Binds a layout whose ConstraintLayout root holds one required TextView,
 * text_view_location_precis, and exposes it as locationPrecisText.
 */
package au.com.alnelin.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

public final class RecyclerItemWeatherExpandedRegionPrecisBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView locationPrecisText;

    /**
     * Stores both references without checking them; bind is the path that finds and checks them.
     */
    public RecyclerItemWeatherExpandedRegionPrecisBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView locationPrecisText
    ) {
        this.rootView = rootView;
        this.locationPrecisText = locationPrecisText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Fails with NullPointerException naming text_view_location_precis when that child is missing,
     * and with ClassCastException if the root is not a ConstraintLayout; otherwise it wraps the
     * root and the text view.
     */
    public static RecyclerItemWeatherExpandedRegionPrecisBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the missing required view.
        int id;
        missingId: {
            id = R.id.text_view_location_precis;
            TextView textViewLocationPrecis = ViewBindings.findChildViewById(rootView, R.id.text_view_location_precis);
            if (textViewLocationPrecis == null) {
                break missingId;
            }

            return new RecyclerItemWeatherExpandedRegionPrecisBinding((ConstraintLayout) rootView,
                    textViewLocationPrecis);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
