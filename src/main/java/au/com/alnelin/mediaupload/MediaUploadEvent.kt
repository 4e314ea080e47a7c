/*
 * Events the view model emits: choose media, or submit form info.
 */
package au.com.alnelin.mediaupload

sealed class MediaUploadEvent {
    data object ChooseMediaEvent : MediaUploadEvent()
    data class SubmitMediaEvent(val info: MediaUploadUserInfo) : MediaUploadEvent()
}
