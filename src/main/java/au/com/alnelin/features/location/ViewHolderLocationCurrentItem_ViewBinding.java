/*
 * Binds the current-location row's name TextView into ViewHolderLocationCurrentItem.
 * findRequiredViewAsType throws when the id is missing or the view is not a TextView. unbind
 * clears the field, and a second unbind throws IllegalStateException.
 */
package au.com.alnelin.features.location;

import android.view.View;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewHolderLocationCurrentItem_ViewBinding implements Unbinder {
  private ViewHolderLocationCurrentItem target;

  public ViewHolderLocationCurrentItem_ViewBinding(ViewHolderLocationCurrentItem target,
      View source) {
    this.target = target;

    target.textViewLocation = Utils.findRequiredViewAsType(source, R.id.textViewLocation, "field 'textViewLocation'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderLocationCurrentItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLocation = null;
  }
}
