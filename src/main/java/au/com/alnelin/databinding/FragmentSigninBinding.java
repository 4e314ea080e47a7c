/*
 * Binds the sign-in layout: a LinearLayout root holding a forgot-password button, email and
 * password fields with their text-input layouts, a frame, a progress bar and a sign-in button.
 * Callers inflate the layout or pass an existing root to bind. bind searches for each of the eight
 * children by id in declaration order. The binding is constructed only when all eight exist; the
 * first absent id aborts the search and is named in a NullPointerException.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSigninBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button forgotPasswordButton;

  /**
   * inputEmail and inputLayoutEmail are looked up separately by their own ids anywhere under the
   * root, so binding does not depend on how the edit text is nested inside its layout.
   */
  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Button signInButton;

  public FragmentSigninBinding(@NonNull LinearLayout rootView,
      @NonNull Button forgotPasswordButton,
      @NonNull TextInputEditText inputEmail,
      @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextInputEditText inputPassword,
      @NonNull FrameLayout parentLayout,
      @NonNull ProgressBar progressBar,
      @NonNull Button signInButton) {
    this.rootView = rootView;
    this.forgotPasswordButton = forgotPasswordButton;
    this.inputEmail = inputEmail;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutPassword = inputLayoutPassword;
    this.inputPassword = inputPassword;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.signInButton = signInButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the root comes back standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Kept unattached so the returned view is the layout root; parent, if any, provides layout
    // params.
    View root = inflater.inflate(R.layout.fragment_signin, parent, false);
    // addView needs a non-null parent; it runs before bind, so even a failing bind leaves the root
    // in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSigninBinding bind(@NonNull View rootView) {
    // 0 is a placeholder that every path overwrites before it can be used.
    int id = 0;
    // Leaving the block by break is the only way to reach the throw; the return inside is the
    // success path.
    missingId: {
      id = R.id.forgotPasswordButton;
      Button forgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordButton == null) {
        break missingId;
      }
      id = R.id.inputEmail;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }
      id = R.id.inputLayoutEmail;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }
      id = R.id.inputLayoutPassword;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }
      id = R.id.inputPassword;
      // Two TextInputEditText and two TextInputLayout fields share types, so the ids alone keep
      // email and password apart; crossing arguments in the constructor call would still compile.
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }
      id = R.id.parentLayout;
      FrameLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.signInButton;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }
      // The nine arguments follow the constructor's parameter order; the root must be a
      // LinearLayout.
      return new FragmentSigninBinding((LinearLayout) rootView, forgotPasswordButton, inputEmail, inputLayoutEmail, inputLayoutPassword, inputPassword, parentLayout, progressBar, signInButton);
    }
    // For example, with only signInButton absent, seven lookups succeed first and the message
    // names R.id.signInButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
