/*
 * Extends the base fragment binding with three WindFragment views: the empty-state text, the
 * swipe-refresh layout and a right-hand recycler view. Construction binds the base fields first.
 * Unbinding clears this class's fields first and the base fields last.
 */
package au.com.alnelin.features.wind;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import unnamed.Utils;

public class WindFragment_ViewBinding extends AbstractFragment_ViewBinding {
  private WindFragment target;

  public WindFragment_ViewBinding(WindFragment target, View source) {
    // Java requires the super call first, so the base binding assigns its fields before this class
    // assigns its own.
    super(target, source);
    this.target = target;

    // The empty view is found by the platform id android.R.id.empty, not by an app id.
    target.mEmptyView = Utils.findRequiredViewAsType(source, android.R.id.empty, "field 'mEmptyView'", TextView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Unlike the two lookups above, this one goes through findOptionalViewAsType and uses a
    // numeric literal id.
    target.recyclerViewRight = Utils.findOptionalViewAsType(source, 2131362142, "field 'recyclerViewRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WindFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerViewRight = null;

    // Runs after this class's fields are nulled, so the base binding is released last.
    super.unbind();
  }
}
