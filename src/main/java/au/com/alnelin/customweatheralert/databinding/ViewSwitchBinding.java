package au.com.alnelin.customweatheralert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

import com.google.firebase.messaging.f;

/**
 * Binding for a titled switch with a divider, built by inflating into a given parent.
 */
public final class ViewSwitchBinding implements ViewBinding {
    public final View divider;
    public final SwitchCompat switchCompat;
    public final TextView titleTextView;

    public ViewSwitchBinding(View divider, SwitchCompat switchCompat, TextView titleTextView) {
        this.divider = divider;
        this.switchCompat = switchCompat;
        this.titleTextView = titleTextView;
    }

    public static ViewSwitchBinding inflate(LayoutInflater inflater, ConstraintLayout parent) {
        String missingId;
        // Passing parent with attachToRoot false takes layout params from parent without adding
        // the view yet.
        View root = inflater.inflate(R.layout.view_switch, parent, false);
        // Added before any lookup, so the root stays in parent even when a view is missing.
        parent.addView(root);
        int i = R.id.divider;
        View divider = ViewBindings.a(i, root);
        if (divider != null) {
            // The resource ID is switchCompact while the field it fills is switchCompat.
            i = R.id.switchCompact;
            SwitchCompat switchCompact = (SwitchCompat) ViewBindings.a(i, root);
            if (switchCompact != null) {
                i = R.id.titleTextView;
                TextView titleTextView = (TextView) ViewBindings.a(i, root);
                if (titleTextView != null) {
                    // the inflated root is expected to be a ConstraintLayout
                    ConstraintLayout rootLayout = (ConstraintLayout) root;
                    return new ViewSwitchBinding(divider, switchCompact, titleTextView);
                }
            }
        }
        missingId = root.getResources().getResourceName(i);
        f.k("Missing required view with ID: ".concat(missingId));
        // If the call above returns, a missing view yields null, so callers must check.
        return null;
    }
}
