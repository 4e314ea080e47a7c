/*
 * Carries the upload form's values and the picked media URI into a submit event. Name, phone
 * number and URI are required, and the other fields may be null.
 */
package au.com.alnelin.mediaupload

import android.net.Uri

data class MediaUploadUserInfo(
    val name: String,
    val email: String?,
    val phoneNumber: String,
    val message: String?,
    val xHandle: String?,
    val uri: Uri,
    val instagramHandle: String?
) {
    // The uri comes last in hashCode and toString, after the instagram handle
    override fun hashCode(): Int {
        // Each field folds in as 31 × running result + its hash, with 0 for a null field. All
        // seven fields count, as the generated equals also compares them.
        var result = name.hashCode()
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (xHandle?.hashCode() ?: 0)
        result = 31 * result + (instagramHandle?.hashCode() ?: 0)
        return 31 * result + uri.hashCode()
    }

    override fun toString(): String {
        return "MediaUploadUserInfo(name=$name, email=$email, phoneNumber=$phoneNumber, message=$message, " +
            "xHandle=$xHandle, instagramHandle=$instagramHandle, uri=$uri)"
    }
}
