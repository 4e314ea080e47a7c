/*
 * Declares an interface with no members for the conditions view.
 */
package au.com.alnelin.customweatheralert.ui.widgets.conditions

interface ConditionsViewContract
