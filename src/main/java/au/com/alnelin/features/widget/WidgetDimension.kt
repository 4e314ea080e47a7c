/*
 * Lists widget grid sizes, five wide down to two wide, with OTHERS for anything else.
 */
package au.com.alnelin.features.widget

enum class WidgetDimension {
    FIVE_BY_TWO,
    FIVE_BY_ONE,
    FOUR_BY_TWO,
    FOUR_BY_ONE,
    THREE_BY_ONE,
    TWO_BY_ONE,
    OTHERS
}
