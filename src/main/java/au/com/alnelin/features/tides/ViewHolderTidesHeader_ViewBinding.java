/*
 * Binds the next-low and next-high tide views, an image and a text for each, to
 * ViewHolderTidesHeader, and clears all four on unbind.
 */
package au.com.alnelin.features.tides;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.ViewLookup;

/**
 * Implements Unbinder directly, so there is no superclass binding to run before the lookups or
 * after the clearing.
 */
public class ViewHolderTidesHeader_ViewBinding implements Unbinder {
    private ViewHolderTidesHeader target;

    public ViewHolderTidesHeader_ViewBinding(ViewHolderTidesHeader target, View source) {
        this.target = target;

        // Each lookup is given the row view, an id, a text naming the field it fills and the
        // expected class; here the ids and field names match one to one.
        target.imageViewTideNextLow = ViewLookup.findRequiredViewAsType(source, R.id.imageViewTideNextLow, "field 'imageViewTideNextLow'", ImageView.class);
        target.textViewTideNextLow = ViewLookup.findRequiredViewAsType(source, R.id.textViewTideNextLow, "field 'textViewTideNextLow'", TextView.class);
        target.imageViewTideNextHigh = ViewLookup.findRequiredViewAsType(source, R.id.imageViewTideNextHigh, "field 'imageViewTideNextHigh'", ImageView.class);
        target.textViewTideNextHigh = ViewLookup.findRequiredViewAsType(source, R.id.textViewTideNextHigh, "field 'textViewTideNextHigh'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewHolderTidesHeader target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewTideNextLow = null;
        target.textViewTideNextLow = null;
        target.imageViewTideNextHigh = null;
        target.textViewTideNextHigh = null;
    }
}
