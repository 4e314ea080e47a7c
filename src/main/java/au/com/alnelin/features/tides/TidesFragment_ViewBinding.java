/*
 * Binds TidesFragment's empty-state text, recyclerViewRight and swipe-refresh layout once the
 * superclass binding has run. unbind clears the same three in the same order, then calls the
 * superclass unbind.
 */
package au.com.alnelin.features.tides;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import unnamed.ViewLookup;

public class TidesFragment_ViewBinding extends AbstractFragment_ViewBinding {
    private TidesFragment target;

    public TidesFragment_ViewBinding(TidesFragment target, View source) {
        super(target, source);
        this.target = target;
        // Looked up under the platform id android.R.id.empty, not an id from the app's R.
        target.mEmptyView = ViewLookup.findRequiredViewAsType(source, android.R.id.empty, "field 'mEmptyView'", TextView.class);
        // The only optional lookup here; the empty view and the swipe-refresh layout are required.
        target.recyclerViewRight = ViewLookup.findOptionalViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
        target.mSwipeRefreshLayout = ViewLookup.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind() {
        TidesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.recyclerViewRight = null;
        target.mSwipeRefreshLayout = null;

        super.unbind();
    }
}
