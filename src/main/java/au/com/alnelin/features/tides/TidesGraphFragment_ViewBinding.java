/*
 * Fills TidesGraphFragment's mGraphView and mLabelsView from the ids graph and measurements after
 * the superclass binding, using butterknife's Utils lookup. Both are cleared on unbind before the
 * superclass unbind.
 */
package au.com.alnelin.features.tides;

import android.view.View;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;
import au.com.alnelin.common.graphs.GenericGraph;
import au.com.alnelin.common.graphs.GenericGraphLabels;

import butterknife.internal.Utils;

public class TidesGraphFragment_ViewBinding extends AbstractFragment_ViewBinding {
    private TidesGraphFragment target;

    public TidesGraphFragment_ViewBinding(TidesGraphFragment target, View source) {
        super(target, source);
        this.target = target;
        // These are the same two fields TidesGraphFragment marks with @BindView, under the same
        // ids.
        target.mGraphView = Utils.findRequiredViewAsType(source, R.id.graph, "field 'mGraphView'", GenericGraph.class);
        target.mLabelsView = Utils.findRequiredViewAsType(source, R.id.measurements, "field 'mLabelsView'", GenericGraphLabels.class);
    }

    @Override
    public void unbind() {
        TidesGraphFragment target = this.target;
        // With target already null a second unbind throws, so the fields are cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mGraphView = null;
        target.mLabelsView = null;

        super.unbind();
    }
}
