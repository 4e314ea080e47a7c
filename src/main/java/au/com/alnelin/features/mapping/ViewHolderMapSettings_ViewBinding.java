/*
 * Binds four text views of a map settings row into ViewHolderMapSettings and releases them on
 * unbind. The constructor and unbind handle the same four fields in the same order.
 */
package au.com.alnelin.features.mapping;

import android.view.View;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class ViewHolderMapSettings_ViewBinding implements Unbinder {
    /**
     * Holds the bound holder. It is null after unbind, which makes a second unbind throw.
     */
    private ViewHolderMapSettings viewHolderMapSettings;

    public ViewHolderMapSettings_ViewBinding(ViewHolderMapSettings target, View source) {
        this.viewHolderMapSettings = target;

        // Every lookup here requests TextView, so each of these ids has to be a TextView in the
        // inflated layout.
        target.mapTypeTextView = ViewFinder.findRequiredViewAsType(source, R.id.map_type_text_view, "field 'mapTypeTextView'", TextView.class);
        target.scaleTextView = ViewFinder.findRequiredViewAsType(source, R.id.scale_text_view, "field 'scaleTextView'", TextView.class);
        target.favouritesTextView = ViewFinder.findRequiredViewAsType(source, R.id.favourites_text_view, "field 'favouritesTextView'", TextView.class);
        target.opacityTextView = ViewFinder.findRequiredViewAsType(source, R.id.opacity_text_view, "field 'opacityTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewHolderMapSettings target = this.viewHolderMapSettings;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.viewHolderMapSettings = null;

        target.mapTypeTextView = null;
        target.scaleTextView = null;
        target.favouritesTextView = null;
        target.opacityTextView = null;
    }
}
