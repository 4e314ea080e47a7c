package au.com.alnelin.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import au.com.alnelin.common.widget.TidesCellLinearLayout;

/**
 * Same shape as the plain tide row: the root, time text and cell are non-null, and the constructor
 * takes time before cell.
 */
public final class ListItemTidesFirstBinding implements ViewBinding {

  @NonNull public final TidesCellLinearLayout cell;

  @NonNull public final RelativeLayout rootView;

  @NonNull public final TextView time;

  public ListItemTidesFirstBinding(@NonNull RelativeLayout rootView, @NonNull TextView time,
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
