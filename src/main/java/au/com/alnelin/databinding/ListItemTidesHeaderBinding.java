package au.com.alnelin.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Title precedes subtitle in the constructor. Both are TextView, so swapped arguments compile
 * silently and bind the wrong views.
 */
public final class ListItemTidesHeaderBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView subtitle;

  @NonNull public final TextView title;

  public ListItemTidesHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

}
