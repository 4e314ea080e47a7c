package au.com.alnelin.uilibrary.theme.attr

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Any property added here must also be covered by toString, equals and hashCode, or equality
 * silently ignores it.
 */
class Paddings (
    val defaultPadding: Dp = 16.dp,
    val tinyPadding: Dp = 4.dp,
    val smallPadding: Dp = 8.dp,
    val mediumPadding: Dp = 12.dp,
    val largePadding: Dp = 24.dp,
    val extraLargePadding: Dp = 32.dp
) {
    override fun toString(): String =
        "Paddings(defaultPadding=$defaultPadding, tinyPadding=$tinyPadding, smallPadding=$smallPadding, " +
                "mediumPadding=$mediumPadding, largePadding=$largePadding, extraLargePadding=$extraLargePadding)"

    /**
     * Compare two Paddings instances.
     * @param other Instance of other object to be compared
     * @return Boolean True, if both objects are equal. Otherwise false
     */
    override fun equals(other: Any?): Boolean = when {
        // Identical references are equal without comparing fields.
        this === other -> true
        // The class is final, so the `is` check matches only Paddings. All six Dp values must
        // match.
        other is Paddings ->
            defaultPadding == other.defaultPadding &&
                tinyPadding == other.tinyPadding &&
                smallPadding == other.smallPadding &&
                mediumPadding == other.mediumPadding &&
                largePadding == other.largePadding &&
                extraLargePadding == other.extraLargePadding
        else -> false
    }

    /**
     * Computes Paddings instance's hash code.
     * @return Integer Hashcode of this Paddings instance
     */
    override fun hashCode(): Int {
        // Standard 31-based fold over the six paddings in constructor order. Changing the order
        // changes hash values but keeps equals and hashCode consistent.
        var result = defaultPadding.hashCode()
        result = 31 * result + tinyPadding.hashCode()
        result = 31 * result + smallPadding.hashCode()
        result = 31 * result + mediumPadding.hashCode()
        result = 31 * result + largePadding.hashCode()
        result = 31 * result + extraLargePadding.hashCode()
        return result
    }
}
