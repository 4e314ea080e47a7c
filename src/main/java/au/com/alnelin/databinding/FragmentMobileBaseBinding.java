package au.com.alnelin.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;
import au.com.alnelin.common.widget.RecyclerViewWithEmptyView;

/** A view binding representing an XML layout file. */
public final class FragmentMobileBaseBinding implements ViewBinding {
  /** View reference for {@code emptyLoadingView}; */
  public final LoadingViewBinding emptyLoadingView;

  /** View reference for {@code list}; */
  public final RecyclerViewWithEmptyView recyclerView;

  /** View reference for {@code offlineView}; */
  public final OfflineViewBinding offlineView;

  /** View reference for {@code uiOfflineComposeView}; */
  public final ComposeView offlineComposeView;

  /**
   * The references are stored as given, and it is bind() that detects missing views.
   */
  public FragmentMobileBaseBinding(
    LoadingViewBinding emptyLoadingView,
    RecyclerViewWithEmptyView recyclerView,
    OfflineViewBinding offlineView,
    ComposeView offlineComposeView
  ) {
    this.emptyLoadingView = emptyLoadingView;
    this.recyclerView = recyclerView;
    this.offlineView = offlineView;
    this.offlineComposeView = offlineComposeView;
  }

  /**
   * Each lookup runs only if the previous one succeeded, so nothing after the first miss is looked
   * up.
   */
  public static FragmentMobileBaseBinding bind(View rootView) {
    // id of the view being looked up, used in the error message when it is missing
    int id = R.id.emptyLoadingView;
    View emptyLoadingView = ViewBindings.findChildViewById(rootView, R.id.emptyLoadingView);
    if (emptyLoadingView != null) {
      // An included layout is bound as a nested binding before the next lookup starts.
      LoadingViewBinding emptyLoadingViewBinding = LoadingViewBinding.bind(emptyLoadingView);
      // The list uses the platform id android.R.id.list rather than an app id.
      id = android.R.id.list;
      RecyclerViewWithEmptyView recyclerView = (RecyclerViewWithEmptyView) ViewBindings.findChildViewById(rootView, android.R.id.list);
      if (recyclerView != null) {
        id = R.id.offlineView;
        View offlineView = ViewBindings.findChildViewById(rootView, R.id.offlineView);
        if (offlineView != null) {
          OfflineViewBinding offlineViewBinding = OfflineViewBinding.bind(offlineView);
          ComposeView offlineComposeView = (ComposeView) ViewBindings.findChildViewById(rootView, R.id.uiOfflineComposeView);
          if (offlineComposeView != null) {
            // This cast throws ClassCastException when the root is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;
            return new FragmentMobileBaseBinding(emptyLoadingViewBinding, recyclerView, offlineViewBinding, offlineComposeView);
          }
          // Unlike the other ids, this one is set after the miss; without it, the message would
          // name offlineView instead of uiOfflineComposeView.
          id = R.id.uiOfflineComposeView;
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

}
