/*
 * Keeps a mutable map from entry name to unit string, serialized along with the object.
 */
package au.com.alnelin.common.model

import java.io.Serializable
import java.util.HashMap

class MeasurementPreferences : Serializable {
    private val preferenceMap = HashMap<String?, String?>()

    fun add(entryName: String?, unit: String?) {
        // Null names and units are accepted; adding an existing name replaces its unit.
        preferenceMap[entryName] = unit
    }

    operator fun get(entryName: String): String? {
        // Null when the name was never added or was added with a null unit.
        return preferenceMap[entryName]
    }
}
