/*
 * Wires the views of a mapping fragment's layout into fields of MappingFragmentBase and releases
 * them again. The constructor first lets AbstractFragment_ViewBinding bind the inherited part,
 * then looks up fourteen views by resource id under source and assigns each to a field of the
 * target. unbind reverses this: it nulls those fourteen fields and then hands off to the
 * superclass. The binding is built once with the inflated view, and unbind can be called only
 * once.
 */
package au.com.alnelin.features.mapping;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;
import au.com.alnelin.common.widget.PlayPauseSeekBar;

import unnamed.ViewFinder;

public class MappingFragmentBase_ViewBinding extends AbstractFragment_ViewBinding {
    /**
     * Target kept so unbind can reach it. It is non-null from construction until the first unbind,
     * and its null value is what marks the binding as already cleared.
     */
    private MappingFragmentBase mappingFragment;

    public MappingFragmentBase_ViewBinding(MappingFragmentBase target, View source) {
        // The superclass binding runs first, so the inherited fields are set before the fourteen
        // below.
        super(target, source);

        this.mappingFragment = target;

        // Each lookup passes the resource id to search for under source, a text naming the field
        // it fills, and the class the view is requested as. The id and class have to agree with
        // the layout; for example, map_seek_bar is requested as a PlayPauseSeekBar.
        target.mMapSeekBar = ViewFinder.findRequiredViewAsType(source, R.id.map_seek_bar, "field 'mMapSeekBar'", PlayPauseSeekBar.class);
        target.mDateTime = ViewFinder.findRequiredViewAsType(source, R.id.date_time, "field 'mDateTime'", TextView.class);
        target.mRecyclerView = ViewFinder.findRequiredViewAsType(source, R.id.rv_map_bottom, "field 'mRecyclerView'", RecyclerView.class);
        target.mRecyclerViewForKeys = ViewFinder.findRequiredViewAsType(source, R.id.rv_map_bottom_for_keys, "field 'mRecyclerViewForKeys'", RecyclerView.class);
        target.mProgressBar = ViewFinder.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
        target.leftMenuIcon = ViewFinder.findRequiredViewAsType(source, R.id.left_menu_icon, "field 'leftMenuIcon'", ImageView.class);
        target.rightMenuIcon = ViewFinder.findRequiredViewAsType(source, R.id.right_menu_icon, "field 'rightMenuIcon'", ImageView.class);
        target.toggleNationalAndRegionalTextView = ViewFinder.findRequiredViewAsType(source, R.id.toggle_national_and_regional_text, "field 'toggleNationalAndRegionalTextView'", TextView.class);
        target.progressTextView = ViewFinder.findRequiredViewAsType(source, R.id.progress_text_view, "field 'progressTextView'", TextView.class);
        target.parentLayout = ViewFinder.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", ConstraintLayout.class);
        target.mShuttleView = ViewFinder.findRequiredViewAsType(source, R.id.tv_shuttle_box, "field 'mShuttleView'", TextView.class);
        target.bottomBarContent = ViewFinder.findRequiredViewAsType(source, R.id.bottom_bar_content, "field 'bottomBarContent'", ConstraintLayout.class);
        target.bottomBarHeader = ViewFinder.findRequiredViewAsType(source, R.id.bottom_bar_header, "field 'bottomBarHeader'", ConstraintLayout.class);
        target.mapLayout = ViewFinder.findRequiredViewAsType(source, R.id.map_layout, "field 'mapLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local before the field is cleared, so the nulling below can
        // still reach the fragment.
        MappingFragmentBase target = this.mappingFragment;
        // A second call finds the field already null and throws instead of clearing anything
        // twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared first, so any later unbind call hits the check above.
        this.mappingFragment = null;

        target.mMapSeekBar = null;
        target.mDateTime = null;
        target.mRecyclerView = null;
        target.mRecyclerViewForKeys = null;
        target.mProgressBar = null;
        target.leftMenuIcon = null;
        target.rightMenuIcon = null;
        target.toggleNationalAndRegionalTextView = null;
        target.progressTextView = null;
        target.parentLayout = null;
        target.mShuttleView = null;
        target.bottomBarContent = null;
        target.bottomBarHeader = null;
        target.mapLayout = null;

        // This class releases its own fields before the superclass releases its fields, which is
        // the reverse of the constructor's order.
        super.unbind();
    }
}
