/*
 * Holds typed references to the views of the list_item_warning_type layout so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind finds each required child by id in a fixed order and passes them all to the
 * constructor, or throws naming the first one it could not find.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class ListItemWarningTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final RecyclerView warningsRecyclerView;

  /**
   * Stores the given views as they are and checks nothing, so only bind guarantees that each
   * argument was actually found under the root.
   */
  public ListItemWarningTypeBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBox,
      @NonNull ImageView imageViewIcon,
      @NonNull ConstraintLayout parent,
      @NonNull TextView textViewName,
      @NonNull RecyclerView warningsRecyclerView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.imageViewIcon = imageViewIcon;
    this.parent = parent;
    this.textViewName = textViewName;
    this.warningsRecyclerView = warningsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemWarningTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemWarningTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and attaching is
    // left to the branch below. parent must be non-null when attachToParent is true, or the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.list_item_warning_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemWarningTypeBinding bind(@NonNull View rootView) {
    // id records the lookup in progress. For example, a layout without imageViewIcon leaves the
    // block at that check with id still naming it, and the message reports that resource.
    int id = 0;
    missingId: {
      id = R.id.checkBox;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its generic result takes the declared type, so a view of another class at this id fails
      // with ClassCastException on assignment.
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }
      id = R.id.parent;
      ConstraintLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }
      id = R.id.warningsRecyclerView;
      RecyclerView warningsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (warningsRecyclerView == null) {
        break missingId;
      }
      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ListItemWarningTypeBinding((LinearLayout) rootView, checkBox, imageViewIcon, parent, textViewName, warningsRecyclerView);
    }
    // Reached only after a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
