package au.com.alnelin.customweatheralert.ui.widgets.slider

import android.graphics.Paint

/**
 * The id values 0, 1 and 2 follow declaration order, so each id equals its entry's ordinal.
 */
enum class LineCap(val id: Int) {
    /**
     * Specifies a line to end flat and square with the line's endpoint. When using this cap setting,
     * the line will be a rectangle behind the line's endpoint.
     */
    BUTT(0),

    /**
     * Specifies a line to end in a half circle about the line's endpoint. When using this cap
     * setting, the line will appear as a capsule.
     */
    ROUND(1),

    /**
     * Specifies a line to end in a half rectangle about the line's endpoint.
     */
    SQUARE(2);

    /** Get the equivalent [android.graphics.Paint.Cap]. */
    val paintCap: Paint.Cap
        get() = when (this) {
            // This when is exhaustive, so a new entry will not compile until it maps to a
            // Paint.Cap.
            BUTT -> Paint.Cap.BUTT
            ROUND -> Paint.Cap.ROUND
            SQUARE -> Paint.Cap.SQUARE
        }

    companion object
}
