/*
 * Wraps the LinearLayout root of recycler_item_map_layer_menu with no child bindings. The inflate
 * overloads inflate it, optionally add it to a parent, and pass it to bind, which just casts.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class RecyclerItemMapLayerMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public RecyclerItemMapLayerMenuBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMapLayerMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMapLayerMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When given, the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.recycler_item_map_layer_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMapLayerMenuBinding bind(@NonNull View rootView) {
    // Only a cast, so it cannot detect a view from a different layout.
    return new RecyclerItemMapLayerMenuBinding((LinearLayout) rootView);
  }
}
