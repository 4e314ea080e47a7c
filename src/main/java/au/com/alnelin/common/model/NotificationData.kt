/*
 * Gson-mapped notification payload whose three fields are mutable, nullable and default to null
 * when absent from the JSON.
 */
package au.com.alnelin.common.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class NotificationData(
    @Expose
    @SerializedName("category")
    var category: String? = null,

    @Expose
    @SerializedName("warningClassificationType")
    var warningClassificationType: String? = null,

    @Expose
    @SerializedName("link")
    var link: Link? = null
)
