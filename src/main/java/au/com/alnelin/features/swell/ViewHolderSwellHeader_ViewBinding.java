/*
 * Binds the two swell header labels, textViewSwellMin and textViewSwellMax, to
 * ViewHolderSwellHeader and clears them on unbind.
 */
package au.com.alnelin.features.swell;

import android.view.View;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.ViewLookup;

/**
 * A plain Unbinder with no superclass, so binding and unbinding cover only these two fields.
 */
public class ViewHolderSwellHeader_ViewBinding implements Unbinder {
    private ViewHolderSwellHeader target;

    public ViewHolderSwellHeader_ViewBinding(ViewHolderSwellHeader target, View source) {
        this.target = target;

        target.textViewSwellMin = ViewLookup.findRequiredViewAsType(source, R.id.textViewSwellMin, "field 'textViewSwellMin'", TextView.class);
        target.textViewSwellMax = ViewLookup.findRequiredViewAsType(source, R.id.textViewSwellMax, "field 'textViewSwellMax'", TextView.class);
    }

    @Override
    public void unbind() {
        ViewHolderSwellHeader target = this.target;
        // target is nulled before the fields, so a repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewSwellMin = null;
        target.textViewSwellMax = null;
    }
}
