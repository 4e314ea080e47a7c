package au.com.alnelin.databinding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import au.com.alnelin.common.widget.RecyclerViewWithEmptyView;

/**
 * Holds the empty-list screen's views, all non-null and set once. The constructor takes emptyText,
 * list, container, progress in that order, not the field order.
 */
public final class FragmentNoTidesOrSwellBinding implements ViewBinding {

  @NonNull public final FrameLayout container;

  @NonNull public final TextView emptyText;

  @NonNull public final RecyclerViewWithEmptyView list;

  @NonNull public final ProgressBar progress;

  public FragmentNoTidesOrSwellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyText, @NonNull RecyclerViewWithEmptyView list,
      @NonNull FrameLayout container, @NonNull ProgressBar progress) {
    this.emptyText = emptyText;
    this.list = list;
    this.container = container;
    this.progress = progress;
  }

}
