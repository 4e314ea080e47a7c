/*
 * Connects CreateAccountFragment's annotated view fields to the views of its inflated layout and
 * later clears them again. The constructor lets the base class bind first, then looks up each id
 * in the source view and casts it to the field's type. unbind nulls this class's fields before
 * letting the base class clear its own.
 */
package au.com.alnelin.features.settings;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import butterknife.internal.Utils;

public class CreateAccountFragment_ViewBinding extends AbstractFragment_ViewBinding {
    /**
     * Set to null by unbind, so it also records whether the bindings are still live.
     */
    private CreateAccountFragment target;

    @UiThread
    public CreateAccountFragment_ViewBinding(CreateAccountFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, when the id is missing from
        // source or the found view has another type.
        target.inputLayoutName = Utils.findRequiredViewAsType(source, R.id.input_layout_name, "field 'inputLayoutName'", TextInputLayout.class);
        target.inputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.input_layout_email, "field 'inputLayoutEmail'", TextInputLayout.class);
        target.inputLayoutPassword = Utils.findRequiredViewAsType(source, R.id.input_layout_password, "field 'inputLayoutPassword'", TextInputLayout.class);
        target.buttonCreateAccount = Utils.findRequiredViewAsType(source, R.id.buttonCreateAccount, "field 'buttonCreateAccount'", Button.class);
        target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", TextInputEditText.class);
        target.inputEmail = Utils.findRequiredViewAsType(source, R.id.input_email, "field 'inputEmail'", TextInputEditText.class);
        target.inputPassword = Utils.findRequiredViewAsType(source, R.id.input_password, "field 'inputPassword'", TextInputEditText.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parent_layout, "field 'parentLayout'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CreateAccountFragment target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputLayoutName = null;
        target.inputLayoutEmail = null;
        target.inputLayoutPassword = null;
        target.buttonCreateAccount = null;
        target.inputName = null;
        target.inputEmail = null;
        target.inputPassword = null;
        target.parentLayout = null;

        // The base class clears its own bindings only after this class's fields are nulled.
        super.unbind();
    }
}
