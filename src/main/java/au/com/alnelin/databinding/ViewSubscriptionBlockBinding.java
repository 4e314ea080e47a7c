/*
 * Binds a block with a description text and a learn-more button under a ConstraintLayout root.
 * bind requires descriptionTextView, guideline5 and learnMoreButton in that order and throws
 * NullPointerException naming the first missing one; the guideline is checked but not kept.
 */
package au.com.alnelin.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;


public final class ViewSubscriptionBlockBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView descriptionTextView;

    @NonNull
    public final Button learnMoreButton;

    /**
     * Parameters come in the order button, text, root, unlike the field order, and bind passes
     * them the same way.
     */
    public ViewSubscriptionBlockBinding(
            @NonNull Button learnMoreButton,
            @NonNull TextView descriptionTextView,
            @NonNull ConstraintLayout rootView
    ) {
        this.rootView = rootView;
        this.descriptionTextView = descriptionTextView;
        this.learnMoreButton = learnMoreButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * The root is cast to ConstraintLayout only on success, after all three lookups, so a missing
     * child is reported before any ClassCastException from a wrong root type.
     */
    public static ViewSubscriptionBlockBinding bind(@NonNull View rootView) {
        // Leaving the block early reports the id of the last required view that was looked up.
        int id;
        missingId: {
            id = R.id.descriptionTextView;
            TextView descriptionTextView = ViewBindings.findChildViewById(rootView, R.id.descriptionTextView);
            if (descriptionTextView == null) {
                break missingId;
            }

            // guideline5 must exist even though no field keeps it.
            id = R.id.guideline5;
            Guideline guideLine = ViewBindings.findChildViewById(rootView, R.id.guideline5);
            if (guideLine == null) {
                break missingId;
            }

            id = R.id.learnMoreButton;
            Button learnMoreButton = ViewBindings.findChildViewById(rootView, R.id.learnMoreButton);
            if (learnMoreButton == null) {
                break missingId;
            }

            return new ViewSubscriptionBlockBinding(learnMoreButton, descriptionTextView,
                    (ConstraintLayout) rootView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
