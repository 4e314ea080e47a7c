package au.com.alnelin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootView is non-null. Each of tabletBase, mobileBase and swipeRefreshAlt can be null, so code
 * using them must test for null first.
 */
public final class FragmentSwellBinding implements ViewBinding {

  @Nullable public final FragmentMobileBaseBinding mobileBase;

  @NonNull public final SwipeRefreshLayout rootView;

  @Nullable public final SwipeRefreshLayout swipeRefreshAlt;

  @Nullable public final FragmentTabletBaseBinding tabletBase;

  public FragmentSwellBinding(@NonNull SwipeRefreshLayout rootView,
      @Nullable FragmentTabletBaseBinding tabletBase,
      @Nullable FragmentMobileBaseBinding mobileBase,
      @Nullable SwipeRefreshLayout swipeRefreshAlt) {
    this.rootView = rootView;
    this.tabletBase = tabletBase;
    this.mobileBase = mobileBase;
    this.swipeRefreshAlt = swipeRefreshAlt;
  }

}
