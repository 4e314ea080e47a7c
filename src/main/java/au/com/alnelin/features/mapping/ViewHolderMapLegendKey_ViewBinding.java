/*
 * Binds the four views of a map legend row into ViewHolderMapLegendKey and nulls them on unbind.
 * The four views are a MapLegendKeyView and three text views for the name, left and right labels.
 * The holder is stored first, and its null state later marks the binding as released.
 */
package au.com.alnelin.features.mapping;

import android.view.View;
import android.widget.TextView;

import au.com.alnelin.R;
import au.com.alnelin.common.widget.MapLegendKeyView;

import butterknife.Unbinder;

import unnamed.ViewFinder;

public class ViewHolderMapLegendKey_ViewBinding implements Unbinder {
    private ViewHolderMapLegendKey viewHolderMapLegendKey;

    public ViewHolderMapLegendKey_ViewBinding(ViewHolderMapLegendKey target, View source) {
        this.viewHolderMapLegendKey = target;

        // The name label's id, text_view_map_legend_name, fills the field textViewRadar. Because
        // the field name and the id differ, match them by id when editing the layout.
        target.textViewRadar = ViewFinder.findRequiredViewAsType(source, R.id.text_view_map_legend_name, "field 'textViewRadar'", TextView.class);
        target.viewMapLegendKey = ViewFinder.findRequiredViewAsType(source, R.id.view_map_legend_key, "field 'viewMapLegendKey'", MapLegendKeyView.class);
        target.textViewLegendLeft = ViewFinder.findRequiredViewAsType(source, R.id.text_view_map_legend_left, "field 'textViewLegendLeft'", TextView.class);
        target.textViewLegendRight = ViewFinder.findRequiredViewAsType(source, R.id.text_view_map_legend_right, "field 'textViewLegendRight'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewHolderMapLegendKey target = this.viewHolderMapLegendKey;
        if (target == null) {
            // A repeat unbind throws rather than silently doing nothing, so callers must unbind
            // exactly once.
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.viewHolderMapLegendKey = null;

        target.textViewRadar = null;
        target.viewMapLegendKey = null;
        target.textViewLegendLeft = null;
        target.textViewLegendRight = null;
    }
}
