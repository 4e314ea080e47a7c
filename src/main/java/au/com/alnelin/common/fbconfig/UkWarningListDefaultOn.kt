/*
 * Holds one nullable list of strings under include_code.
 */
package au.com.alnelin.common.fbconfig

data class UkWarningListDefaultOn(
    val include_code: List<String>?
)
