/*
 * Six cloud-cover levels, from sunny to overcast, each with a hyphenated code, a display label and
 * an alternate key.
 */
package au.com.alnelin.common.model.custom_weather_alert.enums

/**
 * The alternate-key prefix here is camel-case "cloudCover:", unlike the hyphenated prefixes of the
 * other condition enums, so any code that splits or builds these keys must use this exact
 * spelling.
 */
enum class CloudCover(val code: String, val label: String, val alternateKey:String) {
    SUNNY("sunny", "Sunny", "cloudCover:sunny"),
    MOSTLY_SUNNY("mostly-sunny", "Mostly Sunny", "cloudCover:mostly-sunny"),
    PARTLY_CLOUDY("partly-cloudy", "Partly Cloudy", "cloudCover:partly-cloudy"),
    MOSTLY_CLOUDY("mostly-cloudy", "Mostly Cloudy", "cloudCover:mostly-cloudy"),
    CLOUDY("cloudy", "Cloudy", "cloudCover:cloudy"),
    OVERCAST("overcast", "Overcast", "cloudCover:overcast")
}
