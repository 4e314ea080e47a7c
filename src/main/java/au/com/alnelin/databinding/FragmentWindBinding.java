package au.com.alnelin.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The root is guaranteed. The tablet base, mobile base and alternate refresh layout are nullable
 * and must be checked before use.
 */
public final class FragmentWindBinding implements ViewBinding {

  @Nullable public final FragmentMobileBaseBinding mobileBase;

  @NonNull public final SwipeRefreshLayout rootView;

  @Nullable public final SwipeRefreshLayout swipeRefreshAlt;

  @Nullable public final FragmentTabletBaseBinding tabletBase;

  public FragmentWindBinding(@NonNull SwipeRefreshLayout rootView,
      @Nullable FragmentTabletBaseBinding tabletBase,
      @Nullable FragmentMobileBaseBinding mobileBase,
      @Nullable SwipeRefreshLayout swipeRefreshAlt) {
    this.rootView = rootView;
    this.tabletBase = tabletBase;
    this.mobileBase = mobileBase;
    this.swipeRefreshAlt = swipeRefreshAlt;
  }

}
