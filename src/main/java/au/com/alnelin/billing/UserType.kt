/*
 * Account kinds set by updateUserType from email and premium status; Undefined when no account
 * email is stored.
 */
package au.com.alnelin.billing

sealed class UserType {

    object Undefined : UserType()
    object Normal : UserType()
    object Shadow : UserType()
    object PremiumNormal : UserType()
    object PremiumShadow : UserType()
}
