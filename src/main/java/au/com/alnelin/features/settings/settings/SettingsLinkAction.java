/*
 * Callback for two link taps in settings. invoke picks, by actionType, which view-model block to
 * pass to BuildersKt.c in the view model's scope, and always returns Unit.
 */
package au.com.alnelin.features.settings.settings;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class SettingsLinkAction implements Function0 {
    public final int actionType;
    public final SettingsViewModel viewModel;

    public SettingsLinkAction(SettingsViewModel settingsViewModel, int i) {
        this.actionType = i;
        this.viewModel = settingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionType;
        Unit unit = Unit.INSTANCE;
        SettingsViewModel settingsViewModel = this.viewModel;
        switch (i) {
            // actionType 0 runs the manage block. Every other value, not only 1, falls through to
            // the learn-more block.
            case 0:
                BuildersKt.c(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new SettingsViewModel$onManageClicked$1(settingsViewModel, null), 3);
                return unit;
            default:
                BuildersKt.c(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new SettingsViewModel$onLearnMoreClicked$1(settingsViewModel, null), 3);
                return unit;
        }
    }
}
