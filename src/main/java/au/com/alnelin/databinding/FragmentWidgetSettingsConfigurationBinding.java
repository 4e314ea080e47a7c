package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

/**
 * Holds typed references to the views of fragment_widget_settings_configuration: the background switch and its row, and the location row with its text.
 */
public final class FragmentWidgetSettingsConfigurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat backgroundSwitch;

  @NonNull
  public final View locationLayout;

  @NonNull
  public final TextView locationOptionTextView;

  @NonNull
  public final View switchLayout;

  private FragmentWidgetSettingsConfigurationBinding(@NonNull LinearLayout rootView, @NonNull SwitchCompat backgroundSwitch, @NonNull View locationLayout, @NonNull TextView locationOptionTextView, @NonNull View switchLayout) {
    this.rootView = rootView;
    this.backgroundSwitch = backgroundSwitch;
    this.locationLayout = locationLayout;
    this.locationOptionTextView = locationOptionTextView;
    this.switchLayout = switchLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetSettingsConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetSettingsConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_widget_settings_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetSettingsConfigurationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.backgroundSwitch;
      SwitchCompat backgroundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (backgroundSwitch == null) {
        break missingId;
      }

      id = R.id.locationLayout;
      View locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.locationOptionTextView;
      TextView locationOptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationOptionTextView == null) {
        break missingId;
      }

      id = R.id.switchLayout;
      View switchLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchLayout == null) {
        break missingId;
      }

      return new FragmentWidgetSettingsConfigurationBinding((LinearLayout) rootView, backgroundSwitch, locationLayout, locationOptionTextView, switchLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
