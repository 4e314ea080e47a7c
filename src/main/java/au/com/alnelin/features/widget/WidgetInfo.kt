package au.com.alnelin.features.widget

/**
 * Declares no members, so an instance carries no state at all.
 */
class WidgetInfo
