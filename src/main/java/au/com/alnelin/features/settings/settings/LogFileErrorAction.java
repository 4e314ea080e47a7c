/*
 * Handles a failed log-file load. Given a Throwable, it puts the settings view model into a Failed
 * view state that carries the error. It then passes a SettingsViewModel$getLogFile$2$1 block
 * holding the same error to BuildersKt.c in the view model's scope.
 */
package au.com.alnelin.features.settings.settings;

import androidx.lifecycle.ViewModelKt;

import au.com.alnelin.uilibrary.ViewStates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class LogFileErrorAction implements Function1 {
    public final SettingsViewModel viewModel;

    public LogFileErrorAction(SettingsViewModel settingsViewModel) {
        this.viewModel = settingsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Throwable throwable = (Throwable) obj;
        // Dereferencing the argument makes a null throwable throw NullPointerException here,
        // before the view state is touched.
        throwable.getClass();
        SettingsViewModel settingsViewModel = this.viewModel;
        settingsViewModel.mutableViewState.setValue(new ViewStates.Failed(throwable));
        BuildersKt.c(ViewModelKt.getViewModelScope(settingsViewModel), null, null, new SettingsViewModel$getLogFile$2$1(settingsViewModel, throwable, null), 3);
        return Unit.INSTANCE;
    }
}
