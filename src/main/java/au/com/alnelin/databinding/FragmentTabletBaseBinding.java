/*
 * Binds the fragment_tablet_base layout. Its NestedScrollView root holds an ad view, a loading
 * include, two RecyclerViewWithEmptyView lists, a ComposeView and an offline include. bind looks
 * the children up in declaration order and wraps the two includes in their own binding classes as
 * it reaches them. The rainfall, sun, swell, tides, UV, weather and wind bindings call this bind
 * on their tablet base include, so every view it requires must exist there too. Any failure raises
 * a NullPointerException naming the first absent id.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import au.com.alnelin.common.viewholders.AdTopTablet;
import au.com.alnelin.common.widget.RecyclerViewWithEmptyView;

public final class FragmentTabletBaseBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AdTopTablet adTopTablet;

  @NonNull
  public final LoadingViewBinding emptyLoading;

  @NonNull
  public final RecyclerViewWithEmptyView list;

  @NonNull
  public final ComposeView offlineCompose;

  @NonNull
  public final OfflineViewBinding offline;

  @NonNull
  public final RecyclerViewWithEmptyView recyclerViewRight;

  /**
   * The same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final NestedScrollView scrollView;

  public FragmentTabletBaseBinding(@NonNull NestedScrollView rootView,
      @NonNull AdTopTablet adTopTablet,
      @NonNull LoadingViewBinding emptyLoading,
      @NonNull RecyclerViewWithEmptyView list,
      @NonNull ComposeView offlineCompose,
      @NonNull OfflineViewBinding offline,
      @NonNull RecyclerViewWithEmptyView recyclerViewRight,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.adTopTablet = adTopTablet;
    this.emptyLoading = emptyLoading;
    this.list = list;
    this.offlineCompose = offlineCompose;
    this.offline = offline;
    this.recyclerViewRight = recyclerViewRight;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabletBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached root, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabletBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value.
    View root = inflater.inflate(R.layout.fragment_tablet_base, parent, false);
    // Attaching needs a non-null parent and happens before bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabletBaseBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.adTopTablet;
      AdTopTablet adTopTablet = ViewBindings.findChildViewById(rootView, id);
      if (adTopTablet == null) {
        break missingId;
      }
      id = R.id.emptyLoading;
      // Found as a plain View, then wrapped by LoadingViewBinding.bind below.
      View emptyLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (emptyLoadingView == null) {
        break missingId;
      }
      // Bound before the list is searched, so a failure inside the loading include is reported
      // ahead of later ids here.
      LoadingViewBinding emptyLoading = LoadingViewBinding.bind(emptyLoadingView);
      id = R.id.list;
      // list and recyclerViewRight share a type, so only their ids decide which field each list
      // lands in.
      RecyclerViewWithEmptyView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }
      id = R.id.offlineCompose;
      ComposeView offlineCompose = ViewBindings.findChildViewById(rootView, id);
      if (offlineCompose == null) {
        break missingId;
      }
      id = R.id.offline;
      View offlineView = ViewBindings.findChildViewById(rootView, id);
      if (offlineView == null) {
        break missingId;
      }
      // Exceptions from OfflineViewBinding.bind propagate out of this method unchanged.
      OfflineViewBinding offline = OfflineViewBinding.bind(offlineView);
      id = R.id.recyclerViewRight;
      RecyclerViewWithEmptyView recyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRight == null) {
        break missingId;
      }
      // The lookups search only the root's descendants, so the scroll view is taken by casting the
      // root; a root of any other class throws ClassCastException here.
      NestedScrollView scrollView = (NestedScrollView) rootView;
      // scrollView fills both the rootView and scrollView slots.
      return new FragmentTabletBaseBinding(scrollView, adTopTablet, emptyLoading, list, offlineCompose, offline, recyclerViewRight, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
