/*
 * Binds the general row's switch and label into the holder's fields and sets them back to null on
 * unbind.
 */
package au.com.alnelin.features.settings;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewHolderGeneral_ViewBinding implements Unbinder {
  private ViewHolderGeneral target;

  /**
   * Fails at once if either id is missing or has the wrong view type in the row layout.
   */
  public ViewHolderGeneral_ViewBinding(ViewHolderGeneral target, View source) {
    this.target = target;

    target.switchWidget = Utils.findRequiredViewAsType(source, R.id.switchWidget, "field 'switchWidget'", Switch.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
  }

  /**
   * Throws on a second call. It clears both fields and has no parent binding to unbind.
   */
  @Override
  public void unbind() {
    ViewHolderGeneral target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchWidget = null;
    target.textView = null;
  }
}
