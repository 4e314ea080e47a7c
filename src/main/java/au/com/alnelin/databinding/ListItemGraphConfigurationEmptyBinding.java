/*
 * Holds typed references to the views of list_item_graph_configuration_empty: an add icon, a
 * clickable overlay view, title and description text, and a horizontal guideline. inflate builds
 * the tree and hands the root to bind, which resolves each child in a fixed order. When every
 * lookup succeeds, bind returns an instance whose fields are all non-null; otherwise it throws for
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

public final class ListItemGraphConfigurationEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addItemImageView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ListItemGraphConfigurationEmptyBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public static ListItemGraphConfigurationEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; when attachToParent is true the view is added by hand,
    // so parent must be non-null then.
    View root = inflater.inflate(R.layout.list_item_graph_configuration_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGraphConfigurationEmptyBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the ID just tried, skipping the return. Because
    // lookups run top to bottom, the order here decides which missing view is reported.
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

      // A Guideline draws nothing and only positions other views, but bind still treats it as
      // required.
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

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // instead of the missing-ID error.
      return new ListItemGraphConfigurationEmptyBinding((ConstraintLayout) rootView,
          addItemImageView, clickableView, descriptionTextView, guidelineHorizontal, titleTextView);
    }
    // Thrown as NullPointerException carrying the missing view's resource name, such as
    // au.com.alnelin:id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
