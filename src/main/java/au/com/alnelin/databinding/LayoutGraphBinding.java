package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import au.com.alnelin.common.graphs.GenericGraph;
import au.com.alnelin.common.graphs.GenericGraphLabels;
import au.com.alnelin.common.widget.GenericGraphFrameLayout;
import au.com.alnelin.uilibrary.widgets.SegmentedGroup;

/**
 * Binding for the graph block of the graphs screen: day buttons (portrait only), axis labels, the
 * graph in its scrolling frame, its labels and the subscription block.
 */
public final class LayoutGraphBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @Nullable
  public final RadioButton buttonDay1;

  @Nullable
  public final RadioButton buttonDay3;

  @Nullable
  public final RadioButton buttonDay5;

  @NonNull
  public final GenericGraphLabels genericGraphLabels;

  @NonNull
  public final TextView mainAxisLabel;

  @Nullable
  public final SegmentedGroup segmentedControl;

  @NonNull
  public final TextView subAxisLabel;

  @NonNull
  public final ViewSubscriptionBlockBinding subscriptionBlock;

  @Nullable
  public final ImageButton timeNowButton;

  @NonNull
  public final GenericGraphFrameLayout viewGraph;

  @NonNull
  public final GenericGraph weatherGraph;

  public LayoutGraphBinding(@NonNull LinearLayout rootView,
      @Nullable RadioButton buttonDay1,
      @Nullable RadioButton buttonDay3,
      @Nullable RadioButton buttonDay5,
      @NonNull GenericGraphLabels genericGraphLabels,
      @NonNull TextView mainAxisLabel,
      @Nullable SegmentedGroup segmentedControl,
      @NonNull TextView subAxisLabel,
      @NonNull ViewSubscriptionBlockBinding subscriptionBlock,
      @Nullable ImageButton timeNowButton,
      @NonNull GenericGraphFrameLayout viewGraph,
      @NonNull GenericGraph weatherGraph) {
    this.rootView = rootView;
    this.buttonDay1 = buttonDay1;
    this.buttonDay3 = buttonDay3;
    this.buttonDay5 = buttonDay5;
    this.genericGraphLabels = genericGraphLabels;
    this.mainAxisLabel = mainAxisLabel;
    this.segmentedControl = segmentedControl;
    this.subAxisLabel = subAxisLabel;
    this.subscriptionBlock = subscriptionBlock;
    this.timeNowButton = timeNowButton;
    this.viewGraph = viewGraph;
    this.weatherGraph = weatherGraph;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGraphBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGraphBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.button_day_1;
      RadioButton buttonDay1 = ViewBindings.findChildViewById(rootView, id);
      id = R.id.button_day_3;
      RadioButton buttonDay3 = ViewBindings.findChildViewById(rootView, id);
      id = R.id.button_day_5;
      RadioButton buttonDay5 = ViewBindings.findChildViewById(rootView, id);
      id = R.id.generic_graph_labels;
      GenericGraphLabels genericGraphLabels = ViewBindings.findChildViewById(rootView, id);
      if (genericGraphLabels == null) {
        break missingId;
      }
      id = R.id.main_axis_label;
      TextView mainAxisLabel = ViewBindings.findChildViewById(rootView, id);
      if (mainAxisLabel == null) {
        break missingId;
      }
      id = R.id.segmentedControl;
      SegmentedGroup segmentedControl = ViewBindings.findChildViewById(rootView, id);
      id = R.id.sub_axis_label;
      TextView subAxisLabel = ViewBindings.findChildViewById(rootView, id);
      if (subAxisLabel == null) {
        break missingId;
      }
      id = R.id.subscriptionBlock;
      View subscriptionBlockView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBlockView == null) {
        break missingId;
      }
      ViewSubscriptionBlockBinding subscriptionBlock = ViewSubscriptionBlockBinding.bind(subscriptionBlockView);
      id = R.id.time_now_button;
      ImageButton timeNowButton = ViewBindings.findChildViewById(rootView, id);
      id = R.id.view_graph;
      GenericGraphFrameLayout viewGraph = ViewBindings.findChildViewById(rootView, id);
      if (viewGraph == null) {
        break missingId;
      }
      id = R.id.weather_graph;
      GenericGraph weatherGraph = ViewBindings.findChildViewById(rootView, id);
      if (weatherGraph == null) {
        break missingId;
      }
      return new LayoutGraphBinding((LinearLayout) rootView, buttonDay1, buttonDay3, buttonDay5, genericGraphLabels, mainAxisLabel, segmentedControl, subAxisLabel, subscriptionBlock, timeNowButton, viewGraph, weatherGraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
