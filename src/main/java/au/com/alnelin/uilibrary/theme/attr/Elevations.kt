package au.com.alnelin.uilibrary.theme.attr

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * card defaults to 0.dp, so cards get no elevation unless an instance passes a value.
 */
class Elevations(val card: Dp = 0.dp) {
    override fun toString(): String {
        return "Elevations(card=$card)"
    }

    /**
     * Compare two Elevations instances.
     * @param other Instance of other object to be compared
     * @return Boolean True, if both objects are equal. Otherwise false
     */
    override fun equals(other: Any?): Boolean = when {
        // The identity shortcut comes first. Any other Elevations is equal only when card matches.
        this === other -> true
        other is Elevations -> card == other.card
        else -> false
    }

    /**
     * Computes Elevations instance's hash code.
     * @return Integer Hashcode of this Elevations instance
     */
    override fun hashCode(): Int = card.hashCode()
}
