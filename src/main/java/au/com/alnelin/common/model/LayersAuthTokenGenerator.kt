/*
 * Builds and reads tokens shaped as payload.signature, where the payload is Base64 JSON with uid,
 * issuer, generation time and feature ids. generate signs the encoded payload with HMAC-SHA256
 * under the given key, while extractUid only decodes the payload and never checks the signature.
 */
package au.com.alnelin.common.model

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import org.json.JSONObject

object LayersAuthTokenGenerator {
  private const val HMAC_ALGORITHM = "HmacSHA256"
  private const val ISSUER = "android"
  private const val TAG = "LayersAuthToken"
  // URL-safe, unpadded, single-line Base64
  private val BASE64_FLAGS = android.util.Base64.URL_SAFE or android.util.Base64.NO_PADDING or android.util.Base64.NO_WRAP

  /**
   * Returns null for blank input, bad Base64, bad JSON, or a missing or blank uid.
   */
  fun extractUid(token: String?): String? {
    if (token.isNullOrBlank()) return null
    return try {
      // The payload is the first dot-separated part of the token
      val payloadB64 = token.split(".").firstOrNull() ?: return null
      val payloadJson = String(android.util.Base64.decode(payloadB64, BASE64_FLAGS))
      org.json.JSONObject(payloadJson).optString("uid").ifBlank { null }
    } catch (_: Exception) {
      null
    }
  }

  fun generate(
    signingKey: String,
    uid: String,
    accountFeatureIds: List<Long>,
  ): String? {
    if (signingKey.isBlank() || uid.isBlank()) return null

    // Integer division drops milliseconds, giving whole seconds since the epoch.
    val generatedAt = System.currentTimeMillis() / 1000
    // Ids [3, 7] become the JSON array [3,7], and an empty list gives [].
    val featuresJson = accountFeatureIds.joinToString(",", prefix = "[", postfix = "]")
    val payload =
      """{"uid":${JSONObject.quote(uid)},"issuer":"$ISSUER","generatedAt":$generatedAt,"accountFeatures":$featuresJson}"""

    val encodedPayload =
      android.util.Base64.encodeToString(
        payload.toByteArray(Charsets.UTF_8),
        BASE64_FLAGS,
      )

    val mac = Mac.getInstance(HMAC_ALGORITHM)
    mac.init(SecretKeySpec(signingKey.toByteArray(Charsets.UTF_8), HMAC_ALGORITHM))
    // The signature covers the encoded Base64 text, not the raw JSON bytes.
    val signatureBytes = encodedPayload.toByteArray(Charsets.UTF_8)
    val signature =
      android.util.Base64.encodeToString(
        mac.doFinal(signatureBytes),
        BASE64_FLAGS,
      )

    return "$encodedPayload.$signature"
  }
}
