/*
 * Binds the recycler_item_graph layout, a LinearLayout root holding 41 required descendant views.
 * These include graph views, checkboxes, legend frames, day buttons and radio buttons, headers,
 * station labels, guidelines and containers. inflate builds the tree and passes its root to bind.
 * bind resolves each id in a fixed order and, only when all are found, hands them to the
 * constructor in that same order; the first id not found stops the lookups and is named in a
 * NullPointerException.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import au.com.alnelin.common.graphs.GenericGraph;
import au.com.alnelin.common.graphs.GenericGraphLabels;

public final class RecyclerItemGraphBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Bound from R.id.checkBoxForecast. A separate field, checkboxForecast, is bound from
   * R.id.checkbox_forecast; the two names differ only in capitalisation, so take care not to swap
   * them when editing.
   */
  @NonNull
  public final CheckBox checkBoxForecast;

  @NonNull
  public final CheckBox checkboxObservational;

  @NonNull
  public final FrameLayout containerLayout1;

  @NonNull
  public final FrameLayout containerLayout2;

  /**
   * GenericGraphLabels is a project view class, so the layout must declare that exact class, or a
   * subclass, at R.id.genericGraphLabels.
   */
  @NonNull
  public final GenericGraphLabels genericGraphLabels;

  @NonNull
  public final FrameLayout legendViewForecast;

  @NonNull
  public final FrameLayout legendViewObservational;

  @NonNull
  public final TextView textViewGraphType1;

  @NonNull
  public final TextView textViewGraphType2;

  @NonNull
  public final TextView textViewObservationalHeader;

  @NonNull
  public final TextView textViewObservationalStation;

  @NonNull
  public final Button timeNowButton;

  @NonNull
  public final ProgressBar uiGraphProgressIndicator;

  /**
   * Typed as plain View, as are graph, graphLabel and dividerForContainerOne, so for these only
   * the id is checked, not the widget class.
   */
  @NonNull
  public final View viewLineHorizontal5;

  /**
   * The GenericGraph found at R.id.weatherGraph; graph and graphView further down are separate
   * views from other ids.
   */
  @NonNull
  public final GenericGraph weatherGraph;

  /**
   * buttonDay1, buttonDay3 and buttonDay5 are Buttons, while radioButtonDay1, radioButtonDay3 and
   * radioButtonDay5 below are RadioButtons from different ids; all six must exist for bind to
   * succeed.
   */
  @NonNull
  public final Button buttonDay1;

  @NonNull
  public final Button buttonDay3;

  @NonNull
  public final Button buttonDay5;

  @NonNull
  public final View graph;

  @NonNull
  public final View graphLabel;

  /**
   * A RadioGroup, so RadioButtons placed directly inside it act as one exclusive choice; bind does
   * not check which buttons it contains.
   */
  @NonNull
  public final RadioGroup segmentedControl;

  @NonNull
  public final CheckBox checkboxForecast;

  @NonNull
  public final FrameLayout legendForecast;

  @NonNull
  public final FrameLayout legendObservational;

  @NonNull
  public final RadioButton radioButtonDay1;

  @NonNull
  public final RadioButton radioButtonDay3;

  @NonNull
  public final RadioButton radioButtonDay5;

  @NonNull
  public final FrameLayout graphView;

  @NonNull
  public final TextView tvFHeader;

  @NonNull
  public final TextView tvFStation;

  @NonNull
  public final TextView tvOHeader;

  @NonNull
  public final TextView tvOStation;

  @NonNull
  public final TextView tvGraphTypeContainer1;

  @NonNull
  public final TextView tvGraphTypeContainer2;

  @NonNull
  public final View dividerForContainerOne;

  /**
   * An ImageButton at R.id.buttonSuperGraphs, whereas timeNowButton is a plain Button.
   */
  @NonNull
  public final ImageButton buttonSuperGraphs;

  @NonNull
  public final Guideline guidelineForContainerOne;

  /**
   * cloContainerOne and cloContainerTwo are ConstraintLayouts, each paired by name with a
   * guideline field; bind checks each guideline immediately before its container.
   */
  @NonNull
  public final ConstraintLayout cloContainerOne;

  @NonNull
  public final Guideline guidelineForContainerTwo;

  @NonNull
  public final ConstraintLayout cloContainerTwo;

  /**
   * Found at R.id.parent_container as a descendant; it is not the root, which stays the
   * LinearLayout in rootView.
   */
  @NonNull
  public final ConstraintLayout parentContainer;

  /**
   * Receives 42 views by position. Many share a type, such as the ten TextViews, so swapping two
   * same-typed arguments compiles without error and calls must follow the parameter order exactly.
   */
  public RecyclerItemGraphBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxForecast,
      @NonNull CheckBox checkboxObservational,
      @NonNull FrameLayout containerLayout1,
      @NonNull FrameLayout containerLayout2,
      @NonNull GenericGraphLabels genericGraphLabels,
      @NonNull FrameLayout legendViewForecast,
      @NonNull FrameLayout legendViewObservational,
      @NonNull TextView textViewGraphType1,
      @NonNull TextView textViewGraphType2,
      @NonNull TextView textViewObservationalHeader,
      @NonNull TextView textViewObservationalStation,
      @NonNull Button timeNowButton,
      @NonNull ProgressBar uiGraphProgressIndicator,
      @NonNull View viewLineHorizontal5,
      @NonNull GenericGraph weatherGraph,
      @NonNull Button buttonDay1,
      @NonNull Button buttonDay3,
      @NonNull Button buttonDay5,
      @NonNull View graph,
      @NonNull View graphLabel,
      @NonNull RadioGroup segmentedControl,
      @NonNull CheckBox checkboxForecast,
      @NonNull FrameLayout legendForecast,
      @NonNull FrameLayout legendObservational,
      @NonNull RadioButton radioButtonDay1,
      @NonNull RadioButton radioButtonDay3,
      @NonNull RadioButton radioButtonDay5,
      @NonNull FrameLayout graphView,
      @NonNull TextView tvFHeader,
      @NonNull TextView tvFStation,
      @NonNull TextView tvOHeader,
      @NonNull TextView tvOStation,
      @NonNull TextView tvGraphTypeContainer1,
      @NonNull TextView tvGraphTypeContainer2,
      @NonNull View dividerForContainerOne,
      @NonNull ImageButton buttonSuperGraphs,
      @NonNull Guideline guidelineForContainerOne,
      @NonNull ConstraintLayout cloContainerOne,
      @NonNull Guideline guidelineForContainerTwo,
      @NonNull ConstraintLayout cloContainerTwo,
      @NonNull ConstraintLayout parentContainer) {
    // Plain assignments with no null checks; the non-null guarantee comes from bind, not from this
    // constructor.
    this.rootView = rootView;
    this.checkBoxForecast = checkBoxForecast;
    this.checkboxObservational = checkboxObservational;
    this.containerLayout1 = containerLayout1;
    this.containerLayout2 = containerLayout2;
    this.genericGraphLabels = genericGraphLabels;
    this.legendViewForecast = legendViewForecast;
    this.legendViewObservational = legendViewObservational;
    this.textViewGraphType1 = textViewGraphType1;
    this.textViewGraphType2 = textViewGraphType2;
    this.textViewObservationalHeader = textViewObservationalHeader;
    this.textViewObservationalStation = textViewObservationalStation;
    this.timeNowButton = timeNowButton;
    this.uiGraphProgressIndicator = uiGraphProgressIndicator;
    this.viewLineHorizontal5 = viewLineHorizontal5;
    this.weatherGraph = weatherGraph;
    this.buttonDay1 = buttonDay1;
    this.buttonDay3 = buttonDay3;
    this.buttonDay5 = buttonDay5;
    this.graph = graph;
    this.graphLabel = graphLabel;
    this.segmentedControl = segmentedControl;
    this.checkboxForecast = checkboxForecast;
    this.legendForecast = legendForecast;
    this.legendObservational = legendObservational;
    this.radioButtonDay1 = radioButtonDay1;
    this.radioButtonDay3 = radioButtonDay3;
    this.radioButtonDay5 = radioButtonDay5;
    this.graphView = graphView;
    this.tvFHeader = tvFHeader;
    this.tvFStation = tvFStation;
    this.tvOHeader = tvOHeader;
    this.tvOStation = tvOStation;
    this.tvGraphTypeContainer1 = tvGraphTypeContainer1;
    this.tvGraphTypeContainer2 = tvGraphTypeContainer2;
    this.dividerForContainerOne = dividerForContainerOne;
    this.buttonSuperGraphs = buttonSuperGraphs;
    this.guidelineForContainerOne = guidelineForContainerOne;
    this.cloContainerOne = cloContainerOne;
    this.guidelineForContainerTwo = guidelineForContainerTwo;
    this.cloContainerTwo = cloContainerTwo;
    this.parentContainer = parentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached item root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater attaches nothing itself. The optional addView then attaches the root, and bind
    // runs on the same root either way.
    View root = inflater.inflate(R.layout.recycler_item_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemGraphBinding bind(@NonNull View rootView) {
    // Holds the id being resolved; the initial 0 is always replaced before the first break can
    // occur.
    int id = 0;
    missingId: {
      id = R.id.checkBoxForecast;
      // The search covers the root's descendants only, and the result is cast to the declared
      // local type. A view of the wrong class at this id therefore ends in ClassCastException
      // rather than the missing-view error.
      CheckBox checkBoxForecast = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxForecast == null) {
        break missingId;
      }
      id = R.id.checkboxObservational;
      CheckBox checkboxObservational = ViewBindings.findChildViewById(rootView, id);
      if (checkboxObservational == null) {
        break missingId;
      }
      id = R.id.containerLayout1;
      FrameLayout containerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout1 == null) {
        break missingId;
      }
      id = R.id.containerLayout2;
      FrameLayout containerLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout2 == null) {
        break missingId;
      }
      id = R.id.genericGraphLabels;
      GenericGraphLabels genericGraphLabels = ViewBindings.findChildViewById(rootView, id);
      if (genericGraphLabels == null) {
        break missingId;
      }
      id = R.id.legendViewForecast;
      FrameLayout legendViewForecast = ViewBindings.findChildViewById(rootView, id);
      if (legendViewForecast == null) {
        break missingId;
      }
      id = R.id.legendViewObservational;
      FrameLayout legendViewObservational = ViewBindings.findChildViewById(rootView, id);
      if (legendViewObservational == null) {
        break missingId;
      }
      id = R.id.textViewGraphType1;
      TextView textViewGraphType1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGraphType1 == null) {
        break missingId;
      }
      id = R.id.textViewGraphType2;
      TextView textViewGraphType2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewGraphType2 == null) {
        break missingId;
      }
      id = R.id.textViewObservationalHeader;
      TextView textViewObservationalHeader = ViewBindings.findChildViewById(rootView, id);
      if (textViewObservationalHeader == null) {
        break missingId;
      }
      id = R.id.textViewObservationalStation;
      TextView textViewObservationalStation = ViewBindings.findChildViewById(rootView, id);
      if (textViewObservationalStation == null) {
        break missingId;
      }
      id = R.id.timeNowButton;
      Button timeNowButton = ViewBindings.findChildViewById(rootView, id);
      if (timeNowButton == null) {
        break missingId;
      }
      id = R.id.uiGraphProgressIndicator;
      ProgressBar uiGraphProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (uiGraphProgressIndicator == null) {
        break missingId;
      }
      id = R.id.viewLineHorizontal5;
      View viewLineHorizontal5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLineHorizontal5 == null) {
        break missingId;
      }
      // Reached only after the fourteen earlier ids are found. For example, a layout lacking
      // timeNowButton fails at its check and never resolves weatherGraph.
      id = R.id.weatherGraph;
      GenericGraph weatherGraph = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraph == null) {
        break missingId;
      }
      id = R.id.buttonDay1;
      Button buttonDay1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDay1 == null) {
        break missingId;
      }
      id = R.id.buttonDay3;
      Button buttonDay3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDay3 == null) {
        break missingId;
      }
      id = R.id.buttonDay5;
      Button buttonDay5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDay5 == null) {
        break missingId;
      }
      id = R.id.graph;
      View graph = ViewBindings.findChildViewById(rootView, id);
      if (graph == null) {
        break missingId;
      }
      // Resource names mix styles, such as graph_label here and segmentedControl next, so each
      // field's id has to be read from its own lookup rather than derived from the field name.
      id = R.id.graph_label;
      View graphLabel = ViewBindings.findChildViewById(rootView, id);
      if (graphLabel == null) {
        break missingId;
      }
      id = R.id.segmentedControl;
      RadioGroup segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }
      // This is checkbox_forecast, not the checkBoxForecast from the first lookup. Both must be
      // present; a layout with only one of them fails either here or at the start.
      id = R.id.checkbox_forecast;
      CheckBox checkboxForecast = ViewBindings.findChildViewById(rootView, id);
      if (checkboxForecast == null) {
        break missingId;
      }
      id = R.id.legend_forecast;
      FrameLayout legendForecast = ViewBindings.findChildViewById(rootView, id);
      if (legendForecast == null) {
        break missingId;
      }
      id = R.id.legend_observational;
      FrameLayout legendObservational = ViewBindings.findChildViewById(rootView, id);
      if (legendObservational == null) {
        break missingId;
      }
      id = R.id.radioButtonDay1;
      RadioButton radioButtonDay1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDay1 == null) {
        break missingId;
      }
      id = R.id.radioButtonDay3;
      RadioButton radioButtonDay3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDay3 == null) {
        break missingId;
      }
      id = R.id.radioButtonDay5;
      RadioButton radioButtonDay5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDay5 == null) {
        break missingId;
      }
      // graph_view yields a FrameLayout, distinct from the plain View found at R.id.graph.
      id = R.id.graph_view;
      FrameLayout graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }
      id = R.id.tvFHeader;
      TextView tvFHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvFHeader == null) {
        break missingId;
      }
      id = R.id.tvFStation;
      TextView tvFStation = ViewBindings.findChildViewById(rootView, id);
      if (tvFStation == null) {
        break missingId;
      }
      id = R.id.tvOHeader;
      TextView tvOHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvOHeader == null) {
        break missingId;
      }
      id = R.id.tvOStation;
      TextView tvOStation = ViewBindings.findChildViewById(rootView, id);
      if (tvOStation == null) {
        break missingId;
      }
      id = R.id.tv_graph_type_container1;
      TextView tvGraphTypeContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphTypeContainer1 == null) {
        break missingId;
      }
      id = R.id.tv_graph_type_container2;
      TextView tvGraphTypeContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGraphTypeContainer2 == null) {
        break missingId;
      }
      id = R.id.divider_for_container_one;
      View dividerForContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerForContainerOne == null) {
        break missingId;
      }
      id = R.id.buttonSuperGraphs;
      ImageButton buttonSuperGraphs = ViewBindings.findChildViewById(rootView, id);
      if (buttonSuperGraphs == null) {
        break missingId;
      }
      id = R.id.guideline_for_container_one;
      Guideline guidelineForContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForContainerOne == null) {
        break missingId;
      }
      id = R.id.clo_container_one;
      ConstraintLayout cloContainerOne = ViewBindings.findChildViewById(rootView, id);
      if (cloContainerOne == null) {
        break missingId;
      }
      id = R.id.guideline_for_container_two;
      Guideline guidelineForContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForContainerTwo == null) {
        break missingId;
      }
      id = R.id.clo_container_two;
      ConstraintLayout cloContainerTwo = ViewBindings.findChildViewById(rootView, id);
      if (cloContainerTwo == null) {
        break missingId;
      }
      // The final lookup; a missing parent_container is reported only after all forty other ids
      // have been found.
      id = R.id.parent_container;
      ConstraintLayout parentContainer = ViewBindings.findChildViewById(rootView, id);
      if (parentContainer == null) {
        break missingId;
      }
      // The argument list repeats the lookup order, which is also the field and parameter order.
      // Adding a view means updating the field, the parameter, the assignment and bind
      // consistently.
      return new RecyclerItemGraphBinding((LinearLayout) rootView, checkBoxForecast, checkboxObservational, containerLayout1, containerLayout2, genericGraphLabels, legendViewForecast, legendViewObservational, textViewGraphType1, textViewGraphType2, textViewObservationalHeader, textViewObservationalStation, timeNowButton, uiGraphProgressIndicator, viewLineHorizontal5, weatherGraph, buttonDay1, buttonDay3, buttonDay5, graph, graphLabel, segmentedControl, checkboxForecast, legendForecast, legendObservational, radioButtonDay1, radioButtonDay3, radioButtonDay5, graphView, tvFHeader, tvFStation, tvOHeader, tvOStation, tvGraphTypeContainer1, tvGraphTypeContainer2, dividerForContainerOne, buttonSuperGraphs, guidelineForContainerOne, cloContainerOne, guidelineForContainerTwo, cloContainerTwo, parentContainer);
    }
    // getResourceName maps the id held at the failing lookup to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
