/*
 * Declares TidesWidgetViewHelper, an interface with no members.
 */
package au.com.alnelin.features.widget.tides

interface TidesWidgetViewHelper {
}
