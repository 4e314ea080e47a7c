package au.com.alnelin.customweatheralert.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding holding only a root LinearLayout, stored by a private constructor and returned by
 * getRoot; it exposes no children.
 */
public final class ItemRadioGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemRadioGroupBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
