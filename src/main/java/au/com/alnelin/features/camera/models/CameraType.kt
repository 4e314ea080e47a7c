/*
 * Represents camera categories as fixed singleton objects plus a Dynamic case for any other name.
 * fromName turns a name back into a type without regard to case and falls back to Dynamic.
 */
package au.com.alnelin.features.camera.models

sealed class CameraType(open val camera: String) {
    abstract val name: String

    object ALL : CameraType("All") { override val name = "All" }
    object SURF : CameraType("Surf") { override val name = "Surf" }
    object SKY : CameraType("Sky") { override val name = "Sky" }
    object FLOOD : CameraType("Flood") { override val name = "Flood" }
    object BAR : CameraType("Bar") { override val name = "Bar" }
    /**
     * The camera value "boatramp" differs from the display name "Boat Ramp".
     */
    object BOAT_RAMP : CameraType("boatramp") { override val name = "Boat Ramp" }

    data class Dynamic(
        override val camera: String,
        override val name: String = camera.uppercase()
    ) : CameraType(camera)

    companion object {
        /**
         * Shared, replaceable list whose order puts FLOOD last, unlike the declarations.
         */
        var entries: List<CameraType> = listOf(ALL, SURF, SKY, BAR, BOAT_RAMP, FLOOD)
            set(value) {
                field = value
            }

        fun fromName(name: String): CameraType {
            // Only the names are compared, in upper case: "boat ramp" gives BOAT_RAMP, but
            // "boatramp" gives Dynamic("boatramp").
            return when (name.uppercase()) {
                ALL.name.uppercase() -> ALL
                SURF.name.uppercase() -> SURF
                SKY.name.uppercase() -> SKY
                FLOOD.name.uppercase() -> FLOOD
                BAR.name.uppercase() -> BAR
                BOAT_RAMP.name.uppercase() -> BOAT_RAMP
                else -> Dynamic(name)
            }
        }
    }
}
