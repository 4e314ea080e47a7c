/*
 * Binds list_item_warning_subtype: a LinearLayout root with a check box, a frame, an icon and a
 * name text. inflate always ends in bind. bind looks those up in that order and builds the binding
 * only after all four succeed; the first absent id is reported in a NullPointerException.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class ListItemWarningSubtypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  /**
   * Declared as FrameLayout, so the view under R.id.constraintLayout has to be a FrameLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewName;

  public ListItemWarningSubtypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox,
      @NonNull FrameLayout constraintLayout,
      @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.constraintLayout = constraintLayout;
    this.imageViewIcon = imageViewIcon;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWarningSubtypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWarningSubtypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Unattached inflation returns the layout root.
    View root = inflater.inflate(R.layout.list_item_warning_subtype, parent, false);
    // A non-null parent is required when attaching; the root is added before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWarningSubtypeBinding bind(@NonNull View rootView) {
    // Overwritten before the first break.
    int id = 0;
    missingId: {
      id = R.id.checkBox;
      // A view under this id that is not a CheckBox throws ClassCastException here.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.constraintLayout;
      FrameLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }
      // The root must be a LinearLayout.
      return new ListItemWarningSubtypeBinding((LinearLayout) rootView, checkBox, constraintLayout, imageViewIcon, textViewName);
    }
    // For example, with only textViewName absent, the message names R.id.textViewName after three
    // successful lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
