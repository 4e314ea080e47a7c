/*
 * Handles taps in the settings footer according to kind. Kind 0 turns on the debug view. Kinds 1
 * and 2 post the FB and IG events, and any other kind posts the TW event, each to settingsLiveData
 * through k.
 */
package unnamed;

import au.com.alnelin.features.settings.settings.FooterClickEvent;
import au.com.alnelin.features.settings.settings.SettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsFooterClickHandler implements Function0 {
    final public int kind;
    final public SettingsViewModel viewModel;

    @Override
    final public Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsViewModel settingsViewModel = this.viewModel;
                // The flag is saved under "add_debug_view" first and then pushed to debugViewFlow,
                // so both the stored value and the live state become true.
                settingsViewModel.preferenceService.putBoolean("add_debug_view", true);
                settingsViewModel.debugViewFlow.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.settingsLiveData.k(FooterClickEvent.FB.instance);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.settingsLiveData.k(FooterClickEvent.IG.instance);
                return Unit.INSTANCE;
            // Kind 3 and every unknown kind post the TW event.
            default:
                this.viewModel.settingsLiveData.k(FooterClickEvent.TW.instance);
                return Unit.INSTANCE;
        }
    }

    public SettingsFooterClickHandler(SettingsViewModel settingsViewModel, int i) {
        this.kind = i;
        this.viewModel = settingsViewModel;
    }
}
