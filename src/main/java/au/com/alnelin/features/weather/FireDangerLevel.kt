package au.com.alnelin.features.weather

/**
 * The fire danger rating levels of the fire danger card, from the forecast's rating code.
 */
enum class FireDangerLevel {
    MODERATE, HIGH, EXTREME, CATASTROPHIC, NO_RATING;

    companion object {
        /** "no-rating" and unknown codes give NO_RATING; the match ignores case. */
        fun fromLevel(code: String): FireDangerLevel =
            entries.firstOrNull { it.name.equals(code.replace("-", "_").replace(" ", "_"), ignoreCase = true) } ?: NO_RATING
    }
}
