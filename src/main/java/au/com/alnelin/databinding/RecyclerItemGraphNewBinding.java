package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;
import au.com.alnelin.common.graphs.GenericGraph;
import au.com.alnelin.common.graphs.GenericGraphLabels;
import au.com.alnelin.common.widget.GenericGraphFrameLayout;
import au.com.alnelin.uilibrary.widgets.SegmentedGroup;

import com.google.firebase.messaging.f;

/**
 * Binding for the graph list item: day range buttons, graph type labels, legend, progress
 * indicator, subscription block and graph views.
 */
public final class RecyclerItemGraphNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatRadioButton dayOneButton;

  @NonNull
  public final AppCompatRadioButton dayThreeButton;

  @NonNull
  public final AppCompatRadioButton dayFiveButton;

  @NonNull
  public final Button resetButton;

  @NonNull
  public final ImageButton superGraphsButton;

  @NonNull
  public final View divider;

  @NonNull
  public final GenericGraphLabels genericGraphLabels;

  @NonNull
  public final LinearLayout legendContainerView;

  @NonNull
  public final SegmentedGroup segmentedControl;

  @NonNull
  public final ViewSubscriptionBlockBinding subscriptionBlock;

  @NonNull
  public final AppCompatTextView graphTypeOneTextView;

  @NonNull
  public final AppCompatTextView graphTypeTwoTextView;

  @NonNull
  public final ImageButton timeNowButton;

  @NonNull
  public final ProgressBar graphProgressIndicator;

  @NonNull
  public final GenericGraphFrameLayout graphFrameLayout;

  @NonNull
  public final View horizontalLineTwo;

  @NonNull
  public final View horizontalLineThree;

  @NonNull
  public final GenericGraph weatherGraph;

  /**
   * Arguments are positional; the call in inflate must pass them in exactly this order, with
   * subscriptionBlock as a binding, not a View.
   */
  public RecyclerItemGraphNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton dayOneButton, @NonNull AppCompatRadioButton dayThreeButton,
      @NonNull AppCompatRadioButton dayFiveButton, @NonNull Button resetButton,
      @NonNull ImageButton superGraphsButton, @NonNull View divider,
      @NonNull GenericGraphLabels genericGraphLabels, @NonNull LinearLayout legendContainerView,
      @NonNull SegmentedGroup segmentedControl,
      @NonNull ViewSubscriptionBlockBinding subscriptionBlock,
      @NonNull AppCompatTextView graphTypeOneTextView,
      @NonNull AppCompatTextView graphTypeTwoTextView, @NonNull ImageButton timeNowButton,
      @NonNull ProgressBar graphProgressIndicator, @NonNull GenericGraphFrameLayout graphFrameLayout,
      @NonNull View horizontalLineTwo, @NonNull View horizontalLineThree,
      @NonNull GenericGraph weatherGraph) {
    this.rootView = rootView;
    this.dayOneButton = dayOneButton;
    this.dayThreeButton = dayThreeButton;
    this.dayFiveButton = dayFiveButton;
    this.resetButton = resetButton;
    this.superGraphsButton = superGraphsButton;
    this.divider = divider;
    this.genericGraphLabels = genericGraphLabels;
    this.legendContainerView = legendContainerView;
    this.segmentedControl = segmentedControl;
    this.subscriptionBlock = subscriptionBlock;
    this.graphTypeOneTextView = graphTypeOneTextView;
    this.graphTypeTwoTextView = graphTypeTwoTextView;
    this.timeNowButton = timeNowButton;
    this.graphProgressIndicator = graphProgressIndicator;
    this.graphFrameLayout = graphFrameLayout;
    this.horizontalLineTwo = horizontalLineTwo;
    this.horizontalLineThree = horizontalLineThree;
    this.weatherGraph = weatherGraph;
  }

  /**
   * Inflates without attaching to parent; parent is passed only so the inflater can build layout
   * params for the root.
   */
  @NonNull
  public static RecyclerItemGraphNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Each lookup below sets id first; the first absent view breaks out of the block, and id then
    // names it in the message.
    View root = inflater.inflate(R.layout.recycler_item_graph_new, parent, false);
    int id;
    missingId: {
      id = R.id.button_day_1;
      AppCompatRadioButton dayOneButton = (AppCompatRadioButton) ViewBindings.a(R.id.button_day_1, root);
      if (dayOneButton == null) {
        break missingId;
      }

      id = R.id.button_day_3;
      AppCompatRadioButton dayThreeButton = (AppCompatRadioButton) ViewBindings.a(R.id.button_day_3, root);
      if (dayThreeButton == null) {
        break missingId;
      }

      id = R.id.button_day_5;
      AppCompatRadioButton dayFiveButton = (AppCompatRadioButton) ViewBindings.a(R.id.button_day_5, root);
      if (dayFiveButton == null) {
        break missingId;
      }

      id = R.id.button_reset;
      Button resetButton = (Button) ViewBindings.a(R.id.button_reset, root);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.button_super_graphs;
      ImageButton superGraphsButton = (ImageButton) ViewBindings.a(R.id.button_super_graphs, root);
      if (superGraphsButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.a(R.id.divider, root);
      if (divider == null) {
        break missingId;
      }

      id = R.id.generic_graph_labels;
      GenericGraphLabels genericGraphLabels = (GenericGraphLabels) ViewBindings.a(R.id.generic_graph_labels, root);
      if (genericGraphLabels == null) {
        break missingId;
      }

      id = R.id.legendContainerView;
      LinearLayout legendContainerView = (LinearLayout) ViewBindings.a(R.id.legendContainerView, root);
      if (legendContainerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
      // remaining lookups run.
      ConstraintLayout rootView = (ConstraintLayout) root;
      id = R.id.segmentedControl;
      SegmentedGroup segmentedControl = (SegmentedGroup) ViewBindings.a(R.id.segmentedControl, root);
      if (segmentedControl == null) {
        break missingId;
      }

      id = R.id.subscriptionBlock;
      // The subscription block is looked up as a plain View and then wrapped in its own binding.
      View subscriptionBlock = ViewBindings.a(R.id.subscriptionBlock, root);
      if (subscriptionBlock == null) {
        break missingId;
      }
      ViewSubscriptionBlockBinding subscriptionBlockBinding = ViewSubscriptionBlockBinding.bind(subscriptionBlock);

      id = R.id.text_view_graph_type_1;
      AppCompatTextView graphTypeOneTextView = (AppCompatTextView) ViewBindings.a(R.id.text_view_graph_type_1, root);
      if (graphTypeOneTextView == null) {
        break missingId;
      }

      id = R.id.text_view_graph_type_2;
      AppCompatTextView graphTypeTwoTextView = (AppCompatTextView) ViewBindings.a(R.id.text_view_graph_type_2, root);
      if (graphTypeTwoTextView == null) {
        break missingId;
      }

      // time_now_button is the one stored as timeNowButton; uiIvTimeNow below is a separate view.
      id = R.id.time_now_button;
      ImageButton timeNowButton = (ImageButton) ViewBindings.a(R.id.time_now_button, root);
      if (timeNowButton == null) {
        break missingId;
      }

      id = R.id.uiGraphProgressIndicator;
      ProgressBar graphProgressIndicator = (ProgressBar) ViewBindings.a(R.id.uiGraphProgressIndicator, root);
      if (graphProgressIndicator == null) {
        break missingId;
      }

      // uiIvTimeNow is required but not kept; if it is absent, binding fails even though every
      // stored view was found.
      id = R.id.uiIvTimeNow;
      ImageButton uiIvTimeNow = (ImageButton) ViewBindings.a(R.id.uiIvTimeNow, root);
      if (uiIvTimeNow == null) {
        break missingId;
      }

      id = R.id.view_graph;
      GenericGraphFrameLayout graphFrameLayout = (GenericGraphFrameLayout) ViewBindings.a(R.id.view_graph, root);
      if (graphFrameLayout == null) {
        break missingId;
      }

      id = R.id.view_line_horizontal_2;
      View horizontalLineTwo = ViewBindings.a(R.id.view_line_horizontal_2, root);
      if (horizontalLineTwo == null) {
        break missingId;
      }

      id = R.id.view_line_horizontal_3;
      View horizontalLineThree = ViewBindings.a(R.id.view_line_horizontal_3, root);
      if (horizontalLineThree == null) {
        break missingId;
      }

      id = R.id.weather_graph;
      GenericGraph weatherGraph = (GenericGraph) ViewBindings.a(R.id.weather_graph, root);
      if (weatherGraph == null) {
        break missingId;
      }

      return new RecyclerItemGraphNewBinding(rootView, dayOneButton, dayThreeButton, dayFiveButton,
          resetButton, superGraphsButton, divider, genericGraphLabels, legendContainerView,
          segmentedControl, subscriptionBlockBinding, graphTypeOneTextView, graphTypeTwoTextView,
          timeNowButton, graphProgressIndicator, graphFrameLayout, horizontalLineTwo,
          horizontalLineThree, weatherGraph);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry.
    String missingId = root.getResources().getResourceName(id);
    f.k("Missing required view with ID: ".concat(missingId));
    return null;
  }
}
