/*
 * Statuses sent through LiveSubject: a start flag, percent progress, the bucket/key path, or an
 * exception.
 */
package au.com.alnelin.mediaupload

sealed class UploadFileStatus {
    data class Start(val start: Boolean = false): UploadFileStatus()

    data class FileStatus(val status: Int): UploadFileStatus()

    data class Complete(val s3Url: String): UploadFileStatus()

    data class Error(val exception: Exception): UploadFileStatus()
}
