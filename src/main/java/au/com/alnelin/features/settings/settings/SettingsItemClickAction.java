/*
 * Click callback for one settings row. invoke picks a row kind by actionType and passes a
 * SettingsViewModel$onSettingsItemClicked$1 block built with an int to BuildersKt.c in the view
 * model's scope.
 */
package au.com.alnelin.features.settings.settings;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;

public final class SettingsItemClickAction implements Function0 {
    /**
     * 0 selects the CountryItem path, and every other value selects the SettingsItem path.
     */
    public final int actionType;
    public final SettingsViewModel viewModel;
    public final Settings settings;

    public SettingsItemClickAction(SettingsViewModel settingsViewModel, Settings settings, int i) {
        this.actionType = i;
        this.viewModel = settingsViewModel;
        this.settings = settings;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.actionType;
        Unit unit = Unit.INSTANCE;
        Settings settings = this.settings;
        SettingsViewModel settingsViewModel = this.viewModel;
        switch (i) {
            // The CountryItem cast throws ClassCastException for any other row type. This path
            // always sends the fixed value 3, whatever the row holds.
            case 0:
                ((CountryItem) settings).getClass();
                BuildersKt.c(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new SettingsViewModel$onSettingsItemClicked$1(settingsViewModel, 3, null), 3);
                return unit;
            // Sends the row's own index, so a SettingsItem with index 2 yields a block built with
            // 2.
            default:
                int index = ((SettingsItem) settings).index;
                BuildersKt.c(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new SettingsViewModel$onSettingsItemClicked$1(settingsViewModel, index, null), 3);
                return unit;
        }
    }
}
