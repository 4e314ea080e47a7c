/*
 * Binds the recycler_item_advert_top_tablet layout by its LinearLayout root alone. No child is
 * looked up, so bind succeeds for any root of that type whatever it contains. inflate builds the
 * view and passes it to bind.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import au.com.alnelin.R;

public final class RecyclerItemAdvertTopTabletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RecyclerItemAdvertTopTabletBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemAdvertTopTabletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_advert_top_tablet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemAdvertTopTabletBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at run time, so a null root is rejected here with the
    // parameter name as message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RecyclerItemAdvertTopTabletBinding((LinearLayout) rootView);
  }
}
