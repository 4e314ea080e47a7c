package au.com.alnelin.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds no views; only the implicit no-argument constructor creates it.
 */
public final class ViewNotificationsListBinding implements ViewBinding {

    // This binding keeps no root view.
    @Override
    public View getRoot() {
        return null;
    }

}
