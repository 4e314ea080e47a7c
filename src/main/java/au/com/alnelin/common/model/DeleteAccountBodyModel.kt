/*
 * Mutable holder for an account deletion's email and password, both defaulting to null.
 */
package au.com.alnelin.common.model

data class DeleteAccountBodyModel(var email: String? = null, var password: String? = null)
