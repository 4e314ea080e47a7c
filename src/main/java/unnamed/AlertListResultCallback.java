/*
 * Routes two kinds of activity-result callback to a weather alert list fragment, chosen by kind.
 * Kind 0 expects an ActivityResult and calls onResultOk only when its a field is -1. Any other
 * kind expects a Boolean and, when it is true, calls onPermissionGranted on the fragment's
 * alertListFragment field rather than on the fragment itself.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import au.com.alnelin.customweatheralert.ui.list.CustomWeatherAlertListFragment;

public final class AlertListResultCallback implements ActivityResultCallback {
    public final int kind;
    public final CustomWeatherAlertListFragment fragment;

    public AlertListResultCallback(CustomWeatherAlertListFragment customWeatherAlertListFragment, int kind) {
        this.kind = kind;
        this.fragment = customWeatherAlertListFragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                ActivityResult activityResult = (ActivityResult) result;
                // Throws NullPointerException on a null result before the field is read.
                activityResult.getClass();
                if (activityResult.a == -1) {
                    this.fragment.onResultOk();
                    return;
                }
                return;
            default:
                boolean booleanValue = ((Boolean) result).booleanValue();
                CustomWeatherAlertListFragment alertListFragment = this.fragment.alertListFragment;
                if (booleanValue && alertListFragment != null) {
                    alertListFragment.onPermissionGranted();
                    return;
                }
                return;
        }
    }
}
