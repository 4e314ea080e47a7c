/*
 * Assigns ViewHolderTabOrder's four view fields from the row view, and clears them on unbind.
 * Every lookup is required and throws when its id is missing.
 */
package au.com.alnelin.features.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewHolderTabOrder_ViewBinding implements Unbinder {
  private ViewHolderTabOrder target;

  public ViewHolderTabOrder_ViewBinding(ViewHolderTabOrder target, View source) {
    this.target = target;

    target.imageViewMenu = Utils.findRequiredViewAsType(source, R.id.imageViewMenu, "field 'imageViewMenu'", ImageView.class);
    target.textViewMenuName = Utils.findRequiredViewAsType(source, R.id.textViewMenuName, "field 'textViewMenuName'", TextView.class);
    // touchAreaView is declared as a plain View, so it is found without a type check. The other
    // three are checked against ImageView or TextView.
    target.touchAreaView = Utils.findRequiredView(source, R.id.touchAreaView, "field 'touchAreaView'");
    target.handle = Utils.findRequiredViewAsType(source, R.id.handle, "field 'handle'", ImageView.class);
  }

  @Override
  public void unbind() {
    ViewHolderTabOrder target = this.target;
    // The holder reference is nulled before the fields, so calling unbind twice throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewMenu = null;
    target.textViewMenuName = null;
    target.touchAreaView = null;
    target.handle = null;
  }
}
