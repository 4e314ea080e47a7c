/*
 * Binds the country list's RecyclerView of a ChangeCountryFragment on top of the base binding.
 * Utils.findRequiredViewAsType throws IllegalStateException if recyclerView is missing or has
 * another type.
 */
package au.com.alnelin.features.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import butterknife.internal.Utils;

public class ChangeCountryFragment_ViewBinding extends AbstractFragment_ViewBinding {
  private ChangeCountryFragment target;

  public ChangeCountryFragment_ViewBinding(ChangeCountryFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChangeCountryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A repeated unbind throws at the check above because target is now null.
    this.target = null;

    target.recyclerView = null;

    // The base class's fields are released after this class's own.
    super.unbind();
  }
}
