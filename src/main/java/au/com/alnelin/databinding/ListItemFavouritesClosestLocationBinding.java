/*
 * Holds typed references to the six child views of the list_item_favourites_closest_location
 * layout: two text views, three image views and a horizontal guideline. inflate builds the tree
 * and hands the root to bind, which looks up each child in a fixed order and builds the instance
 * only once every lookup succeeds. When a lookup fails, bind throws a NullPointerException naming
 * the first missing ID.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

public final class ListItemFavouritesClosestLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView locationImageView;

  @NonNull
  public final TextView locationNameTextView;

  @NonNull
  public final ImageView swellIcon;

  @NonNull
  public final ImageView tidesIcon;

  private ListItemFavouritesClosestLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distanceTextView, @NonNull Guideline guidelineHorizontal,
      @NonNull ImageView locationImageView, @NonNull TextView locationNameTextView,
      @NonNull ImageView swellIcon, @NonNull ImageView tidesIcon) {
    this.rootView = rootView;
    this.distanceTextView = distanceTextView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.locationImageView = locationImageView;
    this.locationNameTextView = locationNameTextView;
    this.swellIcon = swellIcon;
    this.tidesIcon = tidesIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFavouritesClosestLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so parent only supplies layout params; when attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.list_item_favourites_closest_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFavouritesClosestLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id holding the ID that was just tried, skipping the return so the code
    // after the block can report it. Because lookups run top to bottom, only the first missing
    // view is named.
    missingId: {
      id = R.id.distanceTextView;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      // A Guideline only positions other views inside a ConstraintLayout and draws nothing, yet
      // bind still requires it and fails if the layout drops it.
      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.locationImageView;
      ImageView locationImageView = ViewBindings.findChildViewById(rootView, id);
      if (locationImageView == null) {
        break missingId;
      }

      id = R.id.locationNameTextView;
      TextView locationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTextView == null) {
        break missingId;
      }

      id = R.id.swellIcon;
      ImageView swellIcon = ViewBindings.findChildViewById(rootView, id);
      if (swellIcon == null) {
        break missingId;
      }

      id = R.id.tidesIcon;
      ImageView tidesIcon = ViewBindings.findChildViewById(rootView, id);
      if (tidesIcon == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException.
      return new ListItemFavouritesClosestLocationBinding((ConstraintLayout) rootView,
          distanceTextView, guidelineHorizontal, locationImageView, locationNameTextView, swellIcon,
          tidesIcon);
    }
    // getResourceName turns the int ID back into its full name, for example
    // au.com.alnelin:id/tidesIcon when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
