/*
 * Gives typed access to the list_item_map_configuration layout: eight required children, some
 * declared with AppCompat view types, plus its ConstraintLayout root, which also appears as
 * parentLayout. inflate builds the view tree and passes it to bind. bind searches for each child
 * by id in field order and casts the root last. It then either constructs the binding or throws a
 * NullPointerException naming the first absent id.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

public final class ListItemMapConfigurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View clickableView;

  @NonNull
  public final ImageView deleteIconImageView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView handleIconImageView;

  @NonNull
  public final AppCompatTextView headerTextView;

  @NonNull
  public final AppCompatImageView mapConfigurationImageView;

  /**
   * Same object as rootView; bind assigns it by casting the root after all child lookups.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * Private; bind calls it only once every view has been found.
   */
  private ListItemMapConfigurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull View clickableView, @NonNull ImageView deleteIconImageView,
      @NonNull AppCompatTextView descriptionTextView, @NonNull View divider,
      @NonNull Guideline guidelineHorizontal, @NonNull ImageView handleIconImageView,
      @NonNull AppCompatTextView headerTextView,
      @NonNull AppCompatImageView mapConfigurationImageView,
      @NonNull ConstraintLayout parentLayout) {
    this.rootView = rootView;
    this.clickableView = clickableView;
    this.deleteIconImageView = deleteIconImageView;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.guidelineHorizontal = guidelineHorizontal;
    this.handleIconImageView = handleIconImageView;
    this.headerTextView = headerTextView;
    this.mapConfigurationImageView = mapConfigurationImageView;
    this.parentLayout = parentLayout;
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
  public static ListItemMapConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_map_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are searched in field order, clickableView first and mapConfigurationImageView last,
   * and the first one absent is the one reported.
   */
  @NonNull
  public static ListItemMapConfigurationBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.clickableView;
      View clickableView = ViewBindings.findChildViewById(rootView, id);
      if (clickableView == null) {
        break missingId;
      }

      id = R.id.deleteIconImageView;
      ImageView deleteIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteIconImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      // findChildViewById is generic, so its result is cast to AppCompatTextView at this
      // assignment; a view of another class under this id throws ClassCastException instead of
      // reaching the break.
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.handleIconImageView;
      ImageView handleIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (handleIconImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      AppCompatTextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.mapConfigurationImageView;
      AppCompatImageView mapConfigurationImageView = ViewBindings.findChildViewById(rootView, id);
      if (mapConfigurationImageView == null) {
        break missingId;
      }

      // The root is this field itself, so it is cast rather than looked up; this runs after every
      // child check, so a wrong root type surfaces only when all children exist.
      ConstraintLayout parentLayout = (ConstraintLayout) rootView;

      return new ListItemMapConfigurationBinding((ConstraintLayout) rootView, clickableView,
          deleteIconImageView, descriptionTextView, divider, guidelineHorizontal,
          handleIconImageView, headerTextView, mapConfigurationImageView, parentLayout);
    }
    // Only a break reaches this line, so id holds the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
