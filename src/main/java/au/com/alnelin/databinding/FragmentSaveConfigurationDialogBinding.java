package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** A view binding representing an XML layout file. */
public final class FragmentSaveConfigurationDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText enterTitleEditTextView;

  @NonNull
  public final SwitchCompat includeLocationSwitch;

  @NonNull
  public final Button saveButton;

  @NonNull
  public final Button cancelButton;

  private FragmentSaveConfigurationDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView,
      @NonNull TextView descriptionTextView, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputEditText enterTitleEditTextView, @NonNull SwitchCompat includeLocationSwitch, @NonNull Button saveButton, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.descriptionTextView = descriptionTextView;
    this.textInputLayout = textInputLayout;
    this.enterTitleEditTextView = enterTitleEditTextView;
    this.includeLocationSwitch = includeLocationSwitch;
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveConfigurationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveConfigurationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_save_configuration_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveConfigurationDialogBinding bind(@NonNull View rootView) {
    int id = 0;
    missingId: {
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.enterTitleEditTextView;
      TextInputEditText enterTitleEditTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterTitleEditTextView == null) {
        break missingId;
      }

      id = R.id.includeLocationSwitch;
      SwitchCompat includeLocationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (includeLocationSwitch == null) {
        break missingId;
      }

      id = R.id.saveButton;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      return new FragmentSaveConfigurationDialogBinding((LinearLayout) rootView, titleTextView, descriptionTextView,
          textInputLayout, enterTitleEditTextView, includeLocationSwitch, saveButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
