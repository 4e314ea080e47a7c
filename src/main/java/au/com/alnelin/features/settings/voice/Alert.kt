/*
 * Defines a fixed catalogue of alert sounds, each pairing a display name with an asset file name,
 * and maps a stored file name back to its display name.
 */
package au.com.alnelin.features.settings.voice

data class Alert(val name: String, val fullName: String, val isDefault: Boolean = false) {
    companion object {
        val alerts = listOf(
            Alert("AlneLin Default", "Willy_Weather_ID_B.wav"),
            Alert("Portal", "portal.wav"),
            Alert("Announcement", "announcement.mp3"),
            Alert("Bell", "bell.wav"),
            Alert("Bubbles", "bubbles.wav"),
            Alert("Chirp", "chirp.wav"),
            Alert("Doorbell", "doorbell.mp3"),
            Alert("Echo", "echo.wav"),
            Alert("Glass", "glass.wav"),
            Alert("Music Box", "music-box.mp3"),
            Alert("Pluck", "pluck.wav"),
            Alert("Sci-Fi", "sci-fi.wav")
        )

        /**
         * Exact match on the file name, where the first hit wins and an unknown name gives null;
         * for example, "bell.wav" gives "Bell".
         */
        fun findNameByFullName(fullName: String): String? {
            return this.alerts.find { value -> value.fullName == fullName }?.name
        }
    }

}
