/*
 * Routes a checked-state change to one of several owners, chosen by kind and cast from the stored
 * callback. Kinds 0 and 1 post a slider event on the default EventBus, carrying the view's weather
 * type id, the new state and the view's current values. Kind 2 hands the change to Chip.a, and any
 * other kind updates a MappingFragment. The stored callback must have the type its kind expects,
 * or the cast throws ClassCastException.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import au.com.alnelin.common.RxBusEvent;
import au.com.alnelin.customweatheralert.ui.widgets.CWAButtonView;
import au.com.alnelin.customweatheralert.ui.widgets.CWAEnablerView;
import au.com.alnelin.customweatheralert.ui.widgets.slider.SliderButtonValue;
import au.com.alnelin.customweatheralert.ui.widgets.slider.SliderEnablerValue;
import au.com.alnelin.databinding.FragmentMappingBinding;
import au.com.alnelin.features.favourites.LocationPermissionEvent;
import au.com.alnelin.features.mapping.MappingFragment;
import au.com.alnelin.uilibrary.tools.UserPermissionsKt;

import com.google.android.material.chip.Chip;

import org.greenrobot.eventbus.EventBus;

public final class CheckedChangeListener3 implements CompoundButton.OnCheckedChangeListener {
    final public int kind;
    /**
     * Held only as KeyEvent.Callback; each branch casts it to the concrete type that its kind
     * needs.
     */
    final public KeyEvent.Callback callback;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        boolean z2 = z;
        switch (this.kind) {
            case 0:
                CWAButtonView cWAButtonView = (CWAButtonView) this.callback;
                int i = CWAButtonView.DEFAULT_VALUE;
                EventBus.b().e(new SliderButtonValue(cWAButtonView.weatherTypeId, z2, cWAButtonView.getButtonValues()));
                return;
            case 1:
                CWAEnablerView cWAEnablerView = (CWAEnablerView) this.callback;
                int i2 = CWAEnablerView.$stable;
                EventBus.b().e(new SliderEnablerValue(cWAEnablerView.weatherTypeId, z2, cWAEnablerView.getEnablerValues()));
                return;
            case 2:
                Chip.a((Chip) this.callback, compoundButton, z2);
                return;
            default:
                MappingFragment mappingFragment = (MappingFragment) this.callback;
                int i3 = MappingFragment.$stable;
                // Both flags take the new checked state, so turning the switch off resets them to
                // false.
                mappingFragment.isDataLoaded = z2;
                mappingFragment.isFirstLoad = z2;
                // When mapTypeIds is empty, -1 is used as the first id, so the check below
                // compares -1 with REGION_NATIONAL.
                int intValue = mappingFragment.mapTypeIds.size() > 0 ? ((Number) mappingFragment.mapTypeIds.get(0)).intValue() : -1;
                int i4 = mappingFragment.REGION_NATIONAL;
                // The permission event is posted only when the first map type equals
                // REGION_NATIONAL, the switch was turned on and location permission is missing.
                // Every other case toggles the forecast radar directly.
                if (intValue != i4 || !z2 || UserPermissionsKt.hasLocationPermission(mappingFragment)) {
                    mappingFragment.onForecastRadarToggled();
                } else {
                    LocationPermissionEvent locationPermissionEvent = new LocationPermissionEvent();
                    RxBusEvent.bus.onNext(locationPermissionEvent);
                }
                FragmentMappingBinding fragmentMappingBinding = mappingFragment.binding;
                // The hint is hidden after either path, whatever the new state; 8 is View.GONE.
                fragmentMappingBinding.toggleHintView.setVisibility(8);
                return;
        }
    }

    public CheckedChangeListener3(KeyEvent.Callback callback2, int i) {
        this.kind = i;
        this.callback = callback2;
    }
}
