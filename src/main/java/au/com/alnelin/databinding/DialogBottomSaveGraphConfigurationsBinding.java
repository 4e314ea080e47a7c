package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import au.com.alnelin.R;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogBottomSaveGraphConfigurationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout defaultGraphLayout;

  @NonNull
  public final CheckBox includeLocationCheckBox;

  @NonNull
  public final TextInputLayout inputTextField;

  @NonNull
  public final LinearLayout replaceDefaultGraphSelectionLayout;

  @NonNull
  public final SwitchCompat replaceDefaultGraphSwitch;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final TextView selectedScreenForSpinnerTextView;

  @NonNull
  public final TextView selectedScreenTextView;

  @NonNull
  public final Button wwPremiumButton;

  private DialogBottomSaveGraphConfigurationsBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelButton, @NonNull LinearLayout defaultGraphLayout,
      @NonNull CheckBox includeLocationCheckBox, @NonNull TextInputLayout inputTextField,
      @NonNull LinearLayout replaceDefaultGraphSelectionLayout,
      @NonNull SwitchCompat replaceDefaultGraphSwitch, @NonNull Button saveButton,
      @NonNull TextView selectedScreenForSpinnerTextView,
      @NonNull TextView selectedScreenTextView, @NonNull Button wwPremiumButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.defaultGraphLayout = defaultGraphLayout;
    this.includeLocationCheckBox = includeLocationCheckBox;
    this.inputTextField = inputTextField;
    this.replaceDefaultGraphSelectionLayout = replaceDefaultGraphSelectionLayout;
    this.replaceDefaultGraphSwitch = replaceDefaultGraphSwitch;
    this.saveButton = saveButton;
    this.selectedScreenForSpinnerTextView = selectedScreenForSpinnerTextView;
    this.selectedScreenTextView = selectedScreenTextView;
    this.wwPremiumButton = wwPremiumButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSaveGraphConfigurationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_save_graph_configurations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSaveGraphConfigurationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.defaultGraphLayout;
      LinearLayout defaultGraphLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultGraphLayout == null) {
        break missingId;
      }

      id = R.id.includeLocationCheckBox;
      CheckBox includeLocationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (includeLocationCheckBox == null) {
        break missingId;
      }

      id = R.id.inputTextField;
      TextInputLayout inputTextField = ViewBindings.findChildViewById(rootView, id);
      if (inputTextField == null) {
        break missingId;
      }

      id = R.id.replaceDefaultGraphSelectionLayout;
      LinearLayout replaceDefaultGraphSelectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (replaceDefaultGraphSelectionLayout == null) {
        break missingId;
      }

      id = R.id.replaceDefaultGraphSwitch;
      SwitchCompat replaceDefaultGraphSwitch = ViewBindings.findChildViewById(rootView, id);
      if (replaceDefaultGraphSwitch == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.selectedScreenForSpinnerTextView;
      TextView selectedScreenForSpinnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedScreenForSpinnerTextView == null) {
        break missingId;
      }

      id = R.id.selectedScreenTextView;
      TextView selectedScreenTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedScreenTextView == null) {
        break missingId;
      }

      id = R.id.wwPremiumButton;
      Button wwPremiumButton = ViewBindings.findChildViewById(rootView, id);
      if (wwPremiumButton == null) {
        break missingId;
      }

      return new DialogBottomSaveGraphConfigurationsBinding((LinearLayout) rootView, cancelButton,
          defaultGraphLayout, includeLocationCheckBox, inputTextField,
          replaceDefaultGraphSelectionLayout, replaceDefaultGraphSwitch, saveButton,
          selectedScreenForSpinnerTextView, selectedScreenTextView, wwPremiumButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
