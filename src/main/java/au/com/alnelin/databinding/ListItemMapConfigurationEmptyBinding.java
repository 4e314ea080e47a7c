/*
 * Gives typed access to the five required children of the list_item_map_configuration_empty layout
 * and to its ConstraintLayout root. inflate creates the view tree and passes it to bind. bind
 * looks up each child by id in a fixed order. It then builds the binding or throws a
 * NullPointerException naming the first id it could not find.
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

public final class ListItemMapConfigurationEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addItemImageView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * A layout helper, yet required: bind throws if no view with this id is found.
   */
  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private; only bind calls it, after every lookup has succeeded.
   */
  private ListItemMapConfigurationEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addItemImageView, @NonNull View clickableView,
      @NonNull TextView descriptionTextView, @NonNull Guideline guidelineHorizontal,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addItemImageView = addItemImageView;
    this.clickableView = clickableView;
    this.descriptionTextView = descriptionTextView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent supplies layout parameters even though attachToParent is passed as false; the view is
   * added by hand only when asked, and then parent must be non-null.
   */
  @NonNull
  public static ListItemMapConfigurationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_map_configuration_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks addItemImageView, clickableView, descriptionTextView, guideline_horizontal and
   * titleTextView in that order; with only the guideline and title absent, the error names
   * guideline_horizontal.
   */
  @NonNull
  public static ListItemMapConfigurationEmptyBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.addItemImageView;
      ImageView addItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (addItemImageView == null) {
        break missingId;
      }

      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast only here, so a non-ConstraintLayout root fails with ClassCastException
      // only after all five children were found.
      return new ListItemMapConfigurationEmptyBinding((ConstraintLayout) rootView, addItemImageView,
          clickableView, descriptionTextView, guidelineHorizontal, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
