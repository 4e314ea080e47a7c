package unnamed;

import com.alnelin.api.models.Legal;

/**
 * What the older settings list (features/settings/SettingsFragment) asks of its host activity:
 * open the other settings screens, rate the app, show the legal text and send the feedback report.
 */
public interface SettingsNavigator {

    void openUnits();

    void openTabOrder();

    void openNotifications();

    void openAccount();

    void openAbout();

    void openHelp();

    void rateApp();

    void showLegal(Legal legal);

    void sendFeedback(String diagnostics);
}
