/*
 * Binding for activity_widget_settings_configuration that exposes just its LinearLayout root. No
 * child views are looked up.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/** A view binding representing an XML layout file. */
public final class ActivityWidgetSettingsConfigurationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityWidgetSettingsConfigurationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for standalone inflation: null parent, never attached.
   */
  @NonNull
  public static ActivityWidgetSettingsConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by addView after inflation, so it needs a non-null parent when true.
   */
  @NonNull
  public static ActivityWidgetSettingsConfigurationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_widget_settings_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds by casting alone. Any view other than a LinearLayout makes this throw
   * ClassCastException, and no missing-id error is possible.
   */
  @NonNull
  public static ActivityWidgetSettingsConfigurationBinding bind(@NonNull View rootView) {
    return new ActivityWidgetSettingsConfigurationBinding((LinearLayout) rootView);
  }
}
