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
 * Holds typed references to the views of fragment_widget_location_configuration: the device location, app location and search rows.
 */
public final class FragmentWidgetLocationConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView searchLocationTextView;

  @NonNull
  public final TextView uiTvAppLocation;

  @NonNull
  public final TextView uiTvCurrentLocation;

  private FragmentWidgetLocationConfigurationBinding(@NonNull LinearLayout rootView, @NonNull TextView searchLocationTextView, @NonNull TextView uiTvAppLocation, @NonNull TextView uiTvCurrentLocation) {
    this.rootView = rootView;
    this.searchLocationTextView = searchLocationTextView;
    this.uiTvAppLocation = uiTvAppLocation;
    this.uiTvCurrentLocation = uiTvCurrentLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetLocationConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetLocationConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_widget_location_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetLocationConfigurationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.searchLocationTextView;
      TextView searchLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchLocationTextView == null) {
        break missingId;
      }

      id = R.id.uiTvAppLocation;
      TextView uiTvAppLocation = ViewBindings.findChildViewById(rootView, id);
      if (uiTvAppLocation == null) {
        break missingId;
      }

      id = R.id.uiTvCurrentLocation;
      TextView uiTvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (uiTvCurrentLocation == null) {
        break missingId;
      }

      return new FragmentWidgetLocationConfigurationBinding((LinearLayout) rootView, searchLocationTextView, uiTvAppLocation, uiTvCurrentLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
