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

/**
 * Holds screen state and turns clicks into one-shot events for the UI to collect.
 */
class MediaUploadViewModel : BaseViewModel(Tracking) {
    private val mutableState = MutableStateFlow<MediaUploadState>(MediaUploadState.FirstScreen)
    val state: StateFlow<MediaUploadState> = mutableState.asStateFlow()

    /**
     * There is no replay or buffer, so emit suspends until collectors take the event. An event
     * emitted while nothing collects is dropped.
     */
    private val socialMediaEvents = MutableSharedFlow<SocialMediaEvent>()
    val sharedSocialMediaEvents: SharedFlow<SocialMediaEvent> = socialMediaEvents.asSharedFlow()

    private val submitEvents = MutableSharedFlow<MediaUploadEvent>()
    val events: SharedFlow<MediaUploadEvent> = submitEvents.asSharedFlow()

    /**
     * Compose state, so a composable reading it recomposes when it changes. It starts as null.
     */
    val selectedUri: MutableState<Uri?> = mutableStateOf(null)

    fun onSocialMediaLinkClicked(isX: Boolean) {
        // Launching in viewModelScope keeps the click handler non-blocking. The emit is cancelled
        // if the view model is cleared first.
        viewModelScope.launch {
            // Any value other than true emits Instagram.
            if (isX) {
                socialMediaEvents.emit(SocialMediaEvent.X)
            } else {
                socialMediaEvents.emit(SocialMediaEvent.Instagram)
            }
        }
    }

    fun selectMedia() = onUploadButtonClicked()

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
