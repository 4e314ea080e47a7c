package au.com.alnelin.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Represents an incoming JSON response for repairing a rain alert's ID.
 *
 * @param activatedDate The date the alert was activated
 * @param id The ID of the alert
 */
@Keep
data class RainAlertUidRepairModel(
    @SerializedName("id") val id: String,
    @SerializedName("activatedDate") val activatedDate: String,
)
