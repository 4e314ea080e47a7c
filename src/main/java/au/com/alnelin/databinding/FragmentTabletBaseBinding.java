package au.com.alnelin.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;
import au.com.alnelin.common.viewholders.AdTopTablet;
import au.com.alnelin.common.widget.RecyclerViewWithEmptyView;

/**
 * Binds the tablet base layout. Every field is non-null once bind returns a binding, and all are
 * fixed at construction.
 */
public final class FragmentTabletBaseBinding implements ViewBinding {

  @NonNull public final AdTopTablet adTopTablet;

  @NonNull public final LoadingViewBinding emptyLoading;

  @NonNull public final RecyclerViewWithEmptyView list;

  @NonNull public final ComposeView offlineCompose;

  @NonNull public final OfflineViewBinding offline;

  @NonNull public final RecyclerViewWithEmptyView recyclerViewRight;

  @NonNull public final NestedScrollView scrollView;

  /**
   * The parameter order differs from the field order: offline and scrollView come before
   * recyclerViewRight and offlineCompose.
   */
  public FragmentTabletBaseBinding(@NonNull AdTopTablet adTopTablet,
      @NonNull LoadingViewBinding emptyLoading, @NonNull RecyclerViewWithEmptyView list,
      @NonNull OfflineViewBinding offline, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerViewWithEmptyView recyclerViewRight, @NonNull ComposeView offlineCompose) {
    this.adTopTablet = adTopTablet;
    this.emptyLoading = emptyLoading;
    this.list = list;
    this.offline = offline;
    this.scrollView = scrollView;
    this.recyclerViewRight = recyclerViewRight;
    this.offlineCompose = offlineCompose;
  }

  /**
   * Looks views up in the order below and stops at the first null result. Nested bindings are
   * built only after their container view is found.
   */
  @NonNull
  public static FragmentTabletBaseBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure path can name the missing view.
    int id;
    missingId: {
      id = R.id.adTopTabletView;
      AdTopTablet adTopTablet = (AdTopTablet) ViewBindings.findChildViewById(rootView, id);
      if (adTopTablet == null) {
        break missingId;
      }

      id = R.id.emptyLoadingView;
      View emptyLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLoadingView == null) {
        break missingId;
      }
      // Built only from a non-null view, so the nested binding never gets null.
      LoadingViewBinding emptyLoading = LoadingViewBinding.bind(emptyLoadingView);

      // Uses the platform's android.R.id.list, not an app id, so the layout must declare that
      // framework id.
      id = android.R.id.list;
      RecyclerViewWithEmptyView list = (RecyclerViewWithEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.offlineView;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      OfflineViewBinding offline = OfflineViewBinding.bind(offlineView);

      // The root itself is the scroll view. This cast sets no id, so a wrong root type throws
      // ClassCastException instead of reaching the failure path.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.recyclerViewRight;
      RecyclerViewWithEmptyView recyclerViewRight =
          (RecyclerViewWithEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRight == null) {
        break missingId;
      }

      id = R.id.uiOfflineComposeView;
      ComposeView offlineCompose = (ComposeView) ViewBindings.findChildViewById(rootView, id);
      if (offlineCompose == null) {
        break missingId;
      }

      return new FragmentTabletBaseBinding(adTopTablet, emptyLoading, list, offline, scrollView,
          recyclerViewRight, offlineCompose);
    }
    // Reached only through a break. id still holds the id whose lookup gave null, so the message
    // names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
