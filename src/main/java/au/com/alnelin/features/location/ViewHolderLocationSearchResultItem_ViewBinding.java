/*
 * Binds a search-result row's status icon, name and state texts, add control and root
 * ConstraintLayout into ViewHolderLocationSearchResultItem. Every lookup is required and typed,
 * and throws with the field name when an id is absent or of another type. unbind clears the target
 * reference before nulling the six fields, so a repeated call throws IllegalStateException.
 */
package au.com.alnelin.features.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.alnelin.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewHolderLocationSearchResultItem_ViewBinding implements Unbinder {
  private ViewHolderLocationSearchResultItem target;

  public ViewHolderLocationSearchResultItem_ViewBinding(ViewHolderLocationSearchResultItem target,
      View source) {
    this.target = target;

    // Several field names differ from their ids: imageLocationIcons reads imageLocationStatus,
    // imageLocationAdd reads imageAddLocation, and parentLayout reads constraintLayout.
    target.imageLocationIcons = Utils.findRequiredViewAsType(source, R.id.imageLocationStatus, "field 'imageLocationIcons'", ImageView.class);
    target.textViewLocationName = Utils.findRequiredViewAsType(source, R.id.textViewLocationName, "field 'textViewLocationName'", TextView.class);
    target.textViewLocationState = Utils.findRequiredViewAsType(source, R.id.textViewLocationState, "field 'textViewLocationState'", TextView.class);
    // Bound as a plain View, so no type check applies to this id.
    target.viewLocationAdd = Utils.findRequiredView(source, R.id.viewLocationAdd, "field 'viewLocationAdd'");
    target.imageLocationAdd = Utils.findRequiredViewAsType(source, R.id.imageAddLocation, "field 'imageLocationAdd'", ImageView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.constraintLayout, "field 'parentLayout'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderLocationSearchResultItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLocationIcons = null;
    target.textViewLocationName = null;
    target.textViewLocationState = null;
    target.viewLocationAdd = null;
    target.imageLocationAdd = null;
    target.parentLayout = null;
  }
}
