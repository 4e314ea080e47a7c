/*
 * A delay in milliseconds, 2000 by default, paired with a reason string.
 */
package au.com.alnelin.features.weather

data class PendingAdvance(val delayMs: Long = 2000L, val reason: String)
