/*
 * Handles clicks on a map-layer row that has child toggles, using an action fixed at construction.
 * Action 0 waits 100 ms and asks the adapter to apply the opposite of the main checkbox, and
 * action 1 toggles that checkbox at once. Action 2 flips the stations toggle and any other value
 * flips the range toggle. Both then save the new value, rebuild the adapter's layer list, and
 * update and track the change on the active mapping fragment. Binding and adapter are read from
 * the holder at the time each action runs, so the row's current layer is used.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import au.com.alnelin.common.base.BasePresenter;
import au.com.alnelin.databinding.RecyclerItemMapLayerWithChildBinding;
import au.com.alnelin.features.mapping.MapLayer;
import au.com.alnelin.features.mapping.MapLayerData;
import au.com.alnelin.features.mapping.MapMenuAdapter;
import au.com.alnelin.features.mapping.MappingFragment;
import au.com.alnelin.features.mapping.ViewHolderMapLayerWithChild;

import com.au.alnelin.enums.AnalyticsEvent;
import com.au.alnelin.enums.RadarSetting;

import java.util.ArrayList;

public final class MapLayerToggleClickListener implements View.OnClickListener {
    public final int action;
    public final ViewHolderMapLayerWithChild holder;

    public MapLayerToggleClickListener(ViewHolderMapLayerWithChild holder, int action) {
        this.action = action;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int type = ViewHolderMapLayerWithChild.TYPE;
                // getClass throws NullPointerException on a null view before anything is posted.
                view.getClass();
                // The layer, the adapter and the checkbox state are read when the posted work
                // runs, not at click time. Trace: with the box checked, onLayerClicked is asked
                // for false, and only a true reply unchecks it.
                view.postDelayed(() -> {
                    MapLayerData layerData = holder.getLayer();
                    MapMenuAdapter menuAdapter = holder.getAdapter();
                    // The box flips only when the adapter accepts the requested state.
                    if (layerData != null && menuAdapter != null && menuAdapter.onLayerClicked(
                            layerData.getTypeId(), layerData.getTag(), !holder.getBinding().checkBox.isChecked()))
                        holder.getBinding().checkBox.toggle();
                }, 100L);
               break;
            case 1:
                // Toggles the box directly, without consulting the adapter and without any delay.
                holder.getBinding().checkBox.toggle();
                break;
            case 2:
               RecyclerItemMapLayerWithChildBinding binding = holder.getBinding();
               CompoundButton stationsToggle = binding.checkBoxChiSigLoc;
                // The toggle is flipped first, so the value read back below is the new state: an
                // unchecked box becomes checked, and true is what gets saved.
                stationsToggle.setChecked(!stationsToggle.isChecked());
                MapMenuAdapter adapter = holder.getAdapter();
                // With no adapter the toggle still flips, but nothing is saved, rebuilt or
                // tracked.
                if (adapter != null) {
                   boolean checked = binding.checkBoxChiSigLoc.isChecked();
                    MappingFragment mappingFragment = adapter.getMappingFragment();
                    MapLayer layer = MapLayer.Companion.getInstance(mappingFragment, adapter.getPreferences());
                    // The preference is written before the layer list is rebuilt and handed to the
                    // adapter, so a throw in either of those steps still leaves the preference
                    // changed.
                    layer.getPreferenceService().putBoolean("MAP_LAYER_SHOW_STATIONS", checked);
                   ArrayList list = layer.buildLayerList(mappingFragment, layer.getLayerTypes(), layer.getShowOverlays(), false, false);
                    adapter.setLayers(list);

                  // Menu mode is set to 1 after every stations change, whether or not there is an
                  // active fragment.
                  adapter.setMenuMode(1);
                 MappingFragment activeFragment = adapter.getActiveFragment();
                   // Fragment updates and analytics run only when there is an active fragment; the
                   // saved preference and the rebuilt list stand either way.
                   if (activeFragment != null) {
                       activeFragment.setStationsShown(checked);
                        activeFragment.updateSecondaryLayers(checked);

                        // A checked box tracks SHOW_STATION and an unchecked one HIDE_STATION,
                        // both under the same event with the setting's value as the parameter.
                        if (checked) {
                           BasePresenter presenter = activeFragment.getMappingPresenter();
                            RadarSetting setting = RadarSetting.SHOW_STATION;
                          setting.getClass();
                          presenter.trackEventWithParam(AnalyticsEvent.SELECT_CHANGE_RADAR_SETTING_ON_MAP, setting.getSetting());
                       } else {
                            BasePresenter presenter = activeFragment.getMappingPresenter();
                            RadarSetting setting = RadarSetting.HIDE_STATION;
                           setting.getClass();
                           presenter.trackEventWithParam(AnalyticsEvent.SELECT_CHANGE_RADAR_SETTING_ON_MAP, setting.getSetting());
                        }
                    }
                }
                break;
           default:
              // Mirrors the stations branch for the rain-fall toggle and the MAP_LAYER_SHOW_RANGE
              // preference, and catches every action other than 0, 1 or 2, negative ones included.
              RecyclerItemMapLayerWithChildBinding rangeBinding = holder.getBinding();
              CompoundButton rangeToggle = rangeBinding.checkBoxRainFall;
              rangeToggle.setChecked(!rangeToggle.isChecked());
               MapMenuAdapter rangeAdapter = holder.getAdapter();
                if (rangeAdapter != null) {
                    boolean checked = rangeBinding.checkBoxRainFall.isChecked();
                   MappingFragment mappingFragment = rangeAdapter.getMappingFragment();
                   MapLayer layer = MapLayer.Companion.getInstance(mappingFragment, rangeAdapter.getPreferences());
                   layer.getPreferenceService().putBoolean("MAP_LAYER_SHOW_RANGE", checked);
                  ArrayList list = layer.buildLayerList(mappingFragment, layer.getLayerTypes(), layer.getShowOverlays(), false, false);
                  rangeAdapter.setLayers(list);
                  rangeAdapter.setMenuMode(1);
                  MappingFragment activeFragment = rangeAdapter.getActiveFragment();
                    if (activeFragment != null) {
                       // This branch sets the trial-active state and updates the primary layers,
                       // whereas the stations branch sets stations-shown and updates the secondary
                       // layers.
                       activeFragment.setTrialActive(checked);
                       activeFragment.updatePrimaryLayers(checked);

                      // A checked box tracks SHOW_RANGE and an unchecked one HIDE_RANGE.
                      if (checked) {
                            BasePresenter presenter = activeFragment.getMappingPresenter();
                           RadarSetting setting = RadarSetting.SHOW_RANGE;
                         setting.getClass();
                          presenter.trackEventWithParam(AnalyticsEvent.SELECT_CHANGE_RADAR_SETTING_ON_MAP, setting.getSetting());
                       } else {
                          BasePresenter presenter = activeFragment.getMappingPresenter();
                            RadarSetting setting = RadarSetting.HIDE_RANGE;
                           setting.getClass();
                           presenter.trackEventWithParam(AnalyticsEvent.SELECT_CHANGE_RADAR_SETTING_ON_MAP, setting.getSetting());
                       }
                    }
                }
               break;
        }
    }
}
