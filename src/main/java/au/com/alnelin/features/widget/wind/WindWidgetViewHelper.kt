/*
 * Declares an interface with no members, so implementers gain no methods from it.
 */
package au.com.alnelin.features.widget.wind

interface WindWidgetViewHelper
