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

/** A view binding representing an XML layout file. */
public final class ListItemSunLastBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView dayOfWeekTextView;

  @NonNull public final TextView firstLightTextView;

  @NonNull public final TextView sunriseTextView;

  @NonNull public final TextView sunsetTextView;

  @NonNull public final TextView lastLightTextView;

  private ListItemSunLastBinding(@NonNull LinearLayout rootView, @NonNull TextView dayOfWeekTextView, @NonNull TextView firstLightTextView, @NonNull TextView sunriseTextView, @NonNull TextView sunsetTextView, @NonNull TextView lastLightTextView) {
    this.rootView = rootView;
    this.dayOfWeekTextView = dayOfWeekTextView;
    this.firstLightTextView = firstLightTextView;
    this.sunriseTextView = sunriseTextView;
    this.sunsetTextView = sunsetTextView;
    this.lastLightTextView = lastLightTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSunLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSunLastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_sun_last, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSunLastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayOfWeekTextView;
      TextView dayOfWeekTextView = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekTextView == null) {
        break missingId;
      }

      id = R.id.firstLightTextView;
      TextView firstLightTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstLightTextView == null) {
        break missingId;
      }

      id = R.id.sunriseTextView;
      TextView sunriseTextView = ViewBindings.findChildViewById(rootView, id);
      if (sunriseTextView == null) {
        break missingId;
      }

      id = R.id.sunsetTextView;
      TextView sunsetTextView = ViewBindings.findChildViewById(rootView, id);
      if (sunsetTextView == null) {
        break missingId;
      }

      id = R.id.lastLightTextView;
      TextView lastLightTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastLightTextView == null) {
        break missingId;
      }

      return new ListItemSunLastBinding((LinearLayout) rootView, dayOfWeekTextView, firstLightTextView, sunriseTextView, sunsetTextView, lastLightTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
