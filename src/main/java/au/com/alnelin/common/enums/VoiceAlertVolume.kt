package au.com.alnelin.common.enums

import kotlin.math.abs

/**
 * Level is a fraction of full volume, from 0.2 up to 1.0.
 */
enum class VoiceAlertVolume(val level: Float) {
    Low(.2f),
    Medium(.6f),
    High(1.0f);

    companion object {
        /** The name of the level nearest to a volume value. */
        fun getLevel(value: Float) = entries.minBy { abs(it.level - value) }.name
    }
}
