/*
 * Declares an empty interface that the sun view helper implements.
 */
package au.com.alnelin.features.widget.sun

interface SunWidgetViewHelper
