/*
 * Handles a Boolean from a settings switch: it stores the value in view-model state, persists it
 * under a preference key and, only for id 0, logs an analytics event. Id 0 covers location alerts,
 * and any other id covers the location switch prompt.
 */
package unnamed;

import au.com.alnelin.features.settings.inappprompts.InAppPromptViewModel;

import com.au.alnelin.enums.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class InAppPromptToggleListener implements Function1 {

    public final int id;
    public final InAppPromptViewModel viewModel;

    /**
     * The view model comes first and id second in the argument list.
     */
    public InAppPromptToggleListener(InAppPromptViewModel viewModel, int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        // A null argument would fail at booleanValue with NullPointerException.
        Boolean it = (Boolean) arg;
        switch (this.id) {
            case 0:
                boolean enabled = it.booleanValue();
                viewModel.locationAlertsState.setValue(it);
                viewModel.preferenceService.putBoolean("locationAlerts", enabled);
                // True sends the enabled event's param and false the disabled one's, both under
                // the settings-change event.
                AnalyticsEvent event = enabled ? AnalyticsEvent.TRACK_LOCATION_ALERT_ENABLED : AnalyticsEvent.TRACK_LOCATION_ALERT_DISABLED;
                String param = event.getParam();
                viewModel.trackEvent(AnalyticsEvent.TAP_CHANGE_IN_GENERAL_IN_SETTING, param);
                return unit;
            default:
                boolean showPrompt = it.booleanValue();
                // No analytics event is logged in this branch.
                viewModel.locationSwitchPromptState.setValue(it);
                viewModel.preferenceService.putBoolean("location_switch_prompt", showPrompt);
                return unit;
        }
    }
}
