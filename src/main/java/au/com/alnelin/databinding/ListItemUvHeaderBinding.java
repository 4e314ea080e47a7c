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
public final class ListItemUvHeaderBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final ImageView imageViewUvCurrentIndex;

  @NonNull public final TextView textViewUvCurrentIndex;

  @NonNull public final ImageView imageViewUvMaxIndex;

  @NonNull public final TextView textViewUvMaxIndex;

  private ListItemUvHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewUvCurrentIndex, @NonNull TextView textViewUvCurrentIndex, @NonNull ImageView imageViewUvMaxIndex, @NonNull TextView textViewUvMaxIndex) {
    this.rootView = rootView;
    this.imageViewUvCurrentIndex = imageViewUvCurrentIndex;
    this.textViewUvCurrentIndex = textViewUvCurrentIndex;
    this.imageViewUvMaxIndex = imageViewUvMaxIndex;
    this.textViewUvMaxIndex = textViewUvMaxIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemUvHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemUvHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_uv_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemUvHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewUvCurrentIndex;
      ImageView imageViewUvCurrentIndex = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUvCurrentIndex == null) {
        break missingId;
      }

      id = R.id.textViewUvCurrentIndex;
      TextView textViewUvCurrentIndex = ViewBindings.findChildViewById(rootView, id);
      if (textViewUvCurrentIndex == null) {
        break missingId;
      }

      id = R.id.imageViewUvMaxIndex;
      ImageView imageViewUvMaxIndex = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUvMaxIndex == null) {
        break missingId;
      }

      id = R.id.textViewUvMaxIndex;
      TextView textViewUvMaxIndex = ViewBindings.findChildViewById(rootView, id);
      if (textViewUvMaxIndex == null) {
        break missingId;
      }

      return new ListItemUvHeaderBinding((LinearLayout) rootView, imageViewUvCurrentIndex, textViewUvCurrentIndex, imageViewUvMaxIndex, textViewUvMaxIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
