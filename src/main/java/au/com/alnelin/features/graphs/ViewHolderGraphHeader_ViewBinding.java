/*
 * Binds a ViewHolderGraphHeader's header text from its row view through an optional lookup, and
 * unbind sets it back to null.
 */
package au.com.alnelin.features.graphs;

import android.view.View;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.BindingUtils;

public class ViewHolderGraphHeader_ViewBinding implements Unbinder {
  private ViewHolderGraphHeader target;

  public ViewHolderGraphHeader_ViewBinding(ViewHolderGraphHeader target, View source) {
    this.target = target;

    target.textViewHeader = BindingUtils.findOptionalViewAsType(source, R.id.tv_header, "field 'textViewHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderGraphHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so a second unbind fails the check above with
    // IllegalStateException.
    this.target = null;

    target.textViewHeader = null;
  }
}
