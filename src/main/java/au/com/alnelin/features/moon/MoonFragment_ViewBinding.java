/*
 * Binds the moon screen's views into MoonFragment on top of what AbstractFragment_ViewBinding
 * binds, and releases them on unbind before the superclass does. Two views use required lookups.
 * recyclerViewRight uses the optional variant, so it is the one field here whose id is not
 * demanded of every layout.
 */
package au.com.alnelin.features.moon;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import unnamed.ViewFinder;

public class MoonFragment_ViewBinding extends AbstractFragment_ViewBinding {
    private MoonFragment moonFragment;

    public MoonFragment_ViewBinding(MoonFragment target, View source) {
        super(target, source);

        this.moonFragment = target;

        // The empty view comes from the platform id android.R.id.empty, not from the app's own R
        // class.
        target.mEmptyView = ViewFinder.findRequiredViewAsType(source, android.R.id.empty, "field 'mEmptyView'", TextView.class);
        target.mSwipeRefreshLayout = ViewFinder.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.recyclerViewRight = ViewFinder.findOptionalViewAsType(source, R.id.rv_right, "field 'recyclerViewRight'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MoonFragment target = this.moonFragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.moonFragment = null;

        target.mEmptyView = null;
        target.mSwipeRefreshLayout = null;
        target.recyclerViewRight = null;

        super.unbind();
    }
}
