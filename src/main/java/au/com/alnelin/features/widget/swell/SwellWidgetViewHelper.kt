/*
 * Marker interface with no members, implemented by SwellWidgetViewHelperImpl.
 */
package au.com.alnelin.features.widget.swell

interface SwellWidgetViewHelper
