/*
 * Names a target screen as a string and carries its Parameters.
 */
package au.com.alnelin.common.model.forecastrainalert

data class Redirect(val screen: String, val parameters: Parameters)
