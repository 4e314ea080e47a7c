/*
 * Binds one row of the recycler_item_change_country layout: a country icon, a radio button, a name
 * label and a separate touch-area view under a LinearLayout root. inflate produces the row and
 * delegates to bind. bind finds the four children in that order and constructs the binding, or
 * throws naming the first missing id.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class RecyclerItemChangeCountryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCountryIcon;

  @NonNull
  public final RadioButton radioBtn;

  @NonNull
  public final TextView textViewName;

  /**
   * Typed as plain View, so any view class at R.id.touchAreaView satisfies the lookup.
   */
  @NonNull
  public final View touchAreaView;

  /**
   * Takes the views as given; nothing here links radioBtn to other rows, so any single-choice
   * behaviour across rows has to be kept outside this binding.
   */
  public RecyclerItemChangeCountryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCountryIcon,
      @NonNull RadioButton radioBtn,
      @NonNull TextView textViewName,
      @NonNull View touchAreaView) {
    this.rootView = rootView;
    this.imageViewCountryIcon = imageViewCountryIcon;
    this.radioBtn = radioBtn;
    this.textViewName = textViewName;
    this.touchAreaView = touchAreaView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemChangeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemChangeCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the row detached, which is the form a RecyclerView adapter must return
    // from onCreateViewHolder.
    View root = inflater.inflate(R.layout.recycler_item_change_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemChangeCountryBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.imageViewCountryIcon;
      ImageView imageViewCountryIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCountryIcon == null) {
        break missingId;
      }
      id = R.id.radioBtn;
      // This is the platform RadioButton class, so a subclass such as AppCompatRadioButton in the
      // layout also matches.
      RadioButton radioBtn = ViewBindings.findChildViewById(rootView, id);
      if (radioBtn == null) {
        break missingId;
      }
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }
      id = R.id.touchAreaView;
      // This is the last check; a row missing only touchAreaView still fails even though the other
      // three views were found.
      View touchAreaView = ViewBindings.findChildViewById(rootView, id);
      if (touchAreaView == null) {
        break missingId;
      }
      return new RecyclerItemChangeCountryBinding((LinearLayout) rootView, imageViewCountryIcon, radioBtn, textViewName, touchAreaView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
