/*
 * Fills every @BindView field of AccountsFragment from the inflated layout, after the base binding
 * has bound its own fields. ButterKnife's Utils.findRequiredViewAsType finds the view by id under
 * source and casts it to the given class. It throws IllegalStateException, naming the field from
 * the label string, if the view is missing or of the wrong type. So a layout without any of these
 * fourteen ids fails at bind time, not later in a click handler. unbind nulls the same fields in
 * the same order and then chains to the base class.
 */
package au.com.alnelin.features.settings;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class AccountsFragment_ViewBinding extends AbstractFragment_ViewBinding {
  private AccountsFragment target;

  public AccountsFragment_ViewBinding(AccountsFragment target, View source) {
    super(target, source);

    this.target = target;

    // Each id here matches the @BindView annotation on the same field in AccountsFragment;
    // changing one without the other breaks binding.
    target.buttonLogIn = Utils.findRequiredViewAsType(source, R.id.buttonLogIn, "field 'buttonLogIn'", Button.class);
    target.buttonResetPassword = Utils.findRequiredViewAsType(source, R.id.buttonResetPassword, "field 'buttonResetPassword'", Button.class);
    target.buttonCreateAccount = Utils.findRequiredViewAsType(source, R.id.buttonCreateAccount, "field 'buttonCreateAccount'", Button.class);
    target.inputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.inputLayoutEmail, "field 'inputLayoutEmail'", TextInputLayout.class);
    target.inputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.inputLayoutPassword, "field 'inputLayoutPassword'", TextInputLayout.class);
    target.progressBars = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBars'", ProgressBar.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", ConstraintLayout.class);
    target.inputEmail = Utils.findRequiredViewAsType(source, R.id.inputEmail, "field 'inputEmail'", TextInputEditText.class);
    target.inputPassword = Utils.findRequiredViewAsType(source, R.id.inputPassword, "field 'inputPassword'", TextInputEditText.class);
    target.group1 = Utils.findRequiredViewAsType(source, R.id.group1, "field 'group1'", Group.class);
    target.inputAccountEmail = Utils.findRequiredViewAsType(source, R.id.inputAccountEmail, "field 'inputAccountEmail'", TextInputEditText.class);
    target.inputAccountName = Utils.findRequiredViewAsType(source, R.id.inputAccountName, "field 'inputAccountName'", TextInputEditText.class);
    target.buttonLogOut = Utils.findRequiredViewAsType(source, R.id.buttonLogOut, "field 'buttonLogOut'", Button.class);
    target.group2 = Utils.findRequiredViewAsType(source, R.id.group2, "field 'group2'", Group.class);
  }

  @Override
  public void unbind() {
    AccountsFragment target = this.target;
    // Guards against a second unbind: the first call sets target to null before clearing fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonLogIn = null;
    target.buttonResetPassword = null;
    target.buttonCreateAccount = null;
    target.inputLayoutEmail = null;
    target.inputLayoutPassword = null;
    target.progressBars = null;
    target.parentLayout = null;
    target.inputEmail = null;
    target.inputPassword = null;
    target.group1 = null;
    target.inputAccountEmail = null;
    target.inputAccountName = null;
    target.buttonLogOut = null;
    target.group2 = null;

    // The base binding is unbound last, after this class has released its own fields.
    super.unbind();
  }
}
