/*
 * Routes a rain-alert toggle value on IncomingRainAlertViewModel to one of five outcomes. Four of
 * them hand a distinct coroutine block to BuildersKt.c on the view model scope, and the last calls
 * activateRainAlerts(true) directly. The checks run in a fixed order: the toggle value first, then
 * the permission state, then exclusions. Each later check is reached only when every earlier one
 * passes.
 */
package au.com.alnelin.features.settings.incomingrainalerts;

import androidx.lifecycle.ViewModelKt;

import au.com.alnelin.features.request_screen.AppPermissionTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

public final class RainAlertToggleHandler implements Function1 {
    public final IncomingRainAlertViewModel viewModel;

    public RainAlertToggleHandler(IncomingRainAlertViewModel incomingrainalertviewmodel) {
        viewModel = incomingrainalertviewmodel;
    }


    @Override
    public final Object invoke(Object obj) {


        // Null passes this cast but throws NullPointerException when unboxed in the first check.
        Boolean flag = (Boolean) obj;
        IncomingRainAlertViewModel incomingrainalertviewmodel = viewModel;
        // The tracker is read for every call but queried only when the toggle is on.
        AppPermissionTracker apppermissiontracker = incomingrainalertviewmodel.appPermissionTracker;
        // Switched off, missing permission (two cases), exclusions present, or activate directly
        if (!flag.booleanValue()) {
            BuildersKt.c(ViewModelKt.getViewModelScope(incomingrainalertviewmodel), null, null, new IncomingRainAlertViewModel$onRainAlertToggled$1(incomingrainalertviewmodel, null), 3);
        } else
        if (!apppermissiontracker.isPermissionGranted())
        {
            // This runs only when permission is not granted, so a granted permission never
            // consults the requested flag.
            if (!apppermissiontracker.wasPermissionRequested())
                BuildersKt.c(ViewModelKt.getViewModelScope(incomingrainalertviewmodel), null, null, new IncomingRainAlertViewModel$onRainAlertToggled$2(incomingrainalertviewmodel, null), 3);
            else
                BuildersKt.c(ViewModelKt.getViewModelScope(incomingrainalertviewmodel), null, null, new IncomingRainAlertViewModel$onRainAlertToggled$3(incomingrainalertviewmodel, null), 3);
        } else
        if (incomingrainalertviewmodel.rainAlertExclusionListManager.hasExclusions())
        {
            // Exclusions are checked only when the toggle is on and permission is granted.
            BuildersKt.c(ViewModelKt.getViewModelScope(incomingrainalertviewmodel), null, null, new IncomingRainAlertViewModel$onRainAlertToggled$4(incomingrainalertviewmodel, null), 3);
        } else
        {
            // For example, with the toggle on, permission granted and no exclusions, activation
            // happens here synchronously and no coroutine block is created by this handler.
            incomingrainalertviewmodel.activateRainAlerts(true);
        }
        return Unit.INSTANCE;

    }
}
