/*
 * Fills the six views of one ViewHolderSunItem row and nulls the same six on unbind. These are a
 * day-of-week label, first light, sunrise, sunset and last light labels, and a
 * SunCellConstraintLayout.
 */
package au.com.alnelin.features.sun;

import android.view.View;
import android.widget.TextView;

import au.com.alnelin.R;
import au.com.alnelin.common.widget.SunCellConstraintLayout;

import butterknife.Unbinder;

import unnamed.ViewLookup;

/**
 * As a plain Unbinder it has no superclass step in either direction, unlike
 * SunFragment_ViewBinding.
 */
public class ViewHolderSunItem_ViewBinding implements Unbinder {
    private ViewHolderSunItem target;

    public ViewHolderSunItem_ViewBinding(ViewHolderSunItem target, View source) {
        this.target = target;

        target.dayOfWeekTextView = ViewLookup.findRequiredViewAsType(source, R.id.dayOfWeekTextView, "field 'dayOfWeekTextView'", TextView.class);
        target.firstLightTextView = ViewLookup.findRequiredViewAsType(source, R.id.firstLightTextView, "field 'firstLightTextView'", TextView.class);
        target.sunriseTextView = ViewLookup.findRequiredViewAsType(source, R.id.sunriseTextView, "field 'sunriseTextView'", TextView.class);
        target.sunsetTextView = ViewLookup.findRequiredViewAsType(source, R.id.sunsetTextView, "field 'sunsetTextView'", TextView.class);
        target.lastLightTextView = ViewLookup.findRequiredViewAsType(source, R.id.lastLightTextView, "field 'lastLightTextView'", TextView.class);
        // The field is named sunCellLinearLayout, but the lookup casts to SunCellConstraintLayout,
        // so the field's declared type must accept that class.
        target.sunCellLinearLayout = ViewLookup.findRequiredViewAsType(source, R.id.sunCellLinearLayout, "field 'sunCellLinearLayout'", SunCellConstraintLayout.class);
    }

    @Override
    public void unbind() {
        ViewHolderSunItem target = this.target;
        // A second unbind finds target already null and throws instead of touching the row again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dayOfWeekTextView = null;
        target.firstLightTextView = null;
        target.sunriseTextView = null;
        target.sunsetTextView = null;
        target.lastLightTextView = null;
        target.sunCellLinearLayout = null;
    }
}
