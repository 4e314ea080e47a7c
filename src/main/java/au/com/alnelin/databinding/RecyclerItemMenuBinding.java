/*
 * Binds a menu row from recycler_item_menu: an icon, a name label, a handle image and a touch-area
 * view under a LinearLayout root. inflate produces the row and hands it to bind. bind looks up the
 * four children in order and either constructs the binding or throws naming the first id it could
 * not find.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class RecyclerItemMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewMenu;

  @NonNull
  public final TextView textViewMenuName;

  /**
   * An ImageView at R.id.handle, checked after the name label and before the touch area.
   */
  @NonNull
  public final ImageView handle;

  /**
   * Plain View type, so any widget class at R.id.touchAreaView is accepted.
   */
  @NonNull
  public final View touchAreaView;

  public RecyclerItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewMenu,
      @NonNull TextView textViewMenuName,
      @NonNull ImageView handle,
      @NonNull View touchAreaView) {
    this.rootView = rootView;
    this.imageViewMenu = imageViewMenu;
    this.textViewMenuName = textViewMenuName;
    this.handle = handle;
    this.touchAreaView = touchAreaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated unattached; the addView below is the only place the row is added to parent.
    View root = inflater.inflate(R.layout.recycler_item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemMenuBinding bind(@NonNull View rootView) {
    // Tracks the current lookup. For a row lacking textViewMenuName, bind leaves the block at the
    // second check and the message names that id.
    int id = 0;
    missingId: {
      id = R.id.imageViewMenu;
      ImageView imageViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMenu == null) {
        break missingId;
      }
      id = R.id.textViewMenuName;
      TextView textViewMenuName = ViewBindings.findChildViewById(rootView, id);
      if (textViewMenuName == null) {
        break missingId;
      }
      id = R.id.handle;
      ImageView handle = ViewBindings.findChildViewById(rootView, id);
      if (handle == null) {
        break missingId;
      }
      id = R.id.touchAreaView;
      View touchAreaView = ViewBindings.findChildViewById(rootView, id);
      if (touchAreaView == null) {
        break missingId;
      }
      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new RecyclerItemMenuBinding((LinearLayout) rootView, imageViewMenu, textViewMenuName, handle, touchAreaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
