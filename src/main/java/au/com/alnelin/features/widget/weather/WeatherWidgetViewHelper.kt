/*
 * Declares the weather widget view helper type, with no members.
 */
package au.com.alnelin.features.widget.weather

interface WeatherWidgetViewHelper
