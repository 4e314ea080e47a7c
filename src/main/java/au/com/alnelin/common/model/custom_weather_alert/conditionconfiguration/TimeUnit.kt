/*
 * Pairs each time unit's server name with short singular and plural labels for display.
 */
package au.com.alnelin.common.model.custom_weather_alert.conditionconfiguration

enum class TimeUnit(val unit:String, val singularLabel: String, val pluralLabel: String) {
    SECONDS("seconds","sec", "secs"),
    MINUTES("minutes", "min", "mins"),
    HOURS("hours", "hour","hours"),
    DAYS("days", "day", "days");
}
