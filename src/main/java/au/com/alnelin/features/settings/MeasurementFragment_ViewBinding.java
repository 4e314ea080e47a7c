/*
 * Connects MeasurementFragment's recyclerView field to the view with R.id.recyclerView in its
 * layout, then disconnects it on unbind. A second unbind throws IllegalStateException, because the
 * target is cleared on the first call.
 */
package au.com.alnelin.features.settings;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import butterknife.internal.Utils;

public class MeasurementFragment_ViewBinding extends AbstractFragment_ViewBinding {

    private MeasurementFragment target;

    public MeasurementFragment_ViewBinding(MeasurementFragment target, View view) {
        super(target, view);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView;
        // the quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MeasurementFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first is what lets a repeated unbind be detected.
        this.target = null;
        target.recyclerView = null;

        super.unbind();
    }
}
