/*
 * Holds typed references to the views of the fragment_favourites layout, whose root is a
 * NestedScrollView. inflate builds the view tree and passes it to bind, which looks up each
 * required child by ID, wraps the map container in its own ItemFavouritesMapViewBinding, and
 * builds the instance through the private constructor. If any child is absent, bind throws a
 * NullPointerException that names the first ID it could not find.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;
import au.com.alnelin.common.widget.RecyclerViewWithEmptyView;

public final class FragmentFavouritesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final RecyclerViewWithEmptyView list;

  @NonNull
  public final ItemFavouritesMapViewBinding mapViewParent;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentFavouritesBinding(@NonNull NestedScrollView rootView, @NonNull TextView empty,
      @NonNull RecyclerViewWithEmptyView list, @NonNull ItemFavouritesMapViewBinding mapViewParent,
      @NonNull LinearLayout parent, @NonNull ProgressBar progressBar,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.empty = empty;
    this.list = list;
    this.mapViewParent = mapViewParent;
    this.parent = parent;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavouritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the view; attaching is done by hand on the next lines, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_favourites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavouritesBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id still set to the ID just tried, skipping
    // the return and reaching the throw. The order of lookups therefore decides which view is
    // reported when several are missing.
    missingId: {
      // empty and list use framework IDs from android.R rather than the app's own, so a failure
      // here reports a name such as android:id/empty.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = android.R.id.list;
      RecyclerViewWithEmptyView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.mapViewParent;
      View mapViewParent = ViewBindings.findChildViewById(rootView, id);
      if (mapViewParent == null) {
        break missingId;
      }
      // The nested bind runs before the parent and progress bar are looked up, so anything it
      // raises comes first.
      ItemFavouritesMapViewBinding binding_mapViewParent = ItemFavouritesMapViewBinding.bind(mapViewParent);

      id = R.id.parent;
      LinearLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root serves as the scroll view with no lookup of its own; the cast throws
      // ClassCastException if the layout root is not a NestedScrollView.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      return new FragmentFavouritesBinding((NestedScrollView) rootView, empty, list,
          binding_mapViewParent, parent, progressBar, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
