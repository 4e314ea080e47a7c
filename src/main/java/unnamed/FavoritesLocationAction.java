/*
 * Callback for a location-permission result that updates Compose state and the favourites view
 * model. If the prompt was asked before and the user did not confirm, it only switches the
 * location flag off. Otherwise, when a location is present, it reports the grant, opens that
 * location in the main view when granted, and mirrors the result into the flag. With no location,
 * it sets either the rationale state or the settings state to true.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.core.app.ActivityCompat;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.favourites.FavoritesViewModel;

import com.au.alnelin.enums.ViewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FavoritesLocationAction implements Function1 {
    public final Activity activity;
    public final MutableState locationEnabledState;
    public final Location location;
    public final MutableState showRationaleState;
    public final FavoritesViewModel viewModel;
    public final MutableState showSettingsState;
    public final boolean alreadyAsked;
    public final boolean userConfirmed;

    public FavoritesLocationAction(boolean alreadyAsked, boolean userConfirmed, Location location, FavoritesViewModel viewModel, Activity activity, MutableState locationEnabledState, MutableState showRationaleState, MutableState showSettingsState) {
        this.alreadyAsked = alreadyAsked;
        this.userConfirmed = userConfirmed;
        this.location = location;
        this.viewModel = viewModel;
        this.activity = activity;
        this.locationEnabledState = locationEnabledState;
        this.showRationaleState = showRationaleState;
        this.showSettingsState = showSettingsState;
    }

    @Override
    public final Object invoke(Object result) {
        // The cast and unboxing throw on a null result, before any state changes.
        Boolean isGranted = (Boolean) result;
        boolean isGrantedValue = isGranted.booleanValue();
        // alreadyAsked set with userConfirmed false overrides everything else, even a granted
        // result with a non-null location.
        if (this.alreadyAsked && !this.userConfirmed) {
            this.locationEnabledState.setValue(Boolean.FALSE);
        } else {
            if (location != null) {
                // onFollowMeChanged runs for both outcomes with the grant value; only openLocation
                // waits for a grant, and it passes false as its last argument.
                this.viewModel.onFollowMeChanged(isGrantedValue);
                if (isGrantedValue)
                    this.viewModel.openLocation(location, ViewType.MAIN_VIEW, false);
                // The boxed result is stored as it is, so the state holds the same Boolean the
                // caller passed in.
                this.locationEnabledState.setValue(isGranted);
            } else if (!this.alreadyAsked && !isGrantedValue) {
                // Without a location, this runs only on a first ask that was denied. A grant, or
                // a later ask, changes nothing.
                // A null activity throws here.
                activity.getClass();
                // Either fine or coarse location passing shouldShowRequestPermissionRationale is enough to show the
                // rationale.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_FINE_LOCATION") || ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.ACCESS_COARSE_LOCATION")) {
                    this.showRationaleState.setValue(Boolean.TRUE);
                } else {
                    this.showSettingsState.setValue(Boolean.TRUE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
