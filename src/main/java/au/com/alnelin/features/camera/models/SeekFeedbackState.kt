/*
 * Seek feedback is either Hidden or Visible with its details.
 */
package au.com.alnelin.features.camera.models

sealed class SeekFeedbackState {
    data object Hidden : SeekFeedbackState()

    /**
     * Because id is part of data class equality, two seeks with equal direction and amount still
     * compare unequal.
     */
    data class Visible(
        val id: Long,
        val direction: SeekDirection,
        val amountSeconds: Int
    ) : SeekFeedbackState()
}
