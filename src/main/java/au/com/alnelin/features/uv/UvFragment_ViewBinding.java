/*
 * Wires the UV fragment's empty-state text, swipe-to-refresh container and right-hand list to
 * views in its layout, and clears them again on unbind. The base fragment binding is set up first
 * in the constructor and released last in unbind.
 */
package au.com.alnelin.features.uv;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import unnamed.ViewFinder;

public class UvFragment_ViewBinding extends AbstractFragment_ViewBinding {
  private UvFragment target;

  public UvFragment_ViewBinding(UvFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mEmptyView = ViewFinder.findRequiredViewAsType(source, android.R.id.empty, "field 'mEmptyView'", TextView.class);
    target.mSwipeRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // Only this view uses findViewAsType instead of the required lookup used for the two fields
    // above, the same choice WeatherFragment_ViewBinding makes for this field.
    target.recyclerViewRight = ViewFinder.findViewAsType(source, R.id.recycler_view_right_element, "field 'recyclerViewRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UvFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerViewRight = null;

    super.unbind();
  }
}
