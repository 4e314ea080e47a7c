/*
 * Assigns a ViewHolderGraphs' graph, labels, segmented control, forecast and observational
 * legends, day radio buttons, headers, containers and guidelines from its row view using Butter
 * Knife's Utils helpers, and unbind nulls every one of them. All but one lookup are required typed
 * lookups, which throw IllegalStateException naming the field when the id is missing or the view
 * has the wrong class. The divider alone comes from a plain findViewById, so it is null when the
 * layout lacks it.
 */
package au.com.alnelin.features.graphs;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import au.com.alnelin.R;
import au.com.alnelin.common.graphs.GenericGraph;
import au.com.alnelin.common.graphs.GenericGraphLabels;
import au.com.alnelin.common.widget.GenericGraphFrameLayout;
import au.com.alnelin.uilibrary.widgets.SegmentedGroup;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ViewHolderGraphs_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ViewHolderGraphs target;

  public ViewHolderGraphs_ViewBinding(ViewHolderGraphs target, View source) {
    // There is no base binding, so fields are assigned straight after the holder is stored.
    this.target = target;

    // The description string goes into the exception message if this lookup fails, so it should
    // match the field name.
    target.mGraphView = Utils.findRequiredViewAsType(source, R.id.graph, "field 'mGraphView'", GenericGraph.class);
    target.genericGraphLabels = Utils.findRequiredViewAsType(source, R.id.graph_label, "field 'genericGraphLabels'", GenericGraphLabels.class);
    target.segmentedControl = Utils.findRequiredViewAsType(source, R.id.segmentedControl, "field 'segmentedControl'", SegmentedGroup.class);
    target.checkBoxForecast = Utils.findRequiredViewAsType(source, R.id.checkbox_forecast, "field 'checkBoxForecast'", CheckBox.class);
    target.legendViewForecast = Utils.findRequiredViewAsType(source, R.id.legend_forecast, "field 'legendViewForecast'", FrameLayout.class);
    target.checkboxObservational = Utils.findRequiredViewAsType(source, R.id.checkbox_observational, "field 'checkboxObservational'", CheckBox.class);
    target.legendViewObservational = Utils.findRequiredViewAsType(source, R.id.legend_observational, "field 'legendViewObservational'", FrameLayout.class);
    target.radioButtonDay1 = Utils.findRequiredViewAsType(source, R.id.radioButtonDay1, "field 'radioButtonDay1'", RadioButton.class);
    target.radioButtonDay3 = Utils.findRequiredViewAsType(source, R.id.radioButtonDay3, "field 'radioButtonDay3'", RadioButton.class);
    target.radioButtonDay5 = Utils.findRequiredViewAsType(source, R.id.radioButtonDay5, "field 'radioButtonDay5'", RadioButton.class);
    target.mGenericGraphFrameLayout = Utils.findRequiredViewAsType(source, R.id.graph_view, "field 'mGenericGraphFrameLayout'", GenericGraphFrameLayout.class);
    target.textViewForecastHeader = Utils.findRequiredViewAsType(source, R.id.tv_f_header, "field 'textViewForecastHeader'", TextView.class);
    target.textViewForecastStation = Utils.findRequiredViewAsType(source, R.id.tv_f_station, "field 'textViewForecastStation'", TextView.class);
    target.textViewObservationalHeader = Utils.findRequiredViewAsType(source, R.id.tv_o_header, "field 'textViewObservationalHeader'", TextView.class);
    target.textViewObservationalStation = Utils.findRequiredViewAsType(source, R.id.tv_o_station, "field 'textViewObservationalStation'", TextView.class);
    target.textViewGraphType1 = Utils.findRequiredViewAsType(source, R.id.tv_graph_type_container1, "field 'textViewGraphType1'", TextView.class);
    target.textViewGraphType2 = Utils.findRequiredViewAsType(source, R.id.tv_graph_type_container2, "field 'textViewGraphType2'", TextView.class);
    // findViewById returns null when the id is absent, so code using dividerForContainer1 must
    // allow for null.
    target.dividerForContainer1 = source.findViewById(R.id.divider_for_container_one);
    target.buttonSuperGraphs = Utils.findRequiredViewAsType(source, R.id.button_superGraphs, "field 'buttonSuperGraphs'", ImageButton.class);
    // The lookups are independent of each other, so their order here can change without effect as
    // long as each id and type stays paired with its field.
    target.guidelineForContainer1 = Utils.findRequiredViewAsType(source, R.id.guideline_for_container_one, "field 'guidelineForContainer1'", Guideline.class);
    target.containerLayout1 = Utils.findRequiredViewAsType(source, R.id.clo_container_one, "field 'containerLayout1'", ConstraintLayout.class);
    target.guidelineForContainer2 = Utils.findRequiredViewAsType(source, R.id.guideline_for_container_two, "field 'guidelineForContainer2'", Guideline.class);
    target.containerLayout2 = Utils.findRequiredViewAsType(source, R.id.clo_container_two, "field 'containerLayout2'", ConstraintLayout.class);
    target.parent_Container = Utils.findRequiredViewAsType(source, R.id.parent_container, "field 'parent_Container'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    ViewHolderGraphs target = this.target;
    // A second unbind finds target null and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the holder is marked released even though the fields are nulled
    // afterwards.
    this.target = null;

    // Every field assigned in the constructor is nulled here, including the optional divider; a
    // field added there needs a matching line here.
    target.mGraphView = null;
    target.genericGraphLabels = null;
    target.segmentedControl = null;
    target.checkBoxForecast = null;
    target.legendViewForecast = null;
    target.checkboxObservational = null;
    target.legendViewObservational = null;
    target.radioButtonDay1 = null;
    target.radioButtonDay3 = null;
    target.radioButtonDay5 = null;
    target.mGenericGraphFrameLayout = null;
    target.textViewForecastHeader = null;
    target.textViewForecastStation = null;
    target.textViewObservationalHeader = null;
    target.textViewObservationalStation = null;
    target.textViewGraphType1 = null;
    target.textViewGraphType2 = null;
    target.dividerForContainer1 = null;
    target.buttonSuperGraphs = null;
    target.guidelineForContainer1 = null;
    target.containerLayout1 = null;
    target.guidelineForContainer2 = null;
    target.containerLayout2 = null;
    target.parent_Container = null;
  }
}
