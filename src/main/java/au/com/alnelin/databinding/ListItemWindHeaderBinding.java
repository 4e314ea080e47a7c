package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/** A view binding representing an XML layout file. */
public final class ListItemWindHeaderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView windCurrentIcon;

  @NonNull public final FrameLayout windCurrentIconWrapper;

  @NonNull public final TextView textViewWindSpeedIndex;

  @NonNull public final TextView textViewWindGustsIndex;

  @NonNull public final TextView textViewStationInf0;

  @NonNull public final TextView textViewWindDirectionInfo;

  private ListItemWindHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView windCurrentIcon, @NonNull FrameLayout windCurrentIconWrapper, @NonNull TextView textViewWindSpeedIndex, @NonNull TextView textViewWindGustsIndex, @NonNull TextView textViewStationInf0, @NonNull TextView textViewWindDirectionInfo) {
    this.rootView = rootView;
    this.windCurrentIcon = windCurrentIcon;
    this.windCurrentIconWrapper = windCurrentIconWrapper;
    this.textViewWindSpeedIndex = textViewWindSpeedIndex;
    this.textViewWindGustsIndex = textViewWindGustsIndex;
    this.textViewStationInf0 = textViewStationInf0;
    this.textViewWindDirectionInfo = textViewWindDirectionInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWindHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWindHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_wind_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWindHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.windCurrentIcon;
      ImageView windCurrentIcon = ViewBindings.findChildViewById(rootView, id);
      if (windCurrentIcon == null) {
        break missingId;
      }

      id = R.id.windCurrentIconWrapper;
      FrameLayout windCurrentIconWrapper = ViewBindings.findChildViewById(rootView, id);
      if (windCurrentIconWrapper == null) {
        break missingId;
      }

      id = R.id.textViewWindSpeedIndex;
      TextView textViewWindSpeedIndex = ViewBindings.findChildViewById(rootView, id);
      if (textViewWindSpeedIndex == null) {
        break missingId;
      }

      id = R.id.textViewWindGustsIndex;
      TextView textViewWindGustsIndex = ViewBindings.findChildViewById(rootView, id);
      if (textViewWindGustsIndex == null) {
        break missingId;
      }

      id = R.id.textViewStationInf0;
      TextView textViewStationInf0 = ViewBindings.findChildViewById(rootView, id);
      if (textViewStationInf0 == null) {
        break missingId;
      }

      id = R.id.textViewWindDirectionInfo;
      TextView textViewWindDirectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewWindDirectionInfo == null) {
        break missingId;
      }

      return new ListItemWindHeaderBinding((LinearLayout) rootView, windCurrentIcon, windCurrentIconWrapper, textViewWindSpeedIndex, textViewWindGustsIndex, textViewStationInf0, textViewWindDirectionInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
