/*
 * The two steps of the upload flow: the form, then thank-you.
 */
package au.com.alnelin.mediaupload

sealed class MediaUploadState {
    object FirstScreen : MediaUploadState()
    object SecondScreen : MediaUploadState()
}
