/*
 * Wires the fragment's empty view and progress bar from the layout into LocationsFragment fields
 * and clears them again on unbind. The constructor lets the base class bind its views first.
 * unbind nulls this class's fields, then the base ones, and throws if called twice.
 */
package au.com.alnelin.features.location;

import android.view.View;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import butterknife.internal.Utils;

public class LocationsFragment_ViewBinding extends AbstractFragment_ViewBinding {
  private LocationsFragment target;

  public LocationsFragment_ViewBinding(LocationsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mEmptyView = Utils.findRequiredView(source, android.R.id.empty, "field 'mEmptyView'");
    target.mProgressBar = Utils.findRequiredView(source, R.id.progressBar, "field 'mProgressBar'");
  }

  @Override
  public void unbind() {
    LocationsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mProgressBar = null;

    super.unbind();
  }
}
