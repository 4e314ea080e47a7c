package au.com.alnelin.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Title and subtitle are both TextView, so passing them to the constructor in the wrong order
 * compiles and binds each to the other.
 */
public final class ListItemSwellHeaderBinding implements ViewBinding {

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView subtitle;

  @NonNull public final TextView title;

  public ListItemSwellHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
  }

}
