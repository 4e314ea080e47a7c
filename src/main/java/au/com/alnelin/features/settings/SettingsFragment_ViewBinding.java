/*
 * Binds three views of the settings fragment layout into its package-private fields and sets them
 * back to null on unbind. SettingsFragment's ButterKnife.bind call uses this class.
 */
package au.com.alnelin.features.settings;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import butterknife.internal.Utils;

public class SettingsFragment_ViewBinding extends AbstractFragment_ViewBinding {
  private SettingsFragment target;

  /**
   * Each lookup fails at once if the id is missing from the layout or has the wrong view type, so
   * a layout change shows up on bind rather than later.
   */
  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    super(target, source);

    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mParentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'mParentLayout'", ConstraintLayout.class);
  }

  /**
   * A second unbind throws because target was cleared the first time. The fields are nulled before
   * the base class unbinds its own views.
   */
  @Override
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.mProgressBar = null;
    target.mParentLayout = null;

    super.unbind();
  }
}
