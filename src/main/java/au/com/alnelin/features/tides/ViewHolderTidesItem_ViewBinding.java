/*
 * Binds a tides row's day-of-week label and its TidesCellLinearLayout, and nulls both on unbind.
 */
package au.com.alnelin.features.tides;

import android.view.View;
import android.widget.TextView;

import au.com.alnelin.R;
import au.com.alnelin.common.widget.TidesCellLinearLayout;

import butterknife.Unbinder;

import unnamed.ViewLookup;

public class ViewHolderTidesItem_ViewBinding implements Unbinder {
    private ViewHolderTidesItem target;

    public ViewHolderTidesItem_ViewBinding(ViewHolderTidesItem target, View source) {
        this.target = target;

        target.dayOfWeekTextView = ViewLookup.findRequiredViewAsType(source, R.id.dayOfWeekTextView, "field 'dayOfWeekTextView'", TextView.class);
        // The id tideCellLayout and the field tideLinearLayout differ in name, so renaming either
        // means updating this lookup.
        target.tideLinearLayout = ViewLookup.findRequiredViewAsType(source, R.id.tideCellLayout, "field 'tideLinearLayout'", TidesCellLinearLayout.class);
    }

    @Override
    public void unbind() {
        ViewHolderTidesItem target = this.target;
        // A second unbind throws here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dayOfWeekTextView = null;
        target.tideLinearLayout = null;
    }
}
