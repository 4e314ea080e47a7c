/*
 * Binds SunFragment's empty-state text, swipe-refresh layout and recyclerViewRight after the
 * superclass binding. unbind clears these three before calling the superclass unbind.
 */
package au.com.alnelin.features.sun;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import unnamed.ViewLookup;

public class SunFragment_ViewBinding extends AbstractFragment_ViewBinding {
    private SunFragment target;

    public SunFragment_ViewBinding(SunFragment target, View source) {
        super(target, source);
        this.target = target;
        // android.R.id.empty is the platform id, so the layout must use that id rather than one
        // from the app's R.
        target.mEmptyView = ViewLookup.findRequiredViewAsType(source, android.R.id.empty, "field 'mEmptyView'", TextView.class);
        target.mSwipeRefreshLayout = ViewLookup.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // This lookup uses the optional variant, not the required one used for the two fields
        // above.
        target.recyclerViewRight = ViewLookup.findOptionalViewAsType(source, R.id.recyclerViewRight, "field 'recyclerViewRight'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SunFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEmptyView = null;
        target.mSwipeRefreshLayout = null;
        target.recyclerViewRight = null;

        super.unbind();
    }
}
