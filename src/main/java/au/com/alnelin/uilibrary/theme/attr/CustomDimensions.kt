/*
 * Holds a fixed set of Compose sizes, mostly Dp values plus one unitless Float, each with a
 * default that callers can override by named argument. Instances are immutable. equals, hashCode
 * and toString are written out by hand over every constructor property, so two instances built
 * from the same values compare equal and hash alike. The two getter aliases read through to the
 * progress fields and are left out of those three methods. Adding a property means adding it to
 * all three by hand.
 */
package au.com.alnelin.uilibrary.theme.attr

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * bottomSheetWidth is the only property that is a Float rather than a Dp, so it carries no density
 * unit. Several properties share a default, such as 8.dp for space8 and dimen8, yet they stay
 * separate values that can be overridden one at a time.
 */
class CustomDimensions(
    // General sizing
    val iconSize: Dp = 32.dp,
    val settingsIconSize: Dp = 36.dp,
    val settingsRowSize: Dp = 56.dp,
    val circularProgressSize: Dp = 50.dp,
    val circularProgressStroke: Dp = 5.dp,
    val dividerThickness: Dp = 0.5.dp,

    // Camera
    val cameraWidgetWidth: Dp = 80.dp,
    val cameraWidgetSize: Dp = 55.dp,

    // Generic spacing
    val space4: Dp = 4.dp,
    val space8: Dp = 8.dp,
    val space16: Dp = 16.dp,
    val dimen24: Dp = 24.dp,
    val dimen32: Dp = 32.dp,
    val space34: Dp = 34.dp,

    val measurementItemHeight: Dp = 56.dp,

    val buttonHeight: Dp = 48.dp,
    val buttonWidth: Dp = 140.dp,
    val avatarSize: Dp = 80.dp,
    val segmentedHeight: Dp = 64.dp,
    val subscriptionScreenPadding: Dp = 32.dp,

    val dimen1: Dp = 1.dp,
    val dimen8: Dp = 8.dp,
    val dimen10: Dp = 10.dp,
    val dimen12: Dp = 12.dp,
    val dimen16: Dp = 16.dp,

    val bottomSheetWidth: Float = 0.75f,
    val listItemHeight: Dp = 64.dp
) {
    /** The circular progress indicator's size and stroke, as the Compose screens name them. */
    val progressIndicatorSize: Dp get() = circularProgressSize
    /**
     * Both aliases are computed on each read and have no backing field, so overriding
     * circularProgressStroke in the constructor changes this value too.
     */
    val progressIndicatorStrokeWidth: Dp get() = circularProgressStroke

    /**
     * Prints the constructor properties in declaration order and leaves out the two aliases.
     */
    override fun toString(): String =
        "CustomDimensions(iconSize=$iconSize, settingsIconSize=$settingsIconSize, " +
                "settingsRowSize=$settingsRowSize, circularProgressSize=$circularProgressSize, " +
                "circularProgressStroke=$circularProgressStroke, dividerThickness=$dividerThickness, " +
                "cameraWidgetWidth=$cameraWidgetWidth, cameraWidgetSize=$cameraWidgetSize, " +
                "space4=$space4, space8=$space8, space16=$space16, dimen24=$dimen24, dimen32=$dimen32, " +
                "space34=$space34, measurementItemHeight=$measurementItemHeight, " +
                "buttonHeight=$buttonHeight, buttonWidth=$buttonWidth, avatarSize=$avatarSize, segmentedHeight=$segmentedHeight, " +
                "subscriptionScreenPadding=$subscriptionScreenPadding, " +
                "dimen1=$dimen1, dimen8=$dimen8, dimen10=$dimen10, dimen12=$dimen12, dimen16=$dimen16, " +
                "bottomSheetWidth=$bottomSheetWidth, " +
                "listItemHeight=$listItemHeight)"

    /**
     * Compare two CustomDimensions instances.
     * @param other Instance of other object to be compared
     * @return Boolean True, if both objects are equal. Otherwise false
     */
    override fun equals(other: Any?): Boolean = when {
        // The same instance is equal to itself without comparing any fields.
        this === other -> true
        // The class is final, so the is check accepts only an exact CustomDimensions and equality
        // stays symmetric. bottomSheetWidth goes through compareTo == 0, which for Kotlin Float
        // treats NaN as equal to NaN and 0.0f as different from -0.0f, the same split that
        // Float.hashCode makes below.
        other is CustomDimensions ->
            iconSize == other.iconSize &&
                    settingsIconSize == other.settingsIconSize &&
                    settingsRowSize == other.settingsRowSize &&
                    circularProgressSize == other.circularProgressSize &&
                    circularProgressStroke == other.circularProgressStroke &&
                    dividerThickness == other.dividerThickness &&
                    cameraWidgetWidth == other.cameraWidgetWidth &&
                    cameraWidgetSize == other.cameraWidgetSize &&
                    space4 == other.space4 &&
                    space8 == other.space8 &&
                    space16 == other.space16 &&
                    dimen24 == other.dimen24 &&
                    dimen32 == other.dimen32 &&
                    space34 == other.space34 &&
                    measurementItemHeight == other.measurementItemHeight &&
                    buttonHeight == other.buttonHeight &&
                    buttonWidth == other.buttonWidth &&
                    avatarSize == other.avatarSize &&
                    segmentedHeight == other.segmentedHeight &&
                    subscriptionScreenPadding == other.subscriptionScreenPadding &&
                    dimen1 == other.dimen1 &&
                    dimen8 == other.dimen8 &&
                    dimen10 == other.dimen10 &&
                    dimen12 == other.dimen12 &&
                    dimen16 == other.dimen16 &&
                    bottomSheetWidth.compareTo(other.bottomSheetWidth) == 0 &&
                    listItemHeight == other.listItemHeight
        else -> false
    }

    /**
     * Computes CustomDimensions instance's hash code.
     * @return Integer Hashcode of this CustomDimensions instance
     */
    override fun hashCode(): Int {
        // Folds each field's hash in the same order that equals uses, with each step computing
        // result = 31 * result + next. Swapping two fields therefore changes the hash, and Int
        // overflow simply wraps. With only two fields a and b, this gives 31 * hash(a) + hash(b).
        // Any field compared in equals must also appear here, or equal instances could hash
        // differently.
        var result = iconSize.hashCode()
        result = 31 * result + settingsIconSize.hashCode()
        result = 31 * result + settingsRowSize.hashCode()
        result = 31 * result + circularProgressSize.hashCode()
        result = 31 * result + circularProgressStroke.hashCode()
        result = 31 * result + dividerThickness.hashCode()
        result = 31 * result + cameraWidgetWidth.hashCode()
        result = 31 * result + cameraWidgetSize.hashCode()
        result = 31 * result + space4.hashCode()
        result = 31 * result + space8.hashCode()
        result = 31 * result + space16.hashCode()
        result = 31 * result + dimen24.hashCode()
        result = 31 * result + dimen32.hashCode()
        result = 31 * result + space34.hashCode()
        result = 31 * result + measurementItemHeight.hashCode()
        result = 31 * result + buttonHeight.hashCode()
        result = 31 * result + buttonWidth.hashCode()
        result = 31 * result + avatarSize.hashCode()
        result = 31 * result + segmentedHeight.hashCode()
        result = 31 * result + subscriptionScreenPadding.hashCode()
        result = 31 * result + dimen1.hashCode()
        result = 31 * result + dimen8.hashCode()
        result = 31 * result + dimen10.hashCode()
        result = 31 * result + dimen12.hashCode()
        result = 31 * result + dimen16.hashCode()
        result = 31 * result + bottomSheetWidth.hashCode()
        result = 31 * result + listItemHeight.hashCode()

        return result
    }
}
