package unnamed;

import android.content.Context;
import android.content.res.Resources;

import au.com.alnelin.R;
import au.com.alnelin.common.map.PopupAdapter;
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment;
import au.com.alnelin.features.no_tides_or_swell.NoTidesOrSwellFragment$initMap$1$1;
import au.com.alnelin.uilibrary.tools.UserPermissionsKt;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.alnelin.api.models.Location;

import timber.log.Timber;

/**
 * Configures the fragment's map once the GoogleMap is ready.
 */
public final class NoTidesMapReadyCallback implements OnMapReadyCallback {
    public final NoTidesOrSwellFragment fragment;

    public NoTidesMapReadyCallback(NoTidesOrSwellFragment fragment) {
        this.fragment = fragment;
    }

    @Override // com.google.android.gms.maps.OnMapReadyCallback
    public final void onMapReady(GoogleMap googleMap) {
        NoTidesOrSwellFragment noTidesOrSwellFragment = this.fragment;
        // Stored first, because every later step reads the map back through the fragment field and
        // skips when it is null.
        noTidesOrSwellFragment.map = googleMap;
        Location location = noTidesOrSwellFragment.getLocationProvider().selectedLocation;
        // With no selected location the camera is left where it is.
        if (location != null) {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            CameraUpdate newLatLng = CameraUpdateFactory.newLatLng(new LatLng(latitude, longitude));
            GoogleMap googleMap2 = noTidesOrSwellFragment.map;
            if (googleMap2 != null) {
                googleMap2.moveCamera(newLatLng);
            }
        }
        // An exception here abandons the remaining setup steps, but the camera move above has
        // already happened.
        try {
            // A custom style is applied only in night mode. A false result from setMapStyle means
            // the style could not be parsed, and it is only logged. A missing raw resource is
            // handled by the NotFoundException branch.
            if (noTidesOrSwellFragment.requireContext().getResources().getBoolean(R.bool.is_in_night_mode)
                    && !googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(noTidesOrSwellFragment.requireContext(), R.raw.map_style))) {
                Timber.a.c("NoTidesOrSwellFragment", "Style parsing failed.");
            }
            GoogleMap googleMap3 = noTidesOrSwellFragment.map;
            if (googleMap3 != null) {
                Context requireContext = noTidesOrSwellFragment.requireContext();
                PopupAdapter popupAdapter = new PopupAdapter();
                popupAdapter.context = requireContext;
                googleMap3.setInfoWindowAdapter(popupAdapter);
            }
            noTidesOrSwellFragment.showSelectedLocation();
            GoogleMap googleMap4 = noTidesOrSwellFragment.map;
            if (googleMap4 != null) {
                googleMap4.setLocationSource(new NoTidesOrSwellFragment$initMap$1$1(noTidesOrSwellFragment));
            }
            GoogleMap googleMap5 = noTidesOrSwellFragment.map;
            if (googleMap5 != null) {
                googleMap5.setIndoorEnabled(false);
            }
            GoogleMap googleMap6 = noTidesOrSwellFragment.map;
            if (googleMap6 != null) {
                UiSettings uiSettings = googleMap6.getUiSettings();
                if (uiSettings != null) {
                    uiSettings.setMyLocationButtonEnabled(false);
                }
            }
            GoogleMap googleMap7 = noTidesOrSwellFragment.map;
            if (googleMap7 != null) {
                googleMap7.setOnInfoWindowClickListener(new SwitchingCallbackAdapter(noTidesOrSwellFragment, 10));
            }
            Context requireContext2 = noTidesOrSwellFragment.requireContext();
            // googleMap7 is reassigned from the fragment field here. The my-location call runs
            // only when location permission is held, since Google Maps throws SecurityException
            // for it otherwise.
            if (UserPermissionsKt.hasLocationPermission(requireContext2) && (googleMap7 = noTidesOrSwellFragment.map) != null) {
                googleMap7.setMyLocationEnabled(true);
            }
        } catch (Resources.NotFoundException e) {
            Timber.a.c("Can't find style. Error: %s", e);
        } catch (Exception e2) {
            Timber.a.d(e2);
        }
    }
}
