/*
 * Carries only a contact uid, which, unlike in Contact, is required.
 */
package au.com.alnelin.common.model.warningnotification

data class ContactDto(
    val uid : String
)
