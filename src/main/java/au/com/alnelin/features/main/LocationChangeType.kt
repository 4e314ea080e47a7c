/*
 * Tells a change of country apart from a change of location within one country.
 */
package au.com.alnelin.features.main

enum class LocationChangeType {
    COUNTRY,
    LOCATION
}
