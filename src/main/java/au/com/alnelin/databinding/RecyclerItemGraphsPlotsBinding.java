package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

public final class RecyclerItemGraphsPlotsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dragHandle;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final CheckBox plotLegendCheckBox;

  @NonNull
  public final FrameLayout plotLegendParentContainer;

  @NonNull
  public final View touchArea;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStation;

  private RecyclerItemGraphsPlotsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dragHandle, @NonNull Guideline horizontalGuideline,
      @NonNull CheckBox plotLegendCheckBox, @NonNull FrameLayout plotLegendParentContainer,
      @NonNull View touchArea, @NonNull TextView tvName, @NonNull TextView tvStation) {
    this.rootView = rootView;
    this.dragHandle = dragHandle;
    this.horizontalGuideline = horizontalGuideline;
    this.plotLegendCheckBox = plotLegendCheckBox;
    this.plotLegendParentContainer = plotLegendParentContainer;
    this.touchArea = touchArea;
    this.tvName = tvName;
    this.tvStation = tvStation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemGraphsPlotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_graphs_plots, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemGraphsPlotsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drag_handle;
      ImageView dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }

      id = R.id.plot_legend_check_box;
      CheckBox plotLegendCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (plotLegendCheckBox == null) {
        break missingId;
      }

      id = R.id.plot_legend_parent_container;
      FrameLayout plotLegendParentContainer = ViewBindings.findChildViewById(rootView, id);
      if (plotLegendParentContainer == null) {
        break missingId;
      }

      id = R.id.touch_area;
      View touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_station;
      TextView tvStation = ViewBindings.findChildViewById(rootView, id);
      if (tvStation == null) {
        break missingId;
      }

      return new RecyclerItemGraphsPlotsBinding((LinearLayout) rootView, dragHandle,
          horizontalGuideline, plotLegendCheckBox, plotLegendParentContainer, touchArea, tvName,
          tvStation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
