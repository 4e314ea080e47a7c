/*
 * Holds one non-null, mutable coupon string that construction requires.
 */
package au.com.alnelin.common.model

data class VerifyCodeBodyModel(
    var coupon: String
)
