/*
 * Nine condition levels, declared from glassy to phenomenal, each pairing a lowercase hyphenated
 * key with a capitalised display label.
 */
package au.com.alnelin.features.widget.swell

enum class Description(val description: String, val label: String) {
    GLASSY("glassy", "Glassy"),
    SMOOTH("smooth", "Smooth"),
    SLIGHT("slight", "Slight"),
    MODERATE("moderate", "Moderate"),
    ROUGH("rough", "Rough"),
    VERY_ROUGH("very-rough", "Very Rough"),
    HIGH("high", "High"),
    VERY_HIGH("very-high", "Very High"),
    PHENOMENAL("phenomenal", "Phenomenal");
}
