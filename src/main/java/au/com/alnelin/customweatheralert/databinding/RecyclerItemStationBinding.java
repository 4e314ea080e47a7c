/*
 * Wraps only a LinearLayout root, returned by getRoot to satisfy ViewBinding; no child view fields
 * are bound for this item.
 */
package au.com.alnelin.customweatheralert.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class RecyclerItemStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecyclerItemStationBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
