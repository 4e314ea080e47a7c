package au.com.alnelin.common.enums

/**
 * Level is a fraction of full volume, from 0.2 up to 1.0.
 */
enum class VoiceAlertVolume(val level: Float) {
    Low(.2f),
    Medium(.6f),
    High(1.0f);

    companion object
}
