package unnamed;

import au.com.alnelin.features.settings.inappprompts.InAppPromptViewModel;

import com.au.alnelin.enums.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Id 0 handles the location alerts toggle; any other id handles the location switch prompt toggle.
 */
public final class InAppPromptToggleListener implements Function1 {

    public final int id;
    public final InAppPromptViewModel viewModel;

    public InAppPromptToggleListener(InAppPromptViewModel viewModel, int i) {
        this.id = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.id;
        Unit unit = Unit.INSTANCE;
        InAppPromptViewModel inAppPromptViewModel = this.viewModel;
        Boolean it = (Boolean) obj;
        switch (i) {
            case 0:
                // A null argument throws here, before any state or preference is touched.
                boolean booleanValue = it.booleanValue();
                inAppPromptViewModel.locationAlertsState.setValue(it);
                // Changing this key means values saved under the old key are no longer written.
                inAppPromptViewModel.preferenceService.putBoolean("locationAlerts", booleanValue);
                AnalyticsEvent event = booleanValue ? AnalyticsEvent.TRACK_LOCATION_ALERT_ENABLED : AnalyticsEvent.TRACK_LOCATION_ALERT_DISABLED;
                String param = event.getParam();
                // Only the alerts toggle is tracked, and the event's parameter records the new
                // on/off direction.
                inAppPromptViewModel.trackEvent(AnalyticsEvent.TAP_CHANGE_IN_GENERAL_IN_SETTING, param);
                return unit;
            default:
                boolean booleanValue2 = it.booleanValue();
                inAppPromptViewModel.locationSwitchPromptState.setValue(it);
                inAppPromptViewModel.preferenceService.putBoolean("location_switch_prompt", booleanValue2);
                return unit;
        }
    }
}
