package au.com.alnelin.features.push_notifications;

/**
 * One stored location of the account as the account sync reads it: the location, the account's
 * activation id and the ids of the alerts stored for it (0 when that alert is not stored).
 */
public class Weather {
    private final int locationId;
    private final String activationId;
    private final int weatherForecastAlertId;
    private final int weatherWarningAlertId;
    private final int rainAlertId;

    public Weather(int locationId, String activationId, int weatherForecastAlertId, int weatherWarningAlertId, int rainAlertId) {
        this.locationId = locationId;
        this.activationId = activationId;
        this.weatherForecastAlertId = weatherForecastAlertId;
        this.weatherWarningAlertId = weatherWarningAlertId;
        this.rainAlertId = rainAlertId;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getActivationId() {
        return activationId;
    }

    public int getWeatherForecastAlertId() {
        return weatherForecastAlertId;
    }

    public int getWeatherWarningAlertId() {
        return weatherWarningAlertId;
    }

    public int getRainAlertId() {
        return rainAlertId;
    }
}
