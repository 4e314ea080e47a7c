/*
 * Holds a scale of Compose Dp spacing steps, from 0.dp up to 64.dp, in an immutable instance whose
 * values can each be overridden by named argument. equals, hashCode and toString are spelled out
 * by hand over all constructor properties, so instances with the same values are equal, hash alike
 * and can stand in for one another as map keys.
 */
package au.com.alnelin.uilibrary.theme.attr

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * extraSmallMedium and spacing10 both default to 10.dp, so the names do not map one to one onto
 * distinct sizes. default is the 0.dp zero step of the scale.
 */
class CustomSpacing (
    val default: Dp = 0.dp,
    val base: Dp = 1.dp,
    val extraSmall: Dp = 4.dp,
    val mediumSmall: Dp = 6.dp,
    val small: Dp = 8.dp,
    val extraSmallMedium: Dp = 10.dp,
    val smallMedium: Dp = 12.dp,
    val medium: Dp = 16.dp,
    val largeMedium: Dp = 18.dp,
    val large: Dp = 32.dp,
    val extraLarge: Dp = 64.dp,
    val spacing10: Dp = 10.dp,
    val spacing20: Dp = 20.dp
    ) {
        /**
         * Prints the properties in declaration order.
         */
        override fun toString(): String =
            "CustomSpacing(default=$default, base=$base, extraSmall=$extraSmall, " +
                    "mediumSmall=$mediumSmall, small=$small, extraSmallMedium=$extraSmallMedium, smallMedium=$smallMedium, " +
                    "medium=$medium, largeMedium=$largeMedium, large=$large, " +
                    "extraLarge=$extraLarge, spacing10=$spacing10, " +
                    "spacing20=$spacing20)"

        /**
         * Compare two CustomSpacing instances.
         * @param other Instance of other object to be compared
         * @return Boolean True, if both objects are equal. Otherwise false
         */
        override fun equals(other: Any?): Boolean = when {
            this === other -> true
            // The class is final, so only an exact CustomSpacing passes this check, and each
            // property is compared with ==.
            other is CustomSpacing ->
                default == other.default &&
                    base == other.base &&
                    extraSmall == other.extraSmall &&
                    mediumSmall == other.mediumSmall &&
                    small == other.small &&
                    extraSmallMedium == other.extraSmallMedium &&
                    smallMedium == other.smallMedium &&
                    medium == other.medium &&
                    largeMedium == other.largeMedium &&
                    large == other.large &&
                    extraLarge == other.extraLarge &&
                    spacing10 == other.spacing10 &&
                    spacing20 == other.spacing20
            else -> false
        }

        /**
         * Computes CustomSpacing instance's hash code.
         * @return Integer Hashcode of this CustomSpacing instance
         */
        override fun hashCode(): Int {
            // Each step multiplies the running value by 31 and adds the next field's hash, in the
            // same field order as equals, so instances that compare equal get the same hash.
            // Overflow wraps without error.
            var result = default.hashCode()
            result = 31 * result + base.hashCode()
            result = 31 * result + extraSmall.hashCode()
            result = 31 * result + mediumSmall.hashCode()
            result = 31 * result + small.hashCode()
            result = 31 * result + extraSmallMedium.hashCode()
            result = 31 * result + smallMedium.hashCode()
            result = 31 * result + medium.hashCode()
            result = 31 * result + largeMedium.hashCode()
            result = 31 * result + large.hashCode()
            result = 31 * result + extraLarge.hashCode()
            result = 31 * result + spacing10.hashCode()
            result = 31 * result + spacing20.hashCode()
            return result
        }
    }
