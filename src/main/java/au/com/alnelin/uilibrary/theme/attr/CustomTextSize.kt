/*
 * Holds a ladder of Compose TextUnit font sizes in sp, from 8.sp to 28.sp, plus a primary size, in
 * an immutable instance whose values can each be overridden by named argument. equals, hashCode
 * and toString are hand-written over every constructor property, so two instances with the same
 * sizes are equal and hash alike.
 */
package au.com.alnelin.uilibrary.theme.attr

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * primaryFontSize and fontSize14 both default to 14.sp but are separate properties, so overriding
 * one leaves the other at 14.sp.
 */
class CustomTextSize(
    val primaryFontSize: TextUnit = 14.sp,

    val fontSize08: TextUnit = 8.sp,
    val fontSize10: TextUnit = 10.sp,
    val fontSize11: TextUnit = 11.sp,
    val fontSize12: TextUnit = 12.sp,
    val fontSize13: TextUnit = 13.sp,
    val fontSize14: TextUnit = 14.sp,
    val fontSize15: TextUnit = 15.sp,
    val fontSize16: TextUnit = 16.sp,
    val fontSize18: TextUnit = 18.sp,
    val fontSize20: TextUnit = 20.sp,
    val fontSize22: TextUnit = 22.sp,
    val fontSize24: TextUnit = 24.sp,
    val fontSize26: TextUnit = 26.sp,
    val fontSize28: TextUnit = 28.sp
) {
    override fun toString(): String =
        "CustomTextSize(primaryFontSize=$primaryFontSize, fontSize08=$fontSize08, " +
                "fontSize10=$fontSize10, fontSize11=$fontSize11, fontSize12=$fontSize12, fontSize13=$fontSize13, " +
                "fontSize14=$fontSize14, fontSize15=$fontSize15, fontSize16=$fontSize16, " +
                "fontSize18=$fontSize18, fontSize20=$fontSize20, fontSize22=$fontSize22, " +
                "fontSize24=$fontSize24, fontSize26=$fontSize26, fontSize28=$fontSize28)"

    /**
     * Compare two CustomTextSize instances.
     * @param other Instance of other object to be compared
     * @return Boolean True, if both objects are equal. Otherwise false
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        // TextUnit equality covers both the number and its unit, so 14.sp and 14.em do not match.
        // Because the class is final, only an exact CustomTextSize reaches this branch.
        other is CustomTextSize ->
            primaryFontSize == other.primaryFontSize &&
                fontSize08 == other.fontSize08 &&
                fontSize10 == other.fontSize10 &&
                fontSize11 == other.fontSize11 &&
                fontSize12 == other.fontSize12 &&
                fontSize13 == other.fontSize13 &&
                fontSize14 == other.fontSize14 &&
                fontSize15 == other.fontSize15 &&
                fontSize16 == other.fontSize16 &&
                fontSize18 == other.fontSize18 &&
                fontSize20 == other.fontSize20 &&
                fontSize22 == other.fontSize22 &&
                fontSize24 == other.fontSize24 &&
                fontSize26 == other.fontSize26 &&
                fontSize28 == other.fontSize28

        else -> false
    }

    /**
     * Computes CustomTextSize instance's hash code.
     * @return Integer Hashcode of this CustomTextSize instance
     */
    override fun hashCode(): Int {
        // Combines the fields in the order equals checks them, with each step computing 31 *
        // result plus the next hash. For example, with primaryFontSize hash p and fontSize08 hash
        // q, the first step gives 31 * p + q. Keep this list in step with equals when adding a
        // size.
        var result = primaryFontSize.hashCode()
        result = 31 * result + fontSize08.hashCode()
        result = 31 * result + fontSize10.hashCode()
        result = 31 * result + fontSize11.hashCode()
        result = 31 * result + fontSize12.hashCode()
        result = 31 * result + fontSize13.hashCode()
        result = 31 * result + fontSize14.hashCode()
        result = 31 * result + fontSize15.hashCode()
        result = 31 * result + fontSize16.hashCode()
        result = 31 * result + fontSize18.hashCode()
        result = 31 * result + fontSize20.hashCode()
        result = 31 * result + fontSize22.hashCode()
        result = 31 * result + fontSize24.hashCode()
        result = 31 * result + fontSize26.hashCode()
        result = 31 * result + fontSize28.hashCode()
        return result
    }

}
