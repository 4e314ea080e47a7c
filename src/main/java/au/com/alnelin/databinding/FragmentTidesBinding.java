package au.com.alnelin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootView is always set. tabletBase, mobileBase and swipeRefreshAlt are nullable, and callers
 * must check each one before using it.
 */
public final class FragmentTidesBinding implements ViewBinding {

  @Nullable public final FragmentMobileBaseBinding mobileBase;

  @NonNull public final SwipeRefreshLayout rootView;

  @Nullable public final SwipeRefreshLayout swipeRefreshAlt;

  @Nullable public final FragmentTabletBaseBinding tabletBase;

  public FragmentTidesBinding(@NonNull SwipeRefreshLayout rootView,
      @Nullable FragmentTabletBaseBinding tabletBase,
      @Nullable FragmentMobileBaseBinding mobileBase,
      @Nullable SwipeRefreshLayout swipeRefreshAlt) {
    this.rootView = rootView;
    this.tabletBase = tabletBase;
    this.mobileBase = mobileBase;
    this.swipeRefreshAlt = swipeRefreshAlt;
  }

}
