/*
 * Binds a two-line settings row from recycler_item_settings_type2: a title and subtitle, an icon,
 * a FrameLayout slot for a control, and two guidelines, under a LinearLayout root. inflate builds
 * the row and passes it to bind. bind resolves six ids in order, guideline4 first and
 * horizontalGuideline last, and either builds the binding or throws naming the first id not found.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;

public final class RecyclerItemSettingsType2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Guidelines are bound like any other view, so removing either one from the layout makes bind
   * fail.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageViewIcon;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final FrameLayout uiLayoutSettingElement;

  /**
   * Resolved last in bind even though it is the second guideline field; it is also last in the
   * constructor.
   */
  @NonNull
  public final Guideline horizontalGuideline;

  /**
   * Six children follow the root by position. The two Guidelines and the two TextViews can be
   * swapped without a compile error, so keep to the parameter order.
   */
  public RecyclerItemSettingsType2Binding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline4,
      @NonNull ImageView imageViewIcon,
      @NonNull TextView textViewSubTitle,
      @NonNull TextView textViewTitle,
      @NonNull FrameLayout uiLayoutSettingElement,
      @NonNull Guideline horizontalGuideline) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.imageViewIcon = imageViewIcon;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
    this.uiLayoutSettingElement = uiLayoutSettingElement;
    this.horizontalGuideline = horizontalGuideline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerItemSettingsType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerItemSettingsType2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater does not attach the row; the addView below does, and only on request.
    View root = inflater.inflate(R.layout.recycler_item_settings_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerItemSettingsType2Binding bind(@NonNull View rootView) {
    // Tracks the lookup in progress. A row lacking textViewTitle but having textViewSubTitle
    // leaves at the fourth check, so the message names textViewTitle.
    int id = 0;
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }
      id = R.id.imageViewIcon;
      ImageView imageViewIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIcon == null) {
        break missingId;
      }
      id = R.id.textViewSubTitle;
      // The subtitle is resolved before the title, matching the constructor's parameter order.
      TextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTitle == null) {
        break missingId;
      }
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }
      id = R.id.uiLayoutSettingElement;
      FrameLayout uiLayoutSettingElement = ViewBindings.findChildViewById(rootView, id);
      if (uiLayoutSettingElement == null) {
        break missingId;
      }
      id = R.id.horizontalGuideline;
      Guideline horizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGuideline == null) {
        break missingId;
      }
      // A root that is not a LinearLayout throws ClassCastException here, even after all six
      // children were found.
      return new RecyclerItemSettingsType2Binding((LinearLayout) rootView, guideline4, imageViewIcon, textViewSubTitle, textViewTitle, uiLayoutSettingElement, horizontalGuideline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
