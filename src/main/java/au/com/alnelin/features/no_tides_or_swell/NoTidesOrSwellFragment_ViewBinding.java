/*
 * Binds the empty-state view and the progress bar of a NoTidesOrSwellFragment after the base
 * binding has bound its own fields, and clears both again on unbind.
 */
package au.com.alnelin.features.no_tides_or_swell;

import android.view.View;
import android.widget.ProgressBar;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import unnamed.agn;

public class NoTidesOrSwellFragment_ViewBinding extends AbstractFragment_ViewBinding {
  private NoTidesOrSwellFragment target;

  public NoTidesOrSwellFragment_ViewBinding(NoTidesOrSwellFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each field is set from a call that gets the source view, a resource id and a label naming
    // the field; the empty view uses the platform id android.R.id.empty.
    target.mEmptyView = agn.a(source, android.R.id.empty, "field 'mEmptyView'");
    target.mProgressBar = agn.b(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NoTidesOrSwellFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail at the check above.
    this.target = null;

    target.mEmptyView = null;
    target.mProgressBar = null;

    super.unbind();
  }
}
