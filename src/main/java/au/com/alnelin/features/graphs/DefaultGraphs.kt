/*
 * Translates a graph screen name into the preference keys that hold that screen's default graphs
 * and whether those defaults were changed.
 */
package au.com.alnelin.features.graphs

object DefaultGraphs {

    /**
     * Matching is exact and case-sensitive, so "weather" falls to the else branch and gets an
     * empty string; the six names must stay in step with defaultGraphsChangedKey.
     */
    fun defaultGraphsKey(screenName: String): String {
        return when(screenName) {
            "Weather" -> {
                "key_pref_weather_default_graphs"
            }
            "Rainfall" -> {
                "key_pref_rainfall_default_graphs"
            }
            "Wind" -> {
                "key_pref_wind_default_graphs"
            }
            "Tides" -> {
                "key_pref_tides_default_graphs"
            }
            "Swell" -> {
                "key_pref_swell_default_graphs"
            }
            "UV" -> {
                "key_pref_uv_default_graphs"
            }
            else -> {
                ""
            }
        }
    }

    /**
     * Gives the defaultGraphsKey result with a "_changed" suffix, so "Tides" gives
     * key_pref_tides_default_graphs_changed; unknown names also give an empty string.
     */
    fun defaultGraphsChangedKey(screenName: String): String {
        return when(screenName) {
            "Weather" -> {
                "key_pref_weather_default_graphs_changed"
            }
            "Rainfall" -> {
                "key_pref_rainfall_default_graphs_changed"
            }
            "Wind" -> {
                "key_pref_wind_default_graphs_changed"
            }
            "Tides" -> {
                "key_pref_tides_default_graphs_changed"
            }
            "Swell" -> {
                "key_pref_swell_default_graphs_changed"
            }
            "UV" -> {
                "key_pref_uv_default_graphs_changed"
            }
            else -> {
                ""
            }
        }
    }
}
