/*
 * Declares an empty class with no members, state or behaviour.
 */
package au.com.alnelin.features.camera

class PlayerAnalyticsLogger
