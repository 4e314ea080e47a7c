package au.com.alnelin.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * This class is used to store account feature information.
 */
data class AccountFeature(

    @Expose
    @SerializedName("id")
    var id: Long? = null,

    @Expose
    @SerializedName("code")
    var code: String? = null,

    @Expose
    @SerializedName("name")
    var name: String? = null,

    @Expose
    @SerializedName("monthlyCost")
    var monthlyCost: Long? = null,

    @Expose
    @SerializedName("annualCost")
    var annualCost: Long? = null
)
