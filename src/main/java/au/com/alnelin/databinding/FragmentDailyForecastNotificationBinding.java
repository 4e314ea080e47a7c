/*
 * Binding for fragment_daily_forecast_notification: a LinearLayout root with two NumberPickers,
 * two TextViews, a SwitchCompat and a Button. bind resolves the six ids in declaration order,
 * forecastTimePicker first and timeTextView last. It constructs the binding only when all six are
 * present; otherwise a NullPointerException names the first one missing. Both inflate overloads
 * end in bind.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/** A view binding representing an XML layout file. */
public final class FragmentDailyForecastNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberPicker forecastTimePicker;

  @NonNull
  public final NumberPicker forecastTypePicker;

  @NonNull
  public final TextView forecastTypeTextView;

  @NonNull
  public final SwitchCompat notificationSwitch;

  @NonNull
  public final Button showExampleButton;

  @NonNull
  public final TextView timeTextView;

  /**
   * The two NumberPickers share a type, as do the two TextViews, so the compiler cannot catch them
   * being passed in swapped positions.
   */
  public FragmentDailyForecastNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker forecastTimePicker,
      @NonNull NumberPicker forecastTypePicker,
      @NonNull TextView forecastTypeTextView,
      @NonNull SwitchCompat notificationSwitch,
      @NonNull Button showExampleButton,
      @NonNull TextView timeTextView) {
    this.rootView = rootView;
    this.forecastTimePicker = forecastTimePicker;
    this.forecastTypePicker = forecastTypePicker;
    this.forecastTypeTextView = forecastTypeTextView;
    this.notificationSwitch = notificationSwitch;
    this.showExampleButton = showExampleButton;
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyForecastNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached and attaches with addView only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentDailyForecastNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_daily_forecast_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyForecastNotificationBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the error path reports the id whose search returned null.
    int id = 0;
    missingId: {
      // Lookup results are generic, so a view of another type under this id throws
      // ClassCastException on assignment instead of producing the missing-id error.
      id = R.id.forecastTimePicker;
      NumberPicker forecastTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (forecastTimePicker == null) {
        break missingId;
      }
      id = R.id.forecastTypePicker;
      NumberPicker forecastTypePicker = ViewBindings.findChildViewById(rootView, id);
      if (forecastTypePicker == null) {
        break missingId;
      }
      id = R.id.forecastTypeTextView;
      TextView forecastTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (forecastTypeTextView == null) {
        break missingId;
      }
      // Fourth lookup. Reaching it means both pickers and forecastTypeTextView were found.
      id = R.id.notificationSwitch;
      SwitchCompat notificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSwitch == null) {
        break missingId;
      }
      id = R.id.showExampleButton;
      Button showExampleButton = ViewBindings.findChildViewById(rootView, id);
      if (showExampleButton == null) {
        break missingId;
      }
      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }
      // All six were found. The root is cast to LinearLayout, which throws ClassCastException for
      // any other root type.
      return new FragmentDailyForecastNotificationBinding((LinearLayout) rootView, forecastTimePicker, forecastTypePicker, forecastTypeTextView, notificationSwitch, showExampleButton, timeTextView);
    }
    // Example: if only showExampleButton and timeTextView are missing, the message names
    // showExampleButton, the fifth id checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
