package au.com.alnelin.common.model

/**
 * This class is used to provide the data to body for account API
 */
data class AccountBodyModel(
    var fullName: String? = null,
    var email: String? = null,
    var password: String?= null,
    var shadowUID : String? = null,
    var sandbox : Boolean? = null,
    var billingId : String? = null ,
    var platform : String? = null,
    var packageName : String? = null,
    var subscriptionId : String? = null,
    var coupon : String? = null
)
