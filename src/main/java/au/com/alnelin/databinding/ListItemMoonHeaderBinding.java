package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import au.com.alnelin.common.widget.ImageLinearLayout;

/** A view binding representing an XML layout file. */
public final class ListItemMoonHeaderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView textViewDayOfWeek;

  @NonNull public final TextView textViewMoonPhase;

  @NonNull public final TextView textViewMoonRiseSetTime1;

  @NonNull public final TextView textViewMoonRiseSetTime2;

  @NonNull public final ImageView imageViewMoonIcon;

  @NonNull public final LinearLayout linearQuarterContainer;

  @NonNull public final ImageLinearLayout linearMoonBackground;

  private ListItemMoonHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewDayOfWeek, @NonNull TextView textViewMoonPhase, @NonNull TextView textViewMoonRiseSetTime1, @NonNull TextView textViewMoonRiseSetTime2, @NonNull ImageView imageViewMoonIcon, @NonNull LinearLayout linearQuarterContainer, @NonNull ImageLinearLayout linearMoonBackground) {
    this.rootView = rootView;
    this.textViewDayOfWeek = textViewDayOfWeek;
    this.textViewMoonPhase = textViewMoonPhase;
    this.textViewMoonRiseSetTime1 = textViewMoonRiseSetTime1;
    this.textViewMoonRiseSetTime2 = textViewMoonRiseSetTime2;
    this.imageViewMoonIcon = imageViewMoonIcon;
    this.linearQuarterContainer = linearQuarterContainer;
    this.linearMoonBackground = linearMoonBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMoonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_moon_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoonHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_dayOfWeek;
      TextView textViewDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayOfWeek == null) {
        break missingId;
      }

      id = R.id.text_view_moon_phase;
      TextView textViewMoonPhase = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoonPhase == null) {
        break missingId;
      }

      id = R.id.text_view_moon_rise_set_time_1;
      TextView textViewMoonRiseSetTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoonRiseSetTime1 == null) {
        break missingId;
      }

      id = R.id.text_view_moon_rise_set_time_2;
      TextView textViewMoonRiseSetTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoonRiseSetTime2 == null) {
        break missingId;
      }

      id = R.id.image_view_moon_icon;
      ImageView imageViewMoonIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoonIcon == null) {
        break missingId;
      }

      id = R.id.linear_quarter_container;
      LinearLayout linearQuarterContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearQuarterContainer == null) {
        break missingId;
      }

      id = R.id.linear_moon_background;
      ImageLinearLayout linearMoonBackground = ViewBindings.findChildViewById(rootView, id);
      if (linearMoonBackground == null) {
        break missingId;
      }

      return new ListItemMoonHeaderBinding((LinearLayout) rootView, textViewDayOfWeek, textViewMoonPhase, textViewMoonRiseSetTime1, textViewMoonRiseSetTime2, imageViewMoonIcon, linearQuarterContainer, linearMoonBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
