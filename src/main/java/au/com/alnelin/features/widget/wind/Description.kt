/*
 * Lists wind strength categories from calm to cyclone, each pairing a lowercase, hyphenated key
 * with a title-case label.
 */
package au.com.alnelin.features.widget.wind

enum class Description(val description: String, val label: String) {
    CALM("calm", "Calm"),
    LIGHT("light", "Light"),
    GENTLE("gentle", "Gentle"),
    MODERATE("moderate", "Moderate"),
    FRESH("fresh", "Fresh"),
    STRONG("strong", "Strong"),
    NEAR_GALE("near-gale", "Near Gale"),
    GALE("gale", "Gale"),
    STRONG_GALE("strong-gale", "Strong Gale"),
    STORM("storm", "Storm"),
    VIOLENT("violent", "Violent"),
    CYCLONE("cyclone", "Cyclone");
}
