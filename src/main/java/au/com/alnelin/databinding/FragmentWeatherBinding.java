package au.com.alnelin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * rootView is non-null. tabletBase, mobileBase and swipeRefreshAlt can each be null, so every
 * caller must check them before use.
 */
public final class FragmentWeatherBinding implements ViewBinding {

  @Nullable public final FragmentMobileBaseBinding mobileBase;

  @NonNull public final SwipeRefreshLayout rootView;

  @Nullable public final SwipeRefreshLayout swipeRefreshAlt;

  @Nullable public final FragmentTabletBaseBinding tabletBase;

  public FragmentWeatherBinding(@NonNull SwipeRefreshLayout rootView,
      @Nullable FragmentTabletBaseBinding tabletBase,
      @Nullable FragmentMobileBaseBinding mobileBase,
      @Nullable SwipeRefreshLayout swipeRefreshAlt) {
    this.rootView = rootView;
    this.tabletBase = tabletBase;
    this.mobileBase = mobileBase;
    this.swipeRefreshAlt = swipeRefreshAlt;
  }

}
