package au.com.alnelin.databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import au.com.alnelin.common.widget.RecyclerViewWithEmptyView;

/**
 * Holds the warnings list views, all non-null. The constructor order is emptyText, list,
 * container, swipeRefresh, which differs from the field listing.
 */
public final class FragmentWarningsBinding implements ViewBinding {

  @NonNull public final FrameLayout container;

  @NonNull public final TextView emptyText;

  @NonNull public final RecyclerViewWithEmptyView list;

  @NonNull public final SwipeRefreshLayout swipeRefresh;

  public FragmentWarningsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull TextView emptyText, @NonNull RecyclerViewWithEmptyView list,
      @NonNull FrameLayout container, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.emptyText = emptyText;
    this.list = list;
    this.container = container;
    this.swipeRefresh = swipeRefresh;
  }

}
