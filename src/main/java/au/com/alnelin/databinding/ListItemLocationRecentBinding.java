/*
 * Gives typed access to the seven required children of the list_item_location_recent layout and to
 * its ConstraintLayout root. inflate creates the view tree and forwards it to bind. bind searches
 * for each child by id in a fixed order. It then either builds the binding with all of them or
 * throws a NullPointerException naming the first id it could not find. The root is cast to
 * ConstraintLayout only when the binding is constructed, and getRoot returns it with that type.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;

/**
 * All fields are final and set once by the private constructor, so a binding cannot be repointed
 * at other views.
 */
public final class ListItemLocationRecentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView imageHistory;

  @NonNull
  public final ImageView imageLocationAdd;

  @NonNull
  public final LinearLayout locationNameParent;

  @NonNull
  public final TextView textViewLastVisited;

  @NonNull
  public final TextView textViewLocationName;

  @NonNull
  public final View viewLocationAdd;

  /**
   * Only bind calls this, after every child has been found, so none of the arguments is null.
   */
  private ListItemLocationRecentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineHorizontal, @NonNull ImageView imageHistory,
      @NonNull ImageView imageLocationAdd, @NonNull LinearLayout locationNameParent,
      @NonNull TextView textViewLastVisited, @NonNull TextView textViewLocationName,
      @NonNull View viewLocationAdd) {
    this.rootView = rootView;
    this.guidelineHorizontal = guidelineHorizontal;
    this.imageHistory = imageHistory;
    this.imageLocationAdd = imageLocationAdd;
    this.locationNameParent = locationNameParent;
    this.textViewLastVisited = textViewLastVisited;
    this.textViewLocationName = textViewLocationName;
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
  public static ListItemLocationRecentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_location_recent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in field order; if image_history is absent, guideline_horizontal has
   * already passed and the break leaves id set to image_history, which the error then names.
   */
  @NonNull
  public static ListItemLocationRecentBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.image_history;
      ImageView imageHistory = ViewBindings.findChildViewById(rootView, id);
      if (imageHistory == null) {
        break missingId;
      }

      id = R.id.image_location_add;
      ImageView imageLocationAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageLocationAdd == null) {
        break missingId;
      }

      id = R.id.locationNameParent;
      LinearLayout locationNameParent = ViewBindings.findChildViewById(rootView, id);
      if (locationNameParent == null) {
        break missingId;
      }

      id = R.id.text_view_last_visited;
      TextView textViewLastVisited = ViewBindings.findChildViewById(rootView, id);
      if (textViewLastVisited == null) {
        break missingId;
      }

      id = R.id.text_view_location_name;
      TextView textViewLocationName = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocationName == null) {
        break missingId;
      }

      id = R.id.view_location_add;
      View viewLocationAdd = ViewBindings.findChildViewById(rootView, id);
      if (viewLocationAdd == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ListItemLocationRecentBinding((ConstraintLayout) rootView, guidelineHorizontal,
          imageHistory, imageLocationAdd, locationNameParent, textViewLastVisited,
          textViewLocationName, viewLocationAdd);
    }
    // id always holds a value here, since each break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
