/*
 * Marker type for moon widget view helpers; declares no members.
 */
package au.com.alnelin.features.widget.moon

interface MoonWidgetViewHelper {
}
