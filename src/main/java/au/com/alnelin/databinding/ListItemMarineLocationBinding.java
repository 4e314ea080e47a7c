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
public final class ListItemMarineLocationBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imageViewMarineLocationIcon;

  @NonNull public final TextView textViewMarineLocationName;

  @NonNull public final TextView textViewMarineLocationDistance;

  private ListItemMarineLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewMarineLocationIcon, @NonNull TextView textViewMarineLocationName, @NonNull TextView textViewMarineLocationDistance) {
    this.rootView = rootView;
    this.imageViewMarineLocationIcon = imageViewMarineLocationIcon;
    this.textViewMarineLocationName = textViewMarineLocationName;
    this.textViewMarineLocationDistance = textViewMarineLocationDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMarineLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMarineLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_marine_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMarineLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewMarineLocationIcon;
      ImageView imageViewMarineLocationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMarineLocationIcon == null) {
        break missingId;
      }

      id = R.id.textViewMarineLocationName;
      TextView textViewMarineLocationName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarineLocationName == null) {
        break missingId;
      }

      id = R.id.textViewMarineLocationDistance;
      TextView textViewMarineLocationDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewMarineLocationDistance == null) {
        break missingId;
      }

      return new ListItemMarineLocationBinding((LinearLayout) rootView, imageViewMarineLocationIcon, textViewMarineLocationName, textViewMarineLocationDistance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
