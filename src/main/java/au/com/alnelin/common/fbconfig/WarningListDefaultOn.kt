/*
 * Holds nullable au and us string lists and a nullable UkWarningListDefaultOn under uk.
 */
package au.com.alnelin.common.fbconfig

data class WarningListDefaultOn(
    val au: List<String>?,
    val uk: UkWarningListDefaultOn?,
    val us: List<String>?
)
