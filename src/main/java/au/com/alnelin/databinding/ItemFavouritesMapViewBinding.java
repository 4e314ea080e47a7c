/*
 * Binds the item_favourites_map_view layout: a LinearLayout root containing a list, a radio
 * button, an inner LinearLayout and a radio group. Both inflate overloads end in bind. bind looks
 * up those four in order and builds the binding only when every one is found; the first absent id
 * is named in a NullPointerException.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

/**
 * Holds the views of item_favourites_map_view that the favourites screen uses. Every field is
 * non-null once bind returns, because a missing view stops construction with an exception.
 */
public final class ItemFavouritesMapViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView mapsInfoRecyclerView;

  /**
   * Found by id anywhere under the root, so the lookup does not require a particular nesting for
   * it in the layout.
   */
  @NonNull
  public final RadioButton nearyByButton;

  /**
   * The inner LinearLayout under R.id.parent; it is not the container passed to inflate, which
   * shares the name.
   */
  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RadioGroup segmentedControl;

  public ItemFavouritesMapViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mapsInfoRecyclerView, @NonNull RadioButton nearyByButton,
      @NonNull LinearLayout parent, @NonNull RadioGroup segmentedControl) {
    this.rootView = rootView;
    this.mapsInfoRecyclerView = mapsInfoRecyclerView;
    this.nearyByButton = nearyByButton;
    this.parent = parent;
    this.segmentedControl = segmentedControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavouritesMapViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavouritesMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned rather than parent.
    View root = inflater.inflate(R.layout.item_favourites_map_view, parent, false);
    // A null parent here would make addView throw; the root is added before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavouritesMapViewBinding bind(@NonNull View rootView) {
    // Left unset: every break is preceded by an assignment, so the compiler accepts its use after
    // the block.
    int id;
    missingId: {
      id = R.id.mapsInfoRecyclerView;
      RecyclerView mapsInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mapsInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.nearyByButton;
      // A view under this id that is not a RadioButton fails with ClassCastException rather than
      // reaching the throw.
      RadioButton nearyByButton = ViewBindings.findChildViewById(rootView, id);
      if (nearyByButton == null) {
        break missingId;
      }

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.segmentedControl;
      RadioGroup segmentedControl = ViewBindings.findChildViewById(rootView, id);
      if (segmentedControl == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the four views follow the constructor's parameter order.
      return new ItemFavouritesMapViewBinding((LinearLayout) rootView, mapsInfoRecyclerView,
          nearyByButton, parent, segmentedControl);
    }
    // For example, with segmentedControl absent, the other three were found and the message names
    // R.id.segmentedControl.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
