/*
 * Gives typed access to the rain-alert screen's LinearLayout root and seven of its children: a
 * progress bar, a data frame, a toggle switch and four text views. Both inflate overloads end in
 * bind, which looks the children up in declaration order. It constructs the binding only when
 * every one is present. The first absent id stops the search and is reported by resource name in a
 * NullPointerException, so later ids are never checked.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class FragmentRainAlertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout uiGroupRainAlertData;

  @NonNull
  public final SwitchCompat uiSwitchRainAlertToggle;

  /**
   * The four text fields share the TextView type, so only the id used in bind decides which view
   * lands in which field; swapping two of them in the constructor call would compile and cross
   * them silently.
   */
  @NonNull
  public final TextView uiTvAdvancedSettings;

  @NonNull
  public final TextView uiTvDistanceAway;

  @NonNull
  public final TextView uiTvLabelDistanceAway;

  @NonNull
  public final TextView uiTvNearestRadar;

  public FragmentRainAlertBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar progressBar,
      @NonNull FrameLayout uiGroupRainAlertData,
      @NonNull SwitchCompat uiSwitchRainAlertToggle,
      @NonNull TextView uiTvAdvancedSettings,
      @NonNull TextView uiTvDistanceAway,
      @NonNull TextView uiTvLabelDistanceAway,
      @NonNull TextView uiTvNearestRadar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.uiGroupRainAlertData = uiGroupRainAlertData;
    this.uiSwitchRainAlertToggle = uiSwitchRainAlertToggle;
    this.uiTvAdvancedSettings = uiTvAdvancedSettings;
    this.uiTvDistanceAway = uiTvDistanceAway;
    this.uiTvLabelDistanceAway = uiTvLabelDistanceAway;
    this.uiTvNearestRadar = uiTvNearestRadar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRainAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRainAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the return value is the layout root that bind expects; parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.fragment_rain_alert, parent, false);
    // The caller must supply a parent when asking to attach; addView runs before bind, so a bind
    // failure leaves the root attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRainAlertBinding bind(@NonNull View rootView) {
    // Overwritten before any break, so 0 is never looked up by name.
    int id = 0;
    // A null lookup jumps past the return to the throw after this block, carrying the id that
    // failed.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.uiGroupRainAlertData;
      FrameLayout uiGroupRainAlertData = ViewBindings.findChildViewById(rootView, id);
      if (uiGroupRainAlertData == null) {
        break missingId;
      }
      id = R.id.uiSwitchRainAlertToggle;
      // A view with this id that is not a SwitchCompat fails here with ClassCastException, not
      // with the missing-view exception.
      SwitchCompat uiSwitchRainAlertToggle = ViewBindings.findChildViewById(rootView, id);
      if (uiSwitchRainAlertToggle == null) {
        break missingId;
      }
      id = R.id.uiTvAdvancedSettings;
      TextView uiTvAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (uiTvAdvancedSettings == null) {
        break missingId;
      }
      id = R.id.uiTvDistanceAway;
      TextView uiTvDistanceAway = ViewBindings.findChildViewById(rootView, id);
      if (uiTvDistanceAway == null) {
        break missingId;
      }
      id = R.id.uiTvLabelDistanceAway;
      TextView uiTvLabelDistanceAway = ViewBindings.findChildViewById(rootView, id);
      if (uiTvLabelDistanceAway == null) {
        break missingId;
      }
      id = R.id.uiTvNearestRadar;
      TextView uiTvNearestRadar = ViewBindings.findChildViewById(rootView, id);
      if (uiTvNearestRadar == null) {
        break missingId;
      }
      // Each argument is a view found above; the root itself is cast to LinearLayout.
      return new FragmentRainAlertBinding((LinearLayout) rootView, progressBar, uiGroupRainAlertData, uiSwitchRainAlertToggle, uiTvAdvancedSettings, uiTvDistanceAway, uiTvLabelDistanceAway, uiTvNearestRadar);
    }
    // For example, with only uiTvNearestRadar absent, all six earlier lookups succeed, id holds
    // R.id.uiTvNearestRadar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
