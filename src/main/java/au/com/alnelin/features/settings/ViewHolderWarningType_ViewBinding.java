/*
 * Assigns ViewHolderWarningType's icon, name, check box and parent layout fields from the row
 * view, and clears them on unbind. parent must be a ConstraintLayout, because
 * ViewHolderWarningType puts its row click handler on it. Lookups throw if an id is missing or has
 * another type. unbind nulls the holder reference first, so a second call throws
 * IllegalStateException.
 */
package au.com.alnelin.features.settings;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.alnelin.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewHolderWarningType_ViewBinding implements Unbinder {
  private ViewHolderWarningType target;

  public ViewHolderWarningType_ViewBinding(ViewHolderWarningType target, View source) {
    this.target = target;

    target.imageViewIcon = Utils.findRequiredViewAsType(source, R.id.imageViewIcon, "field 'imageViewIcon'", ImageView.class);
    target.textViewName = Utils.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TextView.class);
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderWarningType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewIcon = null;
    target.textViewName = null;
    target.checkBox = null;
    target.parent = null;
  }
}
