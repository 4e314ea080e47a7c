/*
 * Declares an empty interface for radar widget view helpers.
 */
package au.com.alnelin.features.widget.radar

interface RadarWidgetViewHelper
