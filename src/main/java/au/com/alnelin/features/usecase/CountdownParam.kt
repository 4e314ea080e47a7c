/*
 * Carries one countdown header's id, match type, clear and filled timers, image and texts; only
 * the id, prefix text and time are non-null.
 */
package au.com.alnelin.features.usecase

data class CountdownParam(
    val id: String,
    val matchType: String?,
    val countdownHeaderClearTimer: Float?,
    val countdownheaderClearImageUrl: String?,
    val countdownHeaderFilledTimer: Float?,
    val countdownHeaderFilledPrefixText: String,
    val countdownHeaderFilledTime: String,
    val countdownHeaderFilledSuffixText: String?
)
