/*
 * Binding for fragment_mobile_base. Under a LinearLayout root it combines two nested bindings,
 * LoadingViewBinding and OfflineViewBinding, with a RecyclerViewWithEmptyView and a ComposeView.
 * bind finds each id in declaration order. For the nested ones it locates the container view and
 * passes it to that type's bind before moving on. A missing direct child raises a
 * NullPointerException naming its id.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import au.com.alnelin.common.widget.RecyclerViewWithEmptyView;

/** A view binding representing an XML layout file. */
public final class FragmentMobileBaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding built from the view found under emptyLoadingView, not a view itself.
   */
  @NonNull
  public final LoadingViewBinding emptyLoadingView;

  @NonNull
  public final RecyclerViewWithEmptyView recyclerView;

  @NonNull
  public final OfflineViewBinding offlineView;

  @NonNull
  public final ComposeView offlineComposeView;

  public FragmentMobileBaseBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingViewBinding emptyLoadingView,
      @NonNull RecyclerViewWithEmptyView recyclerView,
      @NonNull OfflineViewBinding offlineView,
      @NonNull ComposeView offlineComposeView) {
    this.rootView = rootView;
    this.emptyLoadingView = emptyLoadingView;
    this.recyclerView = recyclerView;
    this.offlineView = offlineView;
    this.offlineComposeView = offlineComposeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true. parent must
   * then be non-null.
   */
  @NonNull
  public static FragmentMobileBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobile_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileBaseBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.emptyLoadingView;
      // Kept as plain View, because it is only handed to the nested bind.
      View emptyLoadingViewView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLoadingViewView == null) {
        break missingId;
      }
      // Any exception from LoadingViewBinding.bind propagates before the recyclerView lookup runs.
      LoadingViewBinding emptyLoadingView = LoadingViewBinding.bind(emptyLoadingViewView);
      id = R.id.recyclerView;
      RecyclerViewWithEmptyView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.offlineView;
      View offlineViewView = ViewBindings.findChildViewById(rootView, id);
      if (offlineViewView == null) {
        break missingId;
      }
      // Same pattern for offlineView: OfflineViewBinding.bind binds the container view before
      // offlineComposeView is looked up.
      OfflineViewBinding offlineView = OfflineViewBinding.bind(offlineViewView);
      id = R.id.offlineComposeView;
      ComposeView offlineComposeView = ViewBindings.findChildViewById(rootView, id);
      if (offlineComposeView == null) {
        break missingId;
      }
      // All four were resolved. The cast requires the root to be a LinearLayout.
      return new FragmentMobileBaseBinding((LinearLayout) rootView, emptyLoadingView, recyclerView, offlineView, offlineComposeView);
    }
    // Names only this method's own missing ids, such as offlineView when its container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
