/*
 * Pairs prod and test MediaUploadKeys under matching JSON names, each defaulting to an empty
 * instance.
 */
package au.com.alnelin.common.model

import com.google.gson.annotations.SerializedName

data class MediaUploadSecrets(
    @SerializedName("prod")
    var prod: MediaUploadKeys = MediaUploadKeys(),
    @SerializedName("test")
    var test: MediaUploadKeys = MediaUploadKeys()
)
