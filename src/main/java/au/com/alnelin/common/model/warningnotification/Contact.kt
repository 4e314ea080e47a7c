/*
 * Holds a contact's name, email, phone, webhook and verification flags; every field defaults to
 * null, so partial records can be built.
 */
package au.com.alnelin.common.model.warningnotification

data class Contact(
    val uid : String? = null,
    val firstName : String? = null,
    val lastName : String? = null,
    val email : String? = null,
    val isEmailVerified : Boolean? = null,
    val phone : String? = null,
    val isPhoneVerified: Boolean? = null,
    val webhook: String? = null,
    val isDefault: Boolean? = null
)
