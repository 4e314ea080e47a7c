/*
 * Binds the list_item_location_favourite_empty layout, which has three required children under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind looks up each
 * child and stops at the first absent one with a NullPointerException naming its id. When all are
 * found, it constructs the binding with all four views.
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

public final class ListItemLocationFavouriteEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addIconImageView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final TextView titleTextView;

  private ListItemLocationFavouriteEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addIconImageView, @NonNull View clickableView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addIconImageView = addIconImageView;
    this.clickableView = clickableView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout parameters to the inflater even though attachToParent is passed as
   * false; when attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ListItemLocationFavouriteEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_location_favourite_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is addIconImageView, clickableView, then titleTextView, so with the first two
   * present and the last absent the message names titleTextView.
   */
  @NonNull
  public static ListItemLocationFavouriteEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.addIconImageView;
      ImageView addIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (addIconImageView == null) {
        break missingId;
      }

      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-ConstraintLayout root that has all
      // three children throws ClassCastException rather than the missing-view error.
      return new ListItemLocationFavouriteEmptyBinding((ConstraintLayout) rootView,
          addIconImageView, clickableView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
