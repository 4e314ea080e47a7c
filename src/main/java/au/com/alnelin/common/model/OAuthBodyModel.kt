/*
 * Mutable holder for name, email and an oauth string, all starting null.
 */
package au.com.alnelin.common.model

data class OAuthBodyModel(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var oauth: String? = null
)
