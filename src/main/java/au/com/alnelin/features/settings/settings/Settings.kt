package au.com.alnelin.features.settings.settings

/**
 * One row of the settings list: an item, the country, the subscription, a section divider or the
 * footer.
 */
sealed class Settings

data class SectionDivider(val index: Int) : Settings()

data class Footer(val index: Int) : Settings()
