package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/**
 * Binding for the graphs screen: graph block, location header, plot list, progress bar, plot
 * button and offline banner.
 */
public final class FragmentGraphsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageButton graphPlotButton;

  @NonNull
  public final ConstraintLayout graphsLayout;

  @NonNull
  public final LayoutGraphBinding layoutGraph;

  @Nullable
  public final LayoutLocationBinding layoutLocation;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ComposeView uiOfflineComposeView;

  public FragmentGraphsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageButton graphPlotButton,
      @NonNull ConstraintLayout graphsLayout,
      @NonNull LayoutGraphBinding layoutGraph,
      @Nullable LayoutLocationBinding layoutLocation,
      @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView,
      @NonNull ComposeView uiOfflineComposeView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.graphPlotButton = graphPlotButton;
    this.graphsLayout = graphsLayout;
    this.layoutGraph = layoutGraph;
    this.layoutLocation = layoutLocation;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.uiOfflineComposeView = uiOfflineComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGraphsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGraphsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_graphs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGraphsBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.graph_plot_button;
      ImageButton graphPlotButton = ViewBindings.findChildViewById(rootView, id);
      if (graphPlotButton == null) {
        break missingId;
      }
      id = R.id.graphs_layout;
      ConstraintLayout graphsLayout = ViewBindings.findChildViewById(rootView, id);
      if (graphsLayout == null) {
        break missingId;
      }
      id = R.id.layout_graph;
      View layoutGraphView = ViewBindings.findChildViewById(rootView, id);
      if (layoutGraphView == null) {
        break missingId;
      }
      LayoutGraphBinding layoutGraph = LayoutGraphBinding.bind(layoutGraphView);
      id = R.id.layout_location;
      View layoutLocationView = ViewBindings.findChildViewById(rootView, id);
      LayoutLocationBinding layoutLocation = layoutLocationView == null ? null : LayoutLocationBinding.bind(layoutLocationView);
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.uiOfflineComposeView;
      ComposeView uiOfflineComposeView = ViewBindings.findChildViewById(rootView, id);
      if (uiOfflineComposeView == null) {
        break missingId;
      }
      return new FragmentGraphsBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, graphPlotButton, graphsLayout, layoutGraph, layoutLocation, progressBar, recyclerView, uiOfflineComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
