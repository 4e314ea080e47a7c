/*
 * Pairs an integer id with a string code, and equality compares both.
 */
package au.com.alnelin.common.model.forecastrainalert

data class MessageType(
    val id: Int,
    val code: String
)
