package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/**
 * Binding type only; it declares no fields, constructor or bind method.
 */
public final class RecyclerItemHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView toggleTextView;

  @NonNull
  public final TextView mapLayerHeader;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView imageViewMappingKey;

  @NonNull
  public final TextView textViewMapKey;

  @NonNull
  public final TextView textViewMapStation;

  @NonNull
  public final View touchAreaView;

  @NonNull
  public final ImageView handle;

  @NonNull
  public final Guideline horizontalGuideline;

  @NonNull
  public final TextView mapTypeTextView;

  @NonNull
  public final TextView scaleTextView;

  @NonNull
  public final TextView favouritesTextView;

  @NonNull
  public final TextView opacityTextView;

  public RecyclerItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView toggleTextView,
      @NonNull TextView mapLayerHeader,
      @NonNull CheckBox checkbox,
      @NonNull ImageView imageViewMappingKey,
      @NonNull TextView textViewMapKey,
      @NonNull TextView textViewMapStation,
      @NonNull View touchAreaView,
      @NonNull ImageView handle,
      @NonNull Guideline horizontalGuideline,
      @NonNull TextView mapTypeTextView,
      @NonNull TextView scaleTextView,
      @NonNull TextView favouritesTextView,
      @NonNull TextView opacityTextView) {
    this.rootView = rootView;
    this.toggleTextView = toggleTextView;
    this.mapLayerHeader = mapLayerHeader;
    this.checkbox = checkbox;
    this.imageViewMappingKey = imageViewMappingKey;
    this.textViewMapKey = textViewMapKey;
    this.textViewMapStation = textViewMapStation;
    this.touchAreaView = touchAreaView;
    this.handle = handle;
    this.horizontalGuideline = horizontalGuideline;
    this.mapTypeTextView = mapTypeTextView;
    this.scaleTextView = scaleTextView;
    this.favouritesTextView = favouritesTextView;
    this.opacityTextView = opacityTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemHeaderBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.toggleTextView;
      TextView toggleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toggleTextView == null) {
        break missingId;
      }
      id = R.id.map_layer_header;
      TextView mapLayerHeader = ViewBindings.findChildViewById(rootView, id);
      if (mapLayerHeader == null) {
        break missingId;
      }
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }
      id = R.id.image_view_mapping_key;
      ImageView imageViewMappingKey = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMappingKey == null) {
        break missingId;
      }
      id = R.id.text_view_map_key;
      TextView textViewMapKey = ViewBindings.findChildViewById(rootView, id);
      if (textViewMapKey == null) {
        break missingId;
      }
      id = R.id.text_view_map_station;
      TextView textViewMapStation = ViewBindings.findChildViewById(rootView, id);
      if (textViewMapStation == null) {
        break missingId;
      }
      id = R.id.touch_area_view;
      View touchAreaView = ViewBindings.findChildViewById(rootView, id);
      if (touchAreaView == null) {
        break missingId;
      }
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }
      id = R.id.horizontal_guideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }
      id = R.id.map_type_text_view;
      TextView mapTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeTextView == null) {
        break missingId;
      }
      id = R.id.scale_text_view;
      TextView scaleTextView = ViewBindings.findChildViewById(rootView, id);
      if (scaleTextView == null) {
        break missingId;
      }
      id = R.id.favourites_text_view;
      TextView favouritesTextView = ViewBindings.findChildViewById(rootView, id);
      if (favouritesTextView == null) {
        break missingId;
      }
      id = R.id.opacity_text_view;
      TextView opacityTextView = ViewBindings.findChildViewById(rootView, id);
      if (opacityTextView == null) {
        break missingId;
      }
      return new RecyclerItemHeaderBinding((LinearLayout) rootView, toggleTextView, mapLayerHeader, checkbox, imageViewMappingKey, textViewMapKey, textViewMapStation, touchAreaView, handle, horizontalGuideline, mapTypeTextView, scaleTextView, favouritesTextView, opacityTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
