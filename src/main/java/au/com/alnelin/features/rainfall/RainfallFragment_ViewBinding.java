/*
 * Binds the empty-state text, the swipe-to-refresh container and the right-hand list of a
 * RainfallFragment on top of the fields bound by AbstractFragment_ViewBinding. unbind clears these
 * three fields and then lets the base class clear its own.
 */
package au.com.alnelin.features.rainfall;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import unnamed.agn;

public class RainfallFragment_ViewBinding extends AbstractFragment_ViewBinding {
  private RainfallFragment target;

  public RainfallFragment_ViewBinding(RainfallFragment target, View source) {
    super(target, source);

    this.target = target;

    target.mEmptyView = agn.b(source, android.R.id.empty, "field 'mEmptyView'", TextView.class);
    target.mSwipeRefreshLayout = agn.b(source, R.id.swipe_container, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    // The list is the only field here filled through agn.a instead of agn.b; both take the
    // expected type.
    target.recyclerViewRight = agn.a(source, R.id.recyclerView_right, "field 'recyclerViewRight'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RainfallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEmptyView = null;
    target.mSwipeRefreshLayout = null;
    target.recyclerViewRight = null;

    // The base binding runs last, so this class's fields are already null when it releases the
    // fields it owns.
    super.unbind();
  }
}
