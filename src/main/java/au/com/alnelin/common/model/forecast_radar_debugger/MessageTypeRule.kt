/*
 * Groups the rule results logged under one message type name.
 */
package au.com.alnelin.common.model.forecast_radar_debugger

data class MessageTypeRule(val messageType: String, val ruleLogList: List<Rule>)
