/*
 * Binds the single header text view of ViewHolderMapLayerHeader from its item view and clears it
 * again on unbind, which throws if called a second time.
 */
package au.com.alnelin.features.mapping;

import android.view.View;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class ViewHolderMapLayerHeader_ViewBinding implements Unbinder {
    private ViewHolderMapLayerHeader viewHolderMapLayerHeader;

    public ViewHolderMapLayerHeader_ViewBinding(ViewHolderMapLayerHeader target, View source) {
        this.viewHolderMapLayerHeader = target;

        target.textViewHeader = ViewFinder.findRequiredViewAsType(source, R.id.map_layer_header, "field 'textViewHeader'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewHolderMapLayerHeader target = this.viewHolderMapLayerHeader;
        // Null here means unbind already ran. The stored holder is dropped before the field is
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.viewHolderMapLayerHeader = null;

        target.textViewHeader = null;
    }
}
