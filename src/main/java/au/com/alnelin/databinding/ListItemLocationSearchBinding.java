/*
 * Gives typed access to the list_item_location_search layout: eight required children plus its
 * ConstraintLayout root, which is exposed both by getRoot and by the field parent. inflate builds
 * the view tree and passes it to bind. bind searches for each child by id and casts the root
 * partway through. It either constructs the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

public final class ListItemLocationSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageLocationAdd;

  @NonNull
  public final ImageView imageLocationIcons;

  /**
   * Not the ViewGroup passed to inflate: this is the same object as the binding's own root, filled
   * by a cast in bind.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final ImageView swellIcon;

  @NonNull
  public final TextView textViewLocationName;

  @NonNull
  public final TextView textViewLocationState;

  @NonNull
  public final ImageView tidesIcon;

  @NonNull
  public final View viewLocationAdd;

  /**
   * Private; bind is the only caller and supplies every view non-null.
   */
  private ListItemLocationSearchBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView imageLocationAdd, @NonNull ImageView imageLocationIcons,
      @NonNull ConstraintLayout parent, @NonNull ImageView swellIcon,
      @NonNull TextView textViewLocationName, @NonNull TextView textViewLocationState,
      @NonNull ImageView tidesIcon, @NonNull View viewLocationAdd) {
    this.rootView = rootView;
    this.divider = divider;
    this.imageLocationAdd = imageLocationAdd;
    this.imageLocationIcons = imageLocationIcons;
    this.parent = parent;
    this.swellIcon = swellIcon;
    this.textViewLocationName = textViewLocationName;
    this.textViewLocationState = textViewLocationState;
    this.tidesIcon = tidesIcon;
    this.viewLocationAdd = viewLocationAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToParent false still lets parent provide layout parameters; the view is
   * added to parent afterwards only if requested, which needs parent to be non-null.
   */
  @NonNull
  public static ListItemLocationSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_location_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, divider first and viewLocationAdd last, so with several children
   * absent the error names the earliest one in that order, such as divider over tidesIcon.
   */
  @NonNull
  public static ListItemLocationSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image_location_add;
      ImageView imageLocationAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageLocationAdd == null) {
        break missingId;
      }

      id = R.id.image_location_icons;
      ImageView imageLocationIcons = ViewBindings.findChildViewById(rootView, id);
      if (imageLocationIcons == null) {
        break missingId;
      }

      // The root stands for this field, so it is cast instead of searched for; a
      // non-ConstraintLayout root throws ClassCastException here, before swellIcon and the later
      // children are checked.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      id = R.id.swellIcon;
      ImageView swellIcon = ViewBindings.findChildViewById(rootView, id);
      if (swellIcon == null) {
        break missingId;
      }

      id = R.id.text_view_location_name;
      TextView textViewLocationName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationName == null) {
        break missingId;
      }

      id = R.id.text_view_location_state;
      TextView textViewLocationState = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationState == null) {
        break missingId;
      }

      id = R.id.tidesIcon;
      ImageView tidesIcon = ViewBindings.findChildViewById(rootView, id);
      if (tidesIcon == null) {
        break missingId;
      }

      id = R.id.view_location_add;
      View viewLocationAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationAdd == null) {
        break missingId;
      }

      // rootView is cast a second time for the private root, yielding the same object as parent.
      return new ListItemLocationSearchBinding((ConstraintLayout) rootView, divider,
          imageLocationAdd, imageLocationIcons, parent, swellIcon, textViewLocationName,
          textViewLocationState, tidesIcon, viewLocationAdd);
    }
    // Only a break reaches this line, so id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
