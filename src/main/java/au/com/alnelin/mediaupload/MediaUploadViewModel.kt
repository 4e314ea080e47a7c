/*
 * Drives the media upload screen. It holds the current step in a StateFlow and the picked URI in
 * Compose state, and sends one-shot actions as SharedFlow emissions for the UI to collect.
 * Choosing media and submitting both go out on events, while social and plain links use their own
 * flows. A submission needs selectedUri to be set first, and reset clears it and returns to the
 * form.
 */
package au.com.alnelin.mediaupload

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import au.com.alnelin.uilibrary.base.BaseViewModel
import com.au.alnelin.Tracking
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class MediaUploadViewModel : BaseViewModel(Tracking) {
    private val mutableState = MutableStateFlow<MediaUploadState>(MediaUploadState.FirstScreen)
    val state: StateFlow<MediaUploadState> = mutableState.asStateFlow()

    /**
     * These flows have no replay or buffer. emit suspends until every collector receives the
     * value, and with no collector the event is dropped.
     */
    private val socialMediaEvents = MutableSharedFlow<SocialMediaEvent>()
    val sharedSocialMediaEvents: SharedFlow<SocialMediaEvent> = socialMediaEvents.asSharedFlow()

    private val submitEvents = MutableSharedFlow<MediaUploadEvent>()
    val events: SharedFlow<MediaUploadEvent> = submitEvents.asSharedFlow()

    val selectedUri: MutableState<Uri?> = mutableStateOf(null)

    fun onSocialMediaLinkClicked(isX: Boolean) {
        viewModelScope.launch {
            if (isX) {
                socialMediaEvents.emit(SocialMediaEvent.X)
            } else {
                socialMediaEvents.emit(SocialMediaEvent.Instagram)
            }
        }
    }

    fun selectMedia() = onUploadButtonClicked()

    /** Hands the form to the activity for upload and shows the thank-you step. */
    fun uploadMedia(name: String, email: String, number: String, message: String, xHandle: String, instagramHandle: String) {
        // Without a picked URI the call does nothing: no event is sent and the screen stays on the
        // form.
        val uri = selectedUri.value ?: return
        onSubmitButtonClicked(MediaUploadUserInfo(name, email, number, message, xHandle, uri, instagramHandle))
        // The state switches at once, while the submit event is emitted later in a launched
        // coroutine.
        mutableState.value = MediaUploadState.SecondScreen
    }

    /** Back to an empty form for another upload. */
    fun reset() {
        selectedUri.value = null
        mutableState.value = MediaUploadState.FirstScreen
    }

    private val linkEvents = MutableSharedFlow<String>()
    val sharedLinkEvents: SharedFlow<String> = linkEvents.asSharedFlow()

    fun onLinkClick(url: String) {
        viewModelScope.launch { linkEvents.emit(url) }
    }

    fun onUploadButtonClicked() {
        viewModelScope.launch {
            submitEvents.emit(MediaUploadEvent.ChooseMediaEvent)
        }
    }

    fun onSubmitButtonClicked(mediaUploadUserInfo: MediaUploadUserInfo) {
        viewModelScope.launch {
            submitEvents.emit(MediaUploadEvent.SubmitMediaEvent(mediaUploadUserInfo))
        }
    }
}
