package au.com.alnelin.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The constructor takes icon, title, subtitle. Title and subtitle share a type, so swapping them
 * still compiles and binds each to the other.
 */
public final class ListItemWarningBinding implements ViewBinding {

  @NonNull public final ImageView icon;

  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TextView subtitle;

  @NonNull public final TextView title;

  public ListItemWarningBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

}
