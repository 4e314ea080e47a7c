/*
 * Implements the empty radar view helper interface with no members.
 */
package au.com.alnelin.features.widget.radar

class RadarWidgetViewHelperImpl : RadarWidgetViewHelper
