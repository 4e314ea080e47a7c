/*
 * Binds the four header views of ViewHolderSunHeader, an image and a text for each of a left and a
 * right side, and clears them on unbind.
 */
package au.com.alnelin.features.sun;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.ViewLookup;

/**
 * Implements butterknife's Unbinder directly rather than extending a fragment binding, so there is
 * no superclass to bind first or to unbind last.
 */
public class ViewHolderSunHeader_ViewBinding implements Unbinder {
    private ViewHolderSunHeader target;

    public ViewHolderSunHeader_ViewBinding(ViewHolderSunHeader target, View source) {
        this.target = target;

        target.imageViewLeft = ViewLookup.findRequiredViewAsType(source, R.id.imageViewLeft, "field 'imageViewLeft'", ImageView.class);
        target.textViewLeft = ViewLookup.findRequiredViewAsType(source, R.id.textViewLeft, "field 'textViewLeft'", TextView.class);
        target.imageViewRight = ViewLookup.findRequiredViewAsType(source, R.id.imageViewRight, "field 'imageViewRight'", ImageView.class);
        target.textViewRight = ViewLookup.findRequiredViewAsType(source, R.id.textViewRight, "field 'textViewRight'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewHolderSunHeader target = this.target;
        // Nulling this.target before the fields makes a second unbind throw here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewLeft = null;
        target.textViewLeft = null;
        target.imageViewRight = null;
        target.textViewRight = null;
    }
}
