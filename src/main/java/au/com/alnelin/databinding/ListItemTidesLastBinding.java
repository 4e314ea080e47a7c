package au.com.alnelin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import au.com.alnelin.common.widget.TidesCellLinearLayout;

/**
 * Same fields as the other tide rows, all non-null and set once. The constructor argument order is
 * root, time, cell.
 */
public final class ListItemTidesLastBinding implements ViewBinding {

  @NonNull public final TidesCellLinearLayout cell;

  @NonNull public final RelativeLayout rootView;

  @NonNull public final TextView time;

  public ListItemTidesLastBinding(@NonNull RelativeLayout rootView, @NonNull TextView time,
      @NonNull TidesCellLinearLayout cell) {
    this.rootView = rootView;
    this.cell = cell;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
