/*
 * Carries custom targeting for an ad view and renders it for the inspector. Equality compares each
 * key's list through sameSizeAndFirstEqual, and the hash is built from each list's size and first
 * element. Null targeting hashes to 0.
 */
package com.jalsalin.mobile.shared.ui

import com.jalsalin.mobile.shared.utils.formatList
import com.jalsalin.mobile.shared.utils.sameSizeAndFirstEqual

public data class FuseAdViewParamsInternal(
    val customTargeting: Map<String, List<String>>?,
) {

    fun toInspectorSection(): FuseAdViewInspector.InfoProvider.Section {
        val values = mutableMapOf<String, String>()
        if (!customTargeting.isNullOrEmpty()) {
            values["Custom Targeting"] = customTargeting.map {
                // Single values print bare and longer lists in list form. For example, {b=[1],
                // a=[x, y]} becomes the sorted entries a=[x, y] and b=1 before formatList. Null or
                // empty targeting yields a section with no values.
                if (it.value.size == 1) "${it.key}=${it.value.first()}"
                else "${it.key}=${it.value}"
            }.sorted().formatList()
        }
        return FuseAdViewInspector.InfoProvider.Section("Custom Parameters", values)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FuseAdViewParamsInternal) return false

        val otherCustomTargeting = other.customTargeting
        val thisCustomTargeting = customTargeting
        if (thisCustomTargeting == null && otherCustomTargeting == null) return true
        if (thisCustomTargeting == null || otherCustomTargeting == null) return false
        // Equal sizes, plus every key of this being found in other, means the two key sets match.
        if (thisCustomTargeting.size != otherCustomTargeting.size) return false
        for ((k, values) in thisCustomTargeting) {
            when {
                otherCustomTargeting[k]?.let { values.sameSizeAndFirstEqual(it) } == true -> continue
                else -> return false
            }
        }
        return true
    }

    // 29791 == 31 * 31 * 31
    override fun hashCode(): Int =
        (customTargeting?.mapValues { it.value.size to it.value.firstOrNull() }?.hashCode() ?: 0) * 29791

    override fun toString(): String =
        "FuseAdViewParamsInternal(customTargeting=$customTargeting, contentUrls=null, publisherProvidedId=null, gamCorrelatorId=null)"
}
