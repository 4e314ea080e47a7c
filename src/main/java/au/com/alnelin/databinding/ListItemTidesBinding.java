package au.com.alnelin.databinding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import au.com.alnelin.common.widget.TidesCellLinearLayout;

/**
 * A tide row with a root, time label and cell, all non-null and final. The constructor takes time
 * before cell.
 */
public final class ListItemTidesBinding implements ViewBinding {

  @NonNull public final TidesCellLinearLayout cell;

  @NonNull public final RelativeLayout rootView;

  @NonNull public final TextView time;

  public ListItemTidesBinding(@NonNull RelativeLayout rootView, @NonNull TextView time,
      @NonNull TidesCellLinearLayout cell) {
    this.rootView = rootView;
    this.cell = cell;
    this.time = time;
  }

}
