/*
 * Binds SwellFragment's empty-state text, swipe-refresh layout and recyclerViewRight once the
 * superclass binding has run. unbind reverses this, clearing its own three fields before the
 * superclass ones.
 */
package au.com.alnelin.features.swell;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import unnamed.ViewLookup;

public class SwellFragment_ViewBinding extends AbstractFragment_ViewBinding {
    private SwellFragment target;

    public SwellFragment_ViewBinding(SwellFragment target, View source) {
        super(target, source);
        this.target = target;
        // The empty view is found under the platform id android.R.id.empty rather than an app id.
        target.mEmptyView = ViewLookup.findRequiredViewAsType(source, android.R.id.empty, "field 'mEmptyView'", TextView.class);
        target.mSwipeRefreshLayout = ViewLookup.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Only this lookup uses the optional variant; the other two are required.
        target.recyclerViewRight = ViewLookup.findOptionalViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SwellFragment target = this.target;
        // Throws on a second unbind, since target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mSwipeRefreshLayout = null;
        target.recyclerViewRight = null;

        super.unbind();
    }
}
