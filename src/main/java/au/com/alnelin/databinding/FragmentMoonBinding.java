package au.com.alnelin.databinding;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/** A view binding representing an XML layout file. */
public final class FragmentMoonBinding implements ViewBinding {
  /**
   * rootView and swipeRefreshLayout share a type, so their constructor arguments must not be
   * swapped.
   */
  public final SwipeRefreshLayout rootView;
  /**
   * The binding holds both the tablet and the mobile base bindings.
   */
  public final FragmentTabletBaseBinding tabletBase;
  public final FragmentMobileBaseBinding mobileBase;
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentMoonBinding(
    SwipeRefreshLayout rootView,
    FragmentTabletBaseBinding tabletBase,
    FragmentMobileBaseBinding mobileBase,
    SwipeRefreshLayout swipeRefreshLayout
  ) {
    this.rootView = rootView;
    this.tabletBase = tabletBase;
    this.mobileBase = mobileBase;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

}
