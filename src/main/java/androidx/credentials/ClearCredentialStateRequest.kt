package androidx.credentials

import android.os.Bundle

/**
 * Request to clear out all the credentials related state from the credential providers on this
 * device.
 *
 * @param requestType Type of the clear credentials request
 * @param requestBundle Request bundle to contain the request data for downstream usages
 */
class ClearCredentialStateRequest
/**
 * Java callers also get a constructor taking only requestType, with an empty Bundle.
 */
@JvmOverloads
constructor(
    val requestType: String,
    val requestBundle: Bundle = Bundle(),
) {
    companion object {}
}
