/*
 * Binds a recent row's name and last-visited TextViews, the add-location ImageView and the
 * viewLocationAdd container into ViewHolderLocationRecentItem. Lookups throw when an id is missing
 * or of the wrong type. unbind clears all four fields once and throws if called again.
 */
package au.com.alnelin.features.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import au.com.alnelin.R;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewHolderLocationRecentItem_ViewBinding implements Unbinder {
  private ViewHolderLocationRecentItem target;

  public ViewHolderLocationRecentItem_ViewBinding(ViewHolderLocationRecentItem target,
      View source) {
    this.target = target;

    target.textViewLocationName = Utils.findRequiredViewAsType(source, R.id.textViewLocationName, "field 'textViewLocationName'", TextView.class);
    target.textViewLastVisited = Utils.findRequiredViewAsType(source, R.id.textViewLastVisited, "field 'textViewLastVisited'", TextView.class);
    // addLocationImageView comes from the layout id imageAddLocation.
    target.addLocationImageView = Utils.findRequiredViewAsType(source, R.id.imageAddLocation, "field 'addLocationImageView'", ImageView.class);
    // viewLocationAdd is bound as a plain View, so any view type under that id is accepted.
    target.viewLocationAdd = Utils.findRequiredView(source, R.id.viewLocationAdd, "field 'viewLocationAdd'");
  }

  @Override
  public void unbind() {
    ViewHolderLocationRecentItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLocationName = null;
    target.textViewLastVisited = null;
    target.addLocationImageView = null;
    target.viewLocationAdd = null;
  }
}
