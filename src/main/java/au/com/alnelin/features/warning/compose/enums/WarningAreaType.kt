/*
 * Lists the kinds of area a warning list can cover, each tied to a string value.
 */
package au.com.alnelin.features.warning.compose.enums

enum class  WarningAreaType(val type: String) {
    LOCATION("location"),
    REGION("region"),
    STATE("state"),
    NATION("nation"),
    NONE("None");

    companion object
}
