/*
 * Binding for fragment_create_account, exposing fourteen child views under a LinearLayout root:
 * buttons, TextViews, TextInputLayouts, TextInputEditTexts and two layout containers. bind checks
 * every id in a fixed order, from createAccountButton to buttonCreateAccount, and constructs the
 * binding only when all fourteen exist. The first absent one ends binding with a
 * NullPointerException naming it. Fields are assigned by position, so the argument orders in the
 * constructor and in bind must match.
 */
package au.com.alnelin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import au.com.alnelin.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** A view binding representing an XML layout file. */
public final class FragmentCreateAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button createAccountButton;

  /**
   * Typed TextView, not TextInputEditText. It is a different view from inputEmail below, found
   * under a different id.
   */
  @NonNull
  public final TextView emailInputEditText;

  @NonNull
  public final TextInputLayout inputLayoutEmail;

  @NonNull
  public final TextInputLayout inputLayoutName;

  @NonNull
  public final TextInputLayout inputLayoutPassword;

  @NonNull
  public final TextView nameInputEditText;

  /**
   * parentlLayout and parentLayout are different ids with different types, FrameLayout here and
   * ConstraintLayout below. Each is looked up separately.
   */
  @NonNull
  public final FrameLayout parentlLayout;

  @NonNull
  public final TextView passwordInputEditText;

  @NonNull
  public final TextView tcTextView;

  @NonNull
  public final TextInputEditText inputEmail;

  @NonNull
  public final TextInputEditText inputName;

  @NonNull
  public final TextInputEditText inputPassword;

  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final Button buttonCreateAccount;

  /**
   * Many parameters share a type, such as the four TextViews and the three TextInputEditTexts, so
   * swapping two in a call would still compile. The order must match the field list.
   */
  public FragmentCreateAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button createAccountButton,
      @NonNull TextView emailInputEditText,
      @NonNull TextInputLayout inputLayoutEmail,
      @NonNull TextInputLayout inputLayoutName,
      @NonNull TextInputLayout inputLayoutPassword,
      @NonNull TextView nameInputEditText,
      @NonNull FrameLayout parentlLayout,
      @NonNull TextView passwordInputEditText,
      @NonNull TextView tcTextView,
      @NonNull TextInputEditText inputEmail,
      @NonNull TextInputEditText inputName,
      @NonNull TextInputEditText inputPassword,
      @NonNull ConstraintLayout parentLayout,
      @NonNull Button buttonCreateAccount) {
    this.rootView = rootView;
    this.createAccountButton = createAccountButton;
    this.emailInputEditText = emailInputEditText;
    this.inputLayoutEmail = inputLayoutEmail;
    this.inputLayoutName = inputLayoutName;
    this.inputLayoutPassword = inputLayoutPassword;
    this.nameInputEditText = nameInputEditText;
    this.parentlLayout = parentlLayout;
    this.passwordInputEditText = passwordInputEditText;
    this.tcTextView = tcTextView;
    this.inputEmail = inputEmail;
    this.inputName = inputName;
    this.inputPassword = inputPassword;
    this.parentLayout = parentLayout;
    this.buttonCreateAccount = buttonCreateAccount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, then binds.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true. parent must be
   * non-null in that case.
   */
  @NonNull
  public static FragmentCreateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateAccountBinding bind(@NonNull View rootView) {
    // Updated before each of the fourteen lookups, so the failure path knows which one failed.
    int id = 0;
    missingId: {
      id = R.id.createAccountButton;
      Button createAccountButton = ViewBindings.findChildViewById(rootView, id);
      if (createAccountButton == null) {
        break missingId;
      }
      id = R.id.emailInputEditText;
      TextView emailInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailInputEditText == null) {
        break missingId;
      }
      id = R.id.inputLayoutEmail;
      TextInputLayout inputLayoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutEmail == null) {
        break missingId;
      }
      id = R.id.inputLayoutName;
      TextInputLayout inputLayoutName = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutName == null) {
        break missingId;
      }
      id = R.id.inputLayoutPassword;
      TextInputLayout inputLayoutPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutPassword == null) {
        break missingId;
      }
      id = R.id.nameInputEditText;
      TextView nameInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameInputEditText == null) {
        break missingId;
      }
      // Uses the parentlLayout id, not parent_layout. Both ids are required, so if either is
      // missing, binding is aborted.
      id = R.id.parentlLayout;
      FrameLayout parentlLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentlLayout == null) {
        break missingId;
      }
      id = R.id.passwordInputEditText;
      TextView passwordInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (passwordInputEditText == null) {
        break missingId;
      }
      id = R.id.tcTextView;
      TextView tcTextView = ViewBindings.findChildViewById(rootView, id);
      if (tcTextView == null) {
        break missingId;
      }
      // From here on the ids use underscore names such as input_email, while the fields use
      // camel-case names like inputEmail.
      id = R.id.input_email;
      TextInputEditText inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }
      id = R.id.input_name;
      TextInputEditText inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }
      id = R.id.input_password;
      TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputPassword == null) {
        break missingId;
      }
      // A ConstraintLayout under parent_layout. The lookup result is generic, so a view of another
      // type with this id throws ClassCastException on assignment.
      id = R.id.parent_layout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }
      // Last lookup. It is distinct from createAccountButton, which is checked first; both buttons
      // must be present.
      id = R.id.buttonCreateAccount;
      Button buttonCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateAccount == null) {
        break missingId;
      }
      // Every lookup succeeded. The root cast to LinearLayout throws ClassCastException for any
      // other root type.
      return new FragmentCreateAccountBinding((LinearLayout) rootView, createAccountButton, emailInputEditText, inputLayoutEmail, inputLayoutName, inputLayoutPassword, nameInputEditText, parentlLayout, passwordInputEditText, tcTextView, inputEmail, inputName, inputPassword, parentLayout, buttonCreateAccount);
    }
    // Example: a layout lacking both tcTextView and input_email reports tcTextView, the ninth
    // lookup, not input_email, the tenth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
