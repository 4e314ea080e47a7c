/*
 * Serves two activity-result callbacks for the mapping screen, chosen by an integer. The
 * permission branch reads the grant map from a multiple-permission request. It then treats
 * location as granted, asks once for precise location, shows the rationale, or reports denial. The
 * other branch refreshes map state when the launched activity returns result code -1.
 */
package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentManager;

import au.com.alnelin.R;
import au.com.alnelin.common.RxBusEvent;
import au.com.alnelin.common.dialogs.RequestPermissionDialog;
import au.com.alnelin.features.favourites.LocationPermissionEventResult;
import au.com.alnelin.features.mapping.MappingFragment;
import au.com.alnelin.features.mapping.MappingFragmentBase;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.Map;

import timber.log.Timber;

/**
 * {@code kind} 0 handles the location permission request result; otherwise handles an
 * activity result and refreshes the map when it was OK.
 */
public final class PermissionResultCallback implements ActivityResultCallback {
    public final int kind;
    public final MappingFragmentBase host;

    public PermissionResultCallback(MappingFragmentBase mappingFragmentBase, int i) {
        this.kind = i;
        this.host = mappingFragmentBase;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0:
                // Keys are permission names, and a missing key counts as not granted through the
                // FALSE default.
                Map<String, Boolean> results = (Map) obj;
                Boolean bool = Boolean.FALSE;
                // Fine location is checked first; coarse location is checked only when fine is
                // missing or false.
                if (((Boolean) results.getOrDefault("android.permission.ACCESS_FINE_LOCATION", bool)).booleanValue()) {
                    this.host.onLocationPermissionGranted();
                } else if (((Boolean) results.getOrDefault("android.permission.ACCESS_COARSE_LOCATION", bool)).booleanValue()) {
                    // The flag is set when the precise-location dialog is shown, so later
                    // coarse-only results are accepted as granted instead of asking again.
                    if (this.host.permissionRationaleShown) {
                        this.host.onLocationPermissionGranted();
                    } else {
                        // Only coarse location granted: ask once more for precise location.
                        MappingFragmentBase mappingFragmentBase = this.host;
                        Timber.Forest.n("AbstractFragment");
                        Timber.Forest.g("show PermissionRationale Dialog");
                        RequestPermissionDialog requestPermissionDialog = (RequestPermissionDialog) mappingFragmentBase.getSupportFragmentManager().findFragmentByTag("permission_dialog");
                        // No dialog is shown when one with the same tag is already visible, which
                        // keeps repeated results from stacking dialogs; the flag stays unset in
                        // that case.
                        if (requestPermissionDialog == null || !mappingFragmentBase.isDialogVisible(requestPermissionDialog)) {
                            RequestPermissionDialog dialog = RequestPermissionDialog.Companion.newInstance(R.string.precis_location_permission_title, R.string.precis_location_permission_description, 101, "android.permission.ACCESS_FINE_LOCATION");
                            // The fragment receives the dialog's outcome as its listener.
                            dialog.listener = mappingFragmentBase;
                            FragmentManager fragmentManager = mappingFragmentBase.getSupportFragmentManager();
                            dialog.show(fragmentManager, "permission_dialog");
                            mappingFragmentBase.permissionRationaleShown = true;
                        }
                    }
                } else if (this.host.shouldShowPermissionRationale()) {
                    this.host.showPermissionRationale();
                } else {
                    MappingFragment mappingFragment = this.host.mappingFragment;
                    if (mappingFragment != null) {
                        mappingFragment.onForecastRadarToggled();
                    }
                    PublishSubject publishSubject = RxBusEvent.bus;
                    LocationPermissionEventResult.Denied denied = LocationPermissionEventResult.Denied.instance;
                    RxBusEvent.bus.onNext(denied);
                }
                break;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                // Any other result code leaves the map unchanged.
                if (activityResult.a == -1) {
                    this.host.refreshMapState();
                }
                break;
        }
    }
}
