package au.com.alnelin.features.request_screen

/**
 * Which permission the request screen asks for. None means no request screen is due.
 */
enum class RequestScreenType {
    None,
    RainAlert,
    WeatherWarnings
}
