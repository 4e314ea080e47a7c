/*
 * Binds the recycler_item_graph_new layout: a ConstraintLayout root with day radio buttons in a
 * SegmentedGroup, reset, super-graphs and time-now buttons, graph views, a label view, a legend
 * container, a progress bar, divider lines, a drag indicator and an included subscription block.
 * inflate builds the tree and passes the root to bind. bind resolves nineteen ids in a fixed order
 * and wraps the subscription block view in its own ViewSubscriptionBlockBinding. It then passes
 * everything to the constructor, or throws a NullPointerException naming the first id not found.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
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

public final class RecyclerItemGraphNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The day selectors are AppCompatRadioButtons found at button_day_1, button_day_3 and
   * button_day_5. The field names spell the numbers out, so the ids do not follow from the field
   * names.
   */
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

  /**
   * A SegmentedGroup from the project's uilibrary package; this binding only holds the reference.
   */
  @NonNull
  public final SegmentedGroup segmentedControl;

  /**
   * Not a view but a nested binding, built by bind from the view at R.id.subscriptionBlock, so
   * callers reach the block through that binding rather than a raw view.
   */
  @NonNull
  public final ViewSubscriptionBlockBinding subscriptionBlock;

  @NonNull
  public final AppCompatTextView graphTypeOneTextView;

  @NonNull
  public final AppCompatTextView graphTypeTwoTextView;

  /**
   * An ImageButton found at time_now_button, whereas resetButton is a plain Button.
   */
  @NonNull
  public final ImageButton timeNowButton;

  @NonNull
  public final ProgressBar graphProgressIndicator;

  /**
   * A project GenericGraphFrameLayout at R.id.view_graph; weatherGraph is a separate GenericGraph
   * at R.id.weather_graph.
   */
  @NonNull
  public final GenericGraphFrameLayout graphFrameLayout;

  @NonNull
  public final View horizontalLineTwo;

  @NonNull
  public final View horizontalLineThree;

  @NonNull
  public final GenericGraph weatherGraph;

  @NonNull
  public final ImageView dragIndicator;

  /**
   * Twenty positional arguments, several of the same type, such as the three radio buttons and the
   * three plain Views, so ordering mistakes compile silently; follow the parameter list when
   * calling directly.
   */
  public RecyclerItemGraphNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatRadioButton dayOneButton,
      @NonNull AppCompatRadioButton dayThreeButton,
      @NonNull AppCompatRadioButton dayFiveButton,
      @NonNull Button resetButton,
      @NonNull ImageButton superGraphsButton,
      @NonNull View divider,
      @NonNull GenericGraphLabels genericGraphLabels,
      @NonNull LinearLayout legendContainerView,
      @NonNull SegmentedGroup segmentedControl,
      @NonNull ViewSubscriptionBlockBinding subscriptionBlock,
      @NonNull AppCompatTextView graphTypeOneTextView,
      @NonNull AppCompatTextView graphTypeTwoTextView,
      @NonNull ImageButton timeNowButton,
      @NonNull ProgressBar graphProgressIndicator,
      @NonNull GenericGraphFrameLayout graphFrameLayout,
      @NonNull View horizontalLineTwo,
      @NonNull View horizontalLineThree,
      @NonNull GenericGraph weatherGraph,
      @NonNull ImageView dragIndicator) {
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
    this.dragIndicator = dragIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemGraphNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached item with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemGraphNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; the following branch adds it to parent only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.recycler_item_graph_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemGraphNewBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error after the block can name it.
    int id = 0;
    missingId: {
      id = R.id.button_day_1;
      // The lookup searches below the root and casts to the declared type, so a plain RadioButton
      // at this id would fail with ClassCastException instead of the missing-view message.
      AppCompatRadioButton dayOneButton = ViewBindings.findChildViewById(rootView, id);
      if (dayOneButton == null) {
        break missingId;
      }
      id = R.id.button_day_3;
      AppCompatRadioButton dayThreeButton = ViewBindings.findChildViewById(rootView, id);
      if (dayThreeButton == null) {
        break missingId;
      }
      id = R.id.button_day_5;
      AppCompatRadioButton dayFiveButton = ViewBindings.findChildViewById(rootView, id);
      if (dayFiveButton == null) {
        break missingId;
      }
      id = R.id.button_reset;
      Button resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }
      id = R.id.button_super_graphs;
      ImageButton superGraphsButton = ViewBindings.findChildViewById(rootView, id);
      if (superGraphsButton == null) {
        break missingId;
      }
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // This id is generic_graph_labels in snake case, while the next two ids, legendContainerView
      // and segmentedControl, are camel case; take each name from its lookup rather than inferring
      // it.
      id = R.id.generic_graph_labels;
      GenericGraphLabels genericGraphLabels = ViewBindings.findChildViewById(rootView, id);
      if (genericGraphLabels == null) {
        break missingId;
      }
      id = R.id.legendContainerView;
      LinearLayout legendContainerView = ViewBindings.findChildViewById(rootView, id);
      if (legendContainerView == null) {
        break missingId;
      }
      id = R.id.segmentedControl;
      SegmentedGroup segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }
      id = R.id.subscriptionBlock;
      // The included block is first fetched as a plain View so its presence is checked like the
      // others before it is wrapped.
      View subscriptionBlockView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBlockView == null) {
        break missingId;
      }
      // Called only once the view is known to exist. id still names subscriptionBlock here, but a
      // failure thrown inside ViewSubscriptionBlockBinding.bind leaves this method directly
      // instead of reaching the message below.
      ViewSubscriptionBlockBinding subscriptionBlock = ViewSubscriptionBlockBinding.bind(subscriptionBlockView);
      id = R.id.text_view_graph_type_1;
      AppCompatTextView graphTypeOneTextView = ViewBindings.findChildViewById(rootView, id);
      if (graphTypeOneTextView == null) {
        break missingId;
      }
      id = R.id.text_view_graph_type_2;
      AppCompatTextView graphTypeTwoTextView = ViewBindings.findChildViewById(rootView, id);
      if (graphTypeTwoTextView == null) {
        break missingId;
      }
      id = R.id.time_now_button;
      ImageButton timeNowButton = ViewBindings.findChildViewById(rootView, id);
      if (timeNowButton == null) {
        break missingId;
      }
      // The resource is uiGraphProgressIndicator while the field is graphProgressIndicator.
      id = R.id.uiGraphProgressIndicator;
      ProgressBar graphProgressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (graphProgressIndicator == null) {
        break missingId;
      }
      id = R.id.view_graph;
      GenericGraphFrameLayout graphFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphFrameLayout == null) {
        break missingId;
      }
      id = R.id.view_line_horizontal_2;
      View horizontalLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineTwo == null) {
        break missingId;
      }
      id = R.id.view_line_horizontal_3;
      View horizontalLineThree = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLineThree == null) {
        break missingId;
      }
      id = R.id.weather_graph;
      GenericGraph weatherGraph = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraph == null) {
        break missingId;
      }
      // drag_indicator is checked last, so a missing drag indicator is reported only after all
      // eighteen earlier ids have resolved.
      id = R.id.drag_indicator;
      ImageView dragIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dragIndicator == null) {
        break missingId;
      }
      // The argument order matches the constructor and the field list; subscriptionBlock is passed
      // as the nested binding, not the raw view.
      return new RecyclerItemGraphNewBinding((ConstraintLayout) rootView, dayOneButton, dayThreeButton, dayFiveButton, resetButton, superGraphsButton, divider, genericGraphLabels, legendContainerView, segmentedControl, subscriptionBlock, graphTypeOneTextView, graphTypeTwoTextView, timeNowButton, graphProgressIndicator, graphFrameLayout, horizontalLineTwo, horizontalLineThree, weatherGraph, dragIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name, for example one ending in id/button_reset when the
    // reset button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
