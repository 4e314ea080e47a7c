/*
 * Connects the settings screen to PreferenceService. Switch flags are read and written under keys
 * that the caller passes in. The alert volume is stored as a single float and turned into a label
 * with VoiceAlertVolume.getLevel.
 */
package au.com.alnelin.features.settings.voice_notification

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import au.com.alnelin.common.content.PreferenceService
import au.com.alnelin.common.enums.VoiceAlertVolume
import au.com.alnelin.inlinemaps.BaseViewModel
import timber.log.Timber

class VoiceNotificationViewModel(
    private val preferenceService: PreferenceService
) : BaseViewModel() {

    companion object {
        private val TAG = VoiceNotificationViewModel::class.java.simpleName
    }

    // Emits the stored volume as (level label, value)
    val alertVolumeLevel: LiveData<Pair<String, Float>> =
        liveData<Pair<String, Float>> {
            // Passes the High level to adjustFloat and pairs the float it returns with its label
            // from getLevel.
            val result = preferenceService.adjustFloat(VoiceAlertVolume.High.level).let { VoiceAlertVolume.getLevel(it) to it }
            emit(result)
        }

    fun getVoiceSettings(key: String): Boolean {
        Timber.tag(TAG).v("getVoiceSettings($key)")
        // Passes false as the default, so a key that has never been saved shows its switch as off.
        return preferenceService.getBoolean(key, false)
    }

    fun saveVoiceSettings(key: String, isChecked: Boolean) {
        Timber.tag(TAG).v("saveVoiceSettings($key, $isChecked)")
        preferenceService.putBoolean(key, isChecked)
    }

    fun getVolumeLevel(value: Float): String = VoiceAlertVolume.getLevel(value)
    fun saveVoiceAlertVolume(value: Float) {
        // putFloat takes no key, so each call overwrites the one stored volume.
        preferenceService.putFloat(value)
    }
}
