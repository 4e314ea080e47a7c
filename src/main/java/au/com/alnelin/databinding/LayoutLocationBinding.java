package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/**
 * Binding for the location header of the graphs screen: location name and region.
 */
public final class LayoutLocationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView locationName;

  @NonNull
  public final TextView locationRegion;

  public LayoutLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView locationName,
      @NonNull TextView locationRegion) {
    this.rootView = rootView;
    this.locationName = locationName;
    this.locationRegion = locationRegion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.location_name;
      TextView locationName = ViewBindings.findChildViewById(rootView, id);
      if (locationName == null) {
        break missingId;
      }
      id = R.id.location_region;
      TextView locationRegion = ViewBindings.findChildViewById(rootView, id);
      if (locationRegion == null) {
        break missingId;
      }
      return new LayoutLocationBinding((LinearLayout) rootView, locationName, locationRegion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
