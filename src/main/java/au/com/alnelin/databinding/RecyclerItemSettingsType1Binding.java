/*
 * Binds a settings row from recycler_item_settings_type1: an icon, a name label, a FrameLayout
 * slot for the setting's control and a divider, under a LinearLayout root. inflate builds the row
 * and passes it to bind. bind resolves the four ids in that order and builds the binding, or
 * throws naming the first one missing.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class RecyclerItemSettingsType1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewName;

  /**
   * A FrameLayout found at R.id.uiLayoutSettingElement; bind requires it but puts nothing inside
   * it.
   */
  @NonNull
  public final FrameLayout uiLayoutSettingElement;

  /**
   * Typed as plain View, so the id alone decides the match.
   */
  @NonNull
  public final View uiViewDivider;

  /**
   * Performs no checks; the non-null annotations are upheld by bind rather than here.
   */
  public RecyclerItemSettingsType1Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewName,
      @NonNull FrameLayout uiLayoutSettingElement,
      @NonNull View uiViewDivider) {
    this.rootView = rootView;
    this.imageViewIcon = imageViewIcon;
    this.textViewName = textViewName;
    this.uiLayoutSettingElement = uiLayoutSettingElement;
    this.uiViewDivider = uiViewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSettingsType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSettingsType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false makes inflate return the row root itself rather than the parent, and bind then
    // casts that root.
    View root = inflater.inflate(R.layout.recycler_item_settings_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSettingsType1Binding bind(@NonNull View rootView) {
    // Holds the id currently being resolved, for example R.id.uiViewDivider when only the divider
    // is missing, so the thrown message names it.
    int id = 0;
    missingId: {
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }
      id = R.id.uiLayoutSettingElement;
      FrameLayout uiLayoutSettingElement = ViewBindings.findChildViewById(rootView, id);
      if (uiLayoutSettingElement == null) {
        break missingId;
      }
      id = R.id.uiViewDivider;
      View uiViewDivider = ViewBindings.findChildViewById(rootView, id);
      if (uiViewDivider == null) {
        break missingId;
      }
      // Requires a LinearLayout root.
      return new RecyclerItemSettingsType1Binding((LinearLayout) rootView, imageViewIcon, textViewName, uiLayoutSettingElement, uiViewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
