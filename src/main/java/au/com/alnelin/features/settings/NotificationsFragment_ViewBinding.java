/*
 * Connects the five @BindView fields of NotificationsFragment to views in its inflated layout,
 * then disconnects them. The constructor resolves each id with findRequiredViewAsType, which
 * throws when a view is missing or has another type. unbind nulls the same five fields and then
 * lets the superclass release its own bindings. The target reference is cleared first, so a second
 * unbind throws IllegalStateException.
 */
package au.com.alnelin.features.settings;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractFragment_ViewBinding;

import butterknife.internal.Utils;

public class NotificationsFragment_ViewBinding extends AbstractFragment_ViewBinding {

    private NotificationsFragment target;

    public NotificationsFragment_ViewBinding(NotificationsFragment target, View view) {
        // The superclass binds its own views before this class sets the fragment's fields.
        super(target, view);

        this.target = target;

        target.textViewCreateNotificationMessage= Utils.findRequiredViewAsType(view, R.id.textViewCreateNotificationMessage, "field 'textViewCreateNotificationMessage'", TextView.class);
        target.buttonCreateNotification = Utils.findRequiredViewAsType(view, R.id.buttonCreateNotification, "field 'buttonCreateNotification'", AppCompatButton.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.group = Utils.findRequiredViewAsType(view, R.id.group, "field 'group'", Group.class);
        target.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NotificationsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target before the fields is what lets a repeated unbind be detected.
        this.target = null;
        target.textViewCreateNotificationMessage = null;
        target.buttonCreateNotification = null;
        target.mRecyclerView = null;
        target.group = null;
        target.progressBar = null;

        // The superclass releases its bindings last, after this class's fields are already null.
        super.unbind();
    }
}
