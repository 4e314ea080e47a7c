/*
 * Binds the weather fragment's empty-state text, swipe-to-refresh container and right-hand list on
 * top of the base fragment binding. It nulls them before calling the superclass unbind.
 */
package au.com.alnelin.features.weather;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import unnamed.ViewFinder;

public class WeatherFragment_ViewBinding extends AbstractFragment_ViewBinding {
  private WeatherFragment target;

  public WeatherFragment_ViewBinding(WeatherFragment target, View source) {
    super(target, source);

    this.target = target;

    // Only mSwipeRefreshLayout goes through findRequiredViewAsType. The empty text and the
    // right-hand list use findViewAsType, whereas UvFragment_ViewBinding uses the required variant
    // for its empty view.
    target.mEmptyView = ViewFinder.findViewAsType(source, android.R.id.empty, "field 'mEmptyView'", TextView.class);
    target.mSwipeRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.recyclerViewRight = ViewFinder.findViewAsType(source, R.id.recycler_view_right_element, "field 'recyclerViewRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeatherFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerViewRight = null;

    super.unbind();
  }
}
