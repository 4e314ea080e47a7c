package au.com.alnelin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root is always present. tabletBase, mobileBase and swipeRefreshAlt may each be null, so
 * callers must check every one before touching its views.
 */
public final class FragmentRainfallBinding implements ViewBinding {

  @Nullable public final FragmentMobileBaseBinding mobileBase;

  @NonNull public final SwipeRefreshLayout rootView;

  @Nullable public final SwipeRefreshLayout swipeRefreshAlt;

  @Nullable public final FragmentTabletBaseBinding tabletBase;

  public FragmentRainfallBinding(@NonNull SwipeRefreshLayout rootView,
      @Nullable FragmentTabletBaseBinding tabletBase,
      @Nullable FragmentMobileBaseBinding mobileBase,
      @Nullable SwipeRefreshLayout swipeRefreshAlt) {
    this.rootView = rootView;
    this.tabletBase = tabletBase;
    this.mobileBase = mobileBase;
    this.swipeRefreshAlt = swipeRefreshAlt;
  }

}
