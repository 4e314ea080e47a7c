/*
 * Marker type with no members, implemented by UvWidgetViewHelperImpl.
 */
package au.com.alnelin.features.widget.uv

interface UvWidgetViewHelper
