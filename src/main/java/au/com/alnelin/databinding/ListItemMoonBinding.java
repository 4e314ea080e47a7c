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

/** A view binding representing an XML layout file. */
public final class ListItemMoonBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView textViewDayOfWeek;

  @NonNull public final ImageView imageViewMoonIcon;

  @NonNull public final TextView textViewMoonPhase;

  @NonNull public final TextView textViewMoonPercentFull;

  @NonNull public final TextView textViewMoonRiseSetTime1;

  @NonNull public final TextView textViewMoonRiseSet1;

  @NonNull public final TextView textViewMoonRiseSetTime2;

  @NonNull public final TextView textViewMoonRiseSet2;

  private ListItemMoonBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewDayOfWeek, @NonNull ImageView imageViewMoonIcon, @NonNull TextView textViewMoonPhase, @NonNull TextView textViewMoonPercentFull, @NonNull TextView textViewMoonRiseSetTime1, @NonNull TextView textViewMoonRiseSet1, @NonNull TextView textViewMoonRiseSetTime2, @NonNull TextView textViewMoonRiseSet2) {
    this.rootView = rootView;
    this.textViewDayOfWeek = textViewDayOfWeek;
    this.imageViewMoonIcon = imageViewMoonIcon;
    this.textViewMoonPhase = textViewMoonPhase;
    this.textViewMoonPercentFull = textViewMoonPercentFull;
    this.textViewMoonRiseSetTime1 = textViewMoonRiseSetTime1;
    this.textViewMoonRiseSet1 = textViewMoonRiseSet1;
    this.textViewMoonRiseSetTime2 = textViewMoonRiseSetTime2;
    this.textViewMoonRiseSet2 = textViewMoonRiseSet2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMoonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_moon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMoonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.text_view_dayOfWeek;
      TextView textViewDayOfWeek = ViewBindings.findChildViewById(rootView, id);
      if (textViewDayOfWeek == null) {
        break missingId;
      }

      id = R.id.image_view_moon_icon;
      ImageView imageViewMoonIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMoonIcon == null) {
        break missingId;
      }

      id = R.id.text_view_moon_phase;
      TextView textViewMoonPhase = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoonPhase == null) {
        break missingId;
      }

      id = R.id.text_view_moon_percent_full;
      TextView textViewMoonPercentFull = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoonPercentFull == null) {
        break missingId;
      }

      id = R.id.text_view_moon_rise_set_time_1;
      TextView textViewMoonRiseSetTime1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoonRiseSetTime1 == null) {
        break missingId;
      }

      id = R.id.text_view_moon_rise_set_1;
      TextView textViewMoonRiseSet1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoonRiseSet1 == null) {
        break missingId;
      }

      id = R.id.text_view_moon_rise_set_time_2;
      TextView textViewMoonRiseSetTime2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoonRiseSetTime2 == null) {
        break missingId;
      }

      id = R.id.text_view_moon_rise_set_2;
      TextView textViewMoonRiseSet2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoonRiseSet2 == null) {
        break missingId;
      }

      return new ListItemMoonBinding((LinearLayout) rootView, textViewDayOfWeek, imageViewMoonIcon, textViewMoonPhase, textViewMoonPercentFull, textViewMoonRiseSetTime1, textViewMoonRiseSet1, textViewMoonRiseSetTime2, textViewMoonRiseSet2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
