/*
 * View binding for the fragment_custom_weather_alert_mute_period layout: a LinearLayout root with
 * a Material Slider, a TextView, a ProgressBar and a CheckBox. inflate() builds the tree from that
 * layout, attaches it only on request and passes its root to bind(), which finds the four children
 * by ID and throws NullPointerException naming the first one missing.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

import com.google.android.material.slider.Slider;

public final class FragmentCustomWeatherAlertMutePeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Slider muteSlider;

  @NonNull
  public final TextView muteTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CheckBox notifyInAdvanceBox;

  private FragmentCustomWeatherAlertMutePeriodBinding(@NonNull LinearLayout rootView, @NonNull Slider muteSlider, @NonNull TextView muteTextView, @NonNull ProgressBar progressBar, @NonNull CheckBox notifyInAdvanceBox) {
    this.rootView = rootView;
    this.muteSlider = muteSlider;
    this.muteTextView = muteTextView;
    this.progressBar = progressBar;
    this.notifyInAdvanceBox = notifyInAdvanceBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomWeatherAlertMutePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the new root itself; attaching, if wanted, is done
    // on the next lines.
    View root = inflater.inflate(R.layout.fragment_custom_weather_alert_mute_period, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomWeatherAlertMutePeriodBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run slider, text view, progress bar, check box; any null breaks out of the block
    // with id naming that child.
    missingId: {
      id = R.id.muteSlider;
      Slider muteSlider = ViewBindings.findChildViewById(rootView, id);
      if (muteSlider == null) {
        break missingId;
      }
      id = R.id.muteTextView;
      TextView muteTextView = ViewBindings.findChildViewById(rootView, id);
      if (muteTextView == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.notifyInAdvanceBox;
      CheckBox notifyInAdvanceBox = ViewBindings.findChildViewById(rootView, id);
      if (notifyInAdvanceBox == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so bind() on a view of another type throws
      // ClassCastException.
      return new FragmentCustomWeatherAlertMutePeriodBinding((LinearLayout) rootView, muteSlider, muteTextView,
          progressBar, notifyInAdvanceBox);
    }
    // Only reached through a break; getResourceName maps the stored id to its name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
