/*
 * A marker interface with no members, implemented by RainfallWidgetViewHelperImpl.
 */
package au.com.alnelin.features.widget.rainfall

interface RainfallWidgetViewHelper
