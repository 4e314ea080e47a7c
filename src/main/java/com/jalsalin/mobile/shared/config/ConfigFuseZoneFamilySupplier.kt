/*
 * Builds zone families from the config's zone codes and maps each code to the family it falls in.
 * Each code is split into segments ending at '-' or '_' and inserted into a trie. The trie then
 * groups codes by prefix, with a predicate that flags all-digit segments. Each group becomes one
 * family.
 */
package com.jalsalin.mobile.shared.config

import com.jalsalin.mobile.shared.config.models.FuseConfig
import com.jalsalin.mobile.shared.config.models.FuseZoneFamily
import com.jalsalin.mobile.shared.ui.FuseZoneFamilySupplier
import com.jalsalin.mobile.shared.utils.Trie

class ConfigFuseZoneFamilySupplier : ConfigListener, FuseZoneFamilySupplier {

    /**
     * Keyed by zone code, in insertion order; codes in the same group share one family instance.
     */
    val families = linkedMapOf<String, FuseZoneFamily>()

    /**
     * Extracts the zone families from the config, and stores them in [families]
     */
    override fun onConfigChanged(config: FuseConfig) {
        // Rebuilt from scratch on each change, so codes dropped from the config leave no stale
        // entry.
        families.clear()

        val trie = Trie(::splitByUnderscoreOrDash)

        config.zones.forEach { trie.insert(it.code) }

        val digitPattern = Regex("\\d+")
        // A code whose findZone lookup returns null is left out of its family's zone list but
        // still gets a map entry.
        families +=
                trie.groupWordsByPrefix { digitPattern.matches(it) }.map { entry ->
                    FuseZoneFamily(
                            entry.key,
                            ArrayList(entry.value.mapNotNull { config.findZone(it) })
                    ).let { family -> entry.value.map { it to family } }
                }.flatten().toMap()
    }

    /**
     * Splits the code after each '-' or '_', keeping the separator at the end of its segment.
     */
    private fun splitByUnderscoreOrDash(code: String): List<String> {
        val separator = Regex("[-_]")
        val segments = ArrayList<String>()
        var start = 0
        var match = separator.find(code, 0)
        while (match != null) {
            val end = match.range.last + 1
            segments.add(code.substring(start, end))
            match = separator.find(code, end)
            start = end
        }
        // Example: "top_banner-1" gives "top_", "banner-", "1"; a trailing separator adds no empty
        // segment, and an empty code gives an empty list.
        if (start < code.length) {
            segments.add(code.substring(start))
        }
        return segments
    }
}
