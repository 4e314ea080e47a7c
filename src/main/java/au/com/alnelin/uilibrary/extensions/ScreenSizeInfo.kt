/*
 * Holds the screen's height and width in dp and a size category for each.
 */
package au.com.alnelin.uilibrary.extensions

data class ScreenSizeInfo(
    val heightDp: Int,
    val widthDp: Int,
    val heightCategory: SizeCategory,
    val widthCategory: SizeCategory)
