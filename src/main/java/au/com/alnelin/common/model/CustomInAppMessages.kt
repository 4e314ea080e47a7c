/*
 * Groups in-app messages into three nullable lists, one for each of au, uk and us.
 */
package au.com.alnelin.common.model

data class CustomInAppMessages(
    val au: List<CustomInAppMessage>?,
    val uk: List<CustomInAppMessage>?,
    val us: List<CustomInAppMessage>?
)
