/*
 * Connects the three view fields of ViewHolderNotification to views in its inflated row, and
 * clears them again. The constructor finds each view by id in source and assigns it to the target.
 * unbind nulls those fields and can run only once.
 */
package au.com.alnelin.features.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewHolderNotification_ViewBinding implements Unbinder {
  private ViewHolderNotification target;

  public ViewHolderNotification_ViewBinding(ViewHolderNotification target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so a layout change shows up at bind time rather than as a later null.
    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageViewIcon, "field 'imageViewIcon'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.textViewRegion = Utils.findRequiredViewAsType(source, R.id.textViewRegion, "field 'textViewRegion'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderNotification target = this.target;
    // target is cleared before the fields, so a second unbind finds null and throws instead of
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewIcon = null;
    target.textViewName = null;
    target.textViewRegion = null;
  }
}
