/*
 * Click handler for the widget location configuration screen, chosen by kind: kind 0 is the
 * device-location option, kind 1 the app-location option, and any other kind opens favourites. A
 * drawable set on an option's text marks it as selected, and clicking an option that is already
 * marked only finishes configuration. Choosing a new option records the location type in the view
 * model, moves the tick to that option and finishes. Device location first needs permission;
 * without it, the host activity is asked to request permission and configuration stays open.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import au.com.alnelin.R;
import au.com.alnelin.common.base.AbstractActivityWithLocationPermission;
import au.com.alnelin.databinding.FragmentWidgetLocationConfigurationBinding;
import au.com.alnelin.features.favourites.FavoritesActivity;
import au.com.alnelin.features.widget.configuration.WidgetLocationConfigurationFragment;

import kotlin.collections.ArraysKt;

public final class LocationOptionClickListener implements View.OnClickListener {
    public final int kind;
    public final WidgetLocationConfigurationFragment fragment;

    public LocationOptionClickListener(WidgetLocationConfigurationFragment widgetLocationConfigurationFragment, int kind) {
        this.kind = kind;
        this.fragment = widgetLocationConfigurationFragment;
    }

    @Override
    public final void onClick(View view) {
        Drawable[] drawableArray;
        switch (this.kind) {
            default: {
                Context context = this.fragment.requireContext();
                // Any kind other than 0 and 1 leaves the configuration open and starts
                // FavoritesActivity instead.
                this.fragment.startActivity(FavoritesActivity.Companion.createIntent(context, 0, true, false, true));
                return;
            }
            case 0: {
                FragmentWidgetLocationConfigurationBinding fragmentWidgetLocationConfigurationBinding = this.fragment.binding;
                // The third compound drawable is the tick of the selected option
                Drawable selectedTick;
                // A null binding or a null drawable array leaves selectedTick null, and the code
                // then treats the option as not yet selected.
                if (fragmentWidgetLocationConfigurationBinding != null && (drawableArray = fragmentWidgetLocationConfigurationBinding.deviceLocationText.getCompoundDrawables()) != null) {
                    selectedTick = (Drawable)ArraysKt.E(2, drawableArray);
                } else {
                    selectedTick = null;
                }
                if (selectedTick == null) {
                    AbstractActivityWithLocationPermission abstractActivityWithLocationPermission;
                    // Without permission nothing is recorded or finished; only a host that is an
                    // AbstractActivityWithLocationPermission is asked, so with any other host the
                    // click does nothing.
                    if (this.fragment.hasLocationPermission()) {
                        this.fragment.getViewModel().setLocationType("device_location");
                        fragmentWidgetLocationConfigurationBinding = this.fragment.binding;
                        if (fragmentWidgetLocationConfigurationBinding != null) {
                            // The app option's drawables are cleared before device location is
                            // ticked, so at most one option shows the tick.
                            fragmentWidgetLocationConfigurationBinding.appLocationText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                        }
                        if ((fragmentWidgetLocationConfigurationBinding = this.fragment.binding) != null) {
                            fragmentWidgetLocationConfigurationBinding.deviceLocationText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_blue_tick, 0);
                        }
                        // Configuration finishes only after the device-location type has been
                        // saved to the view model.
                        this.fragment.finishConfiguration();
                    } else {
                        FragmentActivity activity = this.fragment.requireActivity();
                        if (activity instanceof AbstractActivityWithLocationPermission) {
                            abstractActivityWithLocationPermission = (AbstractActivityWithLocationPermission)activity;
                        } else {
                            abstractActivityWithLocationPermission = null;
                        }
                        if (abstractActivityWithLocationPermission != null) {
                            abstractActivityWithLocationPermission.requestLocationPermission();
                        }
                    }
                } else {
                    this.fragment.finishConfiguration();
                }
                return;
            }
            // Kind 1 has no body here and continues to the app-location code below the switch.
            case 1: 
        }
        Drawable selectedTick = null;
        FragmentWidgetLocationConfigurationBinding fragmentWidgetLocationConfigurationBinding = this.fragment.binding;
        if (fragmentWidgetLocationConfigurationBinding != null && (drawableArray = fragmentWidgetLocationConfigurationBinding.appLocationText.getCompoundDrawables()) != null) {
            selectedTick = (Drawable)ArraysKt.E(2, drawableArray);
        }
        // App location needs no permission, so a new selection is saved at once; both outcomes end
        // by finishing configuration.
        if (selectedTick == null) {
            this.fragment.getViewModel().setLocationType("app_location");
            FragmentWidgetLocationConfigurationBinding binding = this.fragment.binding;
            if (binding != null) {
                binding.appLocationText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_blue_tick, 0);
            }
            binding = this.fragment.binding;
            if (binding != null) {
                binding.deviceLocationText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        this.fragment.finishConfiguration();
    }
}
