/*
 * Binds the warnings fragment's list, empty-state text, swipe-to-refresh container and parent
 * frame layout after the base fragment binding has run. It releases them before handing unbind
 * back to the superclass. All four lookups use the required variant, unlike the weather and UV
 * fragments, which look up some of their views with findViewAsType.
 */
package au.com.alnelin.features.warning;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;
import au.com.alnelin.common.widget.RecyclerViewWithEmptyView;

import unnamed.ViewFinder;

public class WarningsFragment_ViewBinding extends AbstractFragment_ViewBinding {
  private WarningsFragment target;

  public WarningsFragment_ViewBinding(WarningsFragment target, View source) {
    super(target, source);

    this.target = target;

    // The list is found by the platform id android.R.id.list and typed as
    // RecyclerViewWithEmptyView, and the empty text on the next line uses android.R.id.empty.
    target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, android.R.id.list, "field 'mRecyclerView'", RecyclerViewWithEmptyView.class);
    target.mEmptyView = ViewFinder.findRequiredViewAsType(source, android.R.id.empty, "field 'mEmptyView'", TextView.class);
    target.mSwipeRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mParentlayout = ViewFinder.findRequiredViewAsType(source, R.id.parentLayout, "field 'mParentlayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    WarningsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mEmptyView = null;
    target.mSwipeRefreshLayout = null;
    target.mParentlayout = null;

    super.unbind();
  }
}
