/*
 * Click handler that flips the favourite flag in isFavorite, gated on the permission inputs
 * captured at construction. When a location is present it notifies the view model, opens the
 * location only when turning the flag on, and then stores the new value. With no location and no
 * permission it sets one of two denial states instead of toggling. The result is always Unit.
 */
package unnamed;

import android.app.Activity;

import androidx.compose.runtime.MutableState;
import androidx.core.app.ActivityCompat;

import au.com.alnelin.common.model.Location;
import au.com.alnelin.features.favourites.FavoritesViewModel;

import com.au.alnelin.enums.ViewType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FavoriteToggleAction implements Function0 {
    public final boolean permissionGranted;
    public final boolean showRationale;
    public final Location location;
    public final FavoritesViewModel viewModel;
    public final Activity activity;
    public final MutableState isFavorite;
    public final MutableState fineLocationDenied;
    public final MutableState coarseLocationDenied;

    public FavoriteToggleAction(boolean permissionGranted, boolean showRationale, Location location,
                                FavoritesViewModel viewModel, Activity activity,
                                MutableState isFavorite, MutableState fineLocationDenied,
                                MutableState coarseLocationDenied) {
        this.permissionGranted = permissionGranted;
        this.showRationale = showRationale;
        this.location = location;
        this.viewModel = viewModel;
        this.activity = activity;
        this.isFavorite = isFavorite;
        this.fineLocationDenied = fineLocationDenied;
        this.coarseLocationDenied = coarseLocationDenied;
    }

    @Override
    public final Object invoke() {
        boolean wasFavorite = ((Boolean) this.isFavorite.getValue()).booleanValue();
        // Example: permission not granted, no rationale, a null location and the flag off give
        // checked true and lead to the denial branch, while the flag itself stays false.
        boolean checked = !wasFavorite;

        // With permission not granted and a rationale pending, this only clears isFavorite. It never
        // sets it.
        if (this.permissionGranted || !this.showRationale) {
            // With a null location and permission granted, or with the flag already on, neither
            // branch below runs and nothing changes.
            if (this.location != null) {
                this.viewModel.onFollowMeChanged(checked);
                // openLocation runs only when turning a favourite on, not when removing one.
                if (!wasFavorite) {
                    this.viewModel.openLocation(this.location, ViewType.MAIN_VIEW, false);
                }
                // The flag is written last, after onFollowMeChanged and any openLocation call.
                this.isFavorite.setValue(checked);
            } else if (!this.permissionGranted && !wasFavorite) {
                // getClass throws NullPointerException for a null activity before the rationale
                // checks use it.
                this.activity.getClass();
                // coarseLocationDenied is set only when shouldShowRequestPermissionRationale returns false for both permissions.
                // Otherwise fineLocationDenied is set.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.ACCESS_FINE_LOCATION")
                        && !ActivityCompat.shouldShowRequestPermissionRationale(this.activity, "android.permission.ACCESS_COARSE_LOCATION")) {
                    this.coarseLocationDenied.setValue(Boolean.TRUE);
                } else {
                    this.fineLocationDenied.setValue(Boolean.TRUE);
                }
            }
        } else {
            this.isFavorite.setValue(Boolean.FALSE);
        }

        return Unit.INSTANCE;
    }
}
