/*
 * Pairs a list of API cameras with an expiry time in milliseconds.
 */
package au.com.alnelin.common.model

import com.alnelin.api.models.camera.Camera

data class Cameras(
    val expiryTimeInMs: Long,
    val list: List<Camera>
)
