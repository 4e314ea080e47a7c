/*
 * Handles a successful log-file load. It builds diagnostics text with the view model's LogFile and
 * marks the view state as Success. It then passes that text in a SettingsViewModel$getLogFile$1$1
 * block to BuildersKt.c in the view model's scope.
 */
package au.com.alnelin.features.settings.settings;

import androidx.lifecycle.ViewModelKt;

import au.com.alnelin.uilibrary.ViewStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class LogFileLoadAction implements Function1 {
    public final SettingsViewModel viewModel;
    public final LogfileInfo logfileInfo;

    public LogFileLoadAction(SettingsViewModel settingsViewModel, LogfileInfo logfileInfo) {
        this.viewModel = settingsViewModel;
        this.logfileInfo = logfileInfo;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast only checks the argument's type, throwing ClassCastException otherwise. The
        // diagnostics below come from the LogfileInfo given to the constructor.
        LogfileInfo loadedInfo = (LogfileInfo) obj;
        SettingsViewModel settingsViewModel = this.viewModel;
        LogFile logFile = settingsViewModel.logFile;
        String buildDiagnostics = logFile.buildDiagnostics(this.logfileInfo);
        settingsViewModel.mutableViewState.setValue(ViewStates.Success.INSTANCE);
        BuildersKt.c(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new SettingsViewModel$getLogFile$1$1(settingsViewModel, buildDiagnostics, null), 3);
        return Unit.INSTANCE;
    }
}
