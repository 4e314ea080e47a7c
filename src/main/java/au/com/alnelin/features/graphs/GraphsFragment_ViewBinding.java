/*
 * Looks up each of a GraphsFragment's views in the source view by resource id and assigns it to
 * the matching field, after the base binding has done its own work. unbind clears those fields and
 * then defers to the base. Each field uses either a required or an optional lookup, and that
 * choice decides how a layout lacking the id is treated. The binding keeps its fragment until
 * unbind, and a second unbind throws IllegalStateException.
 */
package au.com.alnelin.features.graphs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;
import au.com.alnelin.common.graphs.GenericGraph;
import au.com.alnelin.common.graphs.GenericGraphLabels;
import au.com.alnelin.common.widget.GenericGraphFrameLayout;
import au.com.alnelin.uilibrary.widgets.SegmentedGroup;

import unnamed.BindingUtils;

public class GraphsFragment_ViewBinding extends AbstractFragment_ViewBinding {
  /**
   * Held from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private GraphsFragment target;

  public GraphsFragment_ViewBinding(GraphsFragment target, View source) {
    // The base binding runs before this class assigns its own fields.
    super(target, source);

    this.target = target;

    // Each lookup passes the target field's name with the id; keep that string matching the field
    // when either is renamed.
    target.locationName = BindingUtils.findRequiredViewAsType(source, R.id.location_name, "field 'locationName'", TextView.class);
    target.locationRegion = BindingUtils.findRequiredViewAsType(source, R.id.location_region, "field 'locationRegion'", TextView.class);
    target.segmentedControl = BindingUtils.findRequiredViewAsType(source, R.id.segmentedControl, "field 'segmentedControl'", SegmentedGroup.class);
    // The two graph-type texts, graph, labels, graph frame and parent container use optional
    // lookups, unlike the other fields here.
    target.textViewGraphType1 = BindingUtils.findOptionalViewAsType(source, R.id.tv_graph_type_container1, "field 'textViewGraphType1'", TextView.class);
    target.textViewGraphType2 = BindingUtils.findOptionalViewAsType(source, R.id.tv_graph_type_container2, "field 'textViewGraphType2'", TextView.class);
    target.mGraphView = BindingUtils.findOptionalViewAsType(source, R.id.graph, "field 'mGraphView'", GenericGraph.class);
    target.genericGraphLabels = BindingUtils.findOptionalViewAsType(source, R.id.graph_label, "field 'genericGraphLabels'", GenericGraphLabels.class);
    target.viewGraph = BindingUtils.findOptionalViewAsType(source, R.id.graph_view, "field 'viewGraph'", GenericGraphFrameLayout.class);
    target.recyclerView = BindingUtils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.parentContainer = BindingUtils.findOptionalViewAsType(source, R.id.parent_container, "field 'parentContainer'", ViewGroup.class);
    target.radioButtonDay1 = BindingUtils.findRequiredViewAsType(source, R.id.radioButtonDay1, "field 'radioButtonDay1'", RadioButton.class);
    target.radioButtonDay3 = BindingUtils.findRequiredViewAsType(source, R.id.radioButtonDay3, "field 'radioButtonDay3'", RadioButton.class);
    target.radioButtonDay5 = BindingUtils.findRequiredViewAsType(source, R.id.radioButtonDay5, "field 'radioButtonDay5'", RadioButton.class);
    target.progressBar = BindingUtils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.timeNowButton = BindingUtils.findRequiredViewAsType(source, R.id.time_now_button, "field 'timeNowButton'", ImageButton.class);
    target.containerLayout1 = BindingUtils.findRequiredViewAsType(source, R.id.clo_container_one, "field 'containerLayout1'", ConstraintLayout.class);
    target.containerLayout2 = BindingUtils.findRequiredViewAsType(source, R.id.clo_container_two, "field 'containerLayout2'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    GraphsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling views means any later call hits the check above and
    // throws.
    this.target = null;

    // Nulling drops the fragment's references to these views, so it no longer holds them once
    // unbound.
    target.locationName = null;
    target.locationRegion = null;
    target.segmentedControl = null;
    target.textViewGraphType1 = null;
    target.textViewGraphType2 = null;
    target.mGraphView = null;
    target.genericGraphLabels = null;
    target.viewGraph = null;
    target.recyclerView = null;
    target.parentContainer = null;
    target.radioButtonDay1 = null;
    target.radioButtonDay3 = null;
    target.radioButtonDay5 = null;
    target.progressBar = null;
    target.timeNowButton = null;
    target.containerLayout1 = null;
    target.containerLayout2 = null;

    // The base unbind runs last, after this class's fields are cleared, the reverse of the
    // constructor's order.
    super.unbind();
  }
}
