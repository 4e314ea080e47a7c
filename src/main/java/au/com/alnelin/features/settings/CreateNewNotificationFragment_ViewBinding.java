/*
 * Connects CreateNewNotificationFragment's annotated view fields to the views of its inflated
 * layout and later clears them again. The constructor lets the base class bind first, then looks
 * up each id in the source view. unbind nulls this class's fields before letting the base class
 * clear its own.
 */
package au.com.alnelin.features.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import butterknife.internal.Utils;

public class CreateNewNotificationFragment_ViewBinding extends AbstractFragment_ViewBinding {
    /**
     * Set to null by unbind, so it also records whether the bindings are still live.
     */
    private CreateNewNotificationFragment target;

    @UiThread
    public CreateNewNotificationFragment_ViewBinding(CreateNewNotificationFragment target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, when the id is missing from
        // source; the typed lookups also throw when the view has another type.
        target.inputName = Utils.findRequiredViewAsType(source, R.id.input_name, "field 'inputName'", TextInputEditText.class);
        target.inputLocation = Utils.findRequiredViewAsType(source, R.id.input_location, "field 'inputLocation'", TextInputEditText.class);
        target.switchWidget = Utils.findRequiredViewAsType(source, R.id.switch_widget, "field 'switchWidget'", Switch.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
        // The two plain View fields need no cast, so findRequiredView is used for them.
        target.clickableView = Utils.findRequiredView(source, R.id.clickableView, "field 'clickableView'");
        target.clickableViewForLocationSelection = Utils.findRequiredView(source, R.id.clickableViewForLocationSelection, "field 'clickableViewForLocationSelection'");
        target.buttonCreateNotification = Utils.findRequiredViewAsType(source, R.id.button_create_notification, "field 'buttonCreateNotification'", AppCompatButton.class);
        target.groupForFollowMe = Utils.findRequiredViewAsType(source, R.id.group_for_follow_me, "field 'groupForFollowMe'", Group.class);
    }

    @Override
    public void unbind() {
        CreateNewNotificationFragment target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputName = null;
        target.inputLocation = null;
        target.switchWidget = null;
        target.editText = null;
        target.clickableView = null;
        target.clickableViewForLocationSelection = null;
        target.buttonCreateNotification = null;
        target.groupForFollowMe = null;

        // The base class clears its own bindings only after this class's fields are nulled.
        super.unbind();
    }
}
