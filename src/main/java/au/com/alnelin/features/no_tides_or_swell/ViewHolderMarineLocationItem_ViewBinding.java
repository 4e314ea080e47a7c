/*
 * Connects the icon, name and distance widgets of a marine location row to the fields of its
 * ViewHolderMarineLocationItem, and releases them through the ButterKnife Unbinder contract; with
 * no base binding, there is nothing to chain to in either direction.
 */
package au.com.alnelin.features.no_tides_or_swell;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import unnamed.agn;

public class ViewHolderMarineLocationItem_ViewBinding implements Unbinder {
  private ViewHolderMarineLocationItem target;

  public ViewHolderMarineLocationItem_ViewBinding(ViewHolderMarineLocationItem target,
      View source) {
    this.target = target;

    // Each call gets the row's root view, a resource id, a label naming the field, and the type
    // the field expects.
    target.locationImageView = agn.b(source, R.id.imageViewMarineLocationIcon, "field 'locationImageView'", ImageView.class);
    target.locationNameTextView = agn.b(source, R.id.textViewMarineLocationName, "field 'locationNameTextView'", TextView.class);
    target.locationDistanceTextView = agn.b(source, R.id.textViewMarineLocationDistance, "field 'locationDistanceTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewHolderMarineLocationItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a repeated unbind throws rather than clearing the fields twice.
    this.target = null;

    target.locationImageView = null;
    target.locationNameTextView = null;
    target.locationDistanceTextView = null;
  }
}
