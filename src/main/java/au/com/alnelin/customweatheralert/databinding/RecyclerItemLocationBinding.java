package au.com.alnelin.customweatheralert.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.customweatheralert.R;

/**
 * View binding of its layout, in the generated form.
 */
public final class RecyclerItemLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioButtonDummy;

  @NonNull
  public final TextView locationNameTextView;

  @NonNull
  public final ImageView tidesIcon;

  @NonNull
  public final ImageView swellIcon;

  private RecyclerItemLocationBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioButtonDummy, @NonNull TextView locationNameTextView, @NonNull ImageView tidesIcon, @NonNull ImageView swellIcon) {
    this.rootView = rootView;
    this.radioButtonDummy = radioButtonDummy;
    this.locationNameTextView = locationNameTextView;
    this.tidesIcon = tidesIcon;
    this.swellIcon = swellIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_item_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.radioButtonDummy;
      RadioButton radioButtonDummy = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonDummy == null) {
        break missingId;
      }
      id = R.id.locationNameTextView;
      TextView locationNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationNameTextView == null) {
        break missingId;
      }
      id = R.id.tidesIcon;
      ImageView tidesIcon = ViewBindings.findChildViewById(rootView, id);
      if (tidesIcon == null) {
        break missingId;
      }
      id = R.id.swellIcon;
      ImageView swellIcon = ViewBindings.findChildViewById(rootView, id);
      if (swellIcon == null) {
        break missingId;
      }
      return new RecyclerItemLocationBinding((LinearLayout) rootView, radioButtonDummy, locationNameTextView, tidesIcon, swellIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
