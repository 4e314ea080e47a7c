/*
 * Declares an interface with no members, used only as a type.
 */
package au.com.alnelin.features.mapping.tracking

interface AnalyticsEventForForecastRadar
